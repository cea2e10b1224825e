/*
 * Marker string that EmptyIdProvider returns in place of an actual id.
 */
@file:JvmName("EmptyIdProviderKt")

package com.dradario.gdpr.android.controller

internal const val ID_IS_NULL = "id_is_null"
