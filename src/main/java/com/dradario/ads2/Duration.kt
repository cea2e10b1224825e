/*
 * Base type for durations that carry a Long value.
 */
package com.dradario.ads2

sealed class Duration(val value: Long)
