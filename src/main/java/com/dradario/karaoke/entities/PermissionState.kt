/*
 * An enum with no constants, so no value of this type can exist.
 */
package com.dradario.karaoke.entities

enum class PermissionState
