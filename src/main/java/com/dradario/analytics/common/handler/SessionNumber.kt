/*
 * Inline Int wrapper; AndroidCommonEventHandler passes its number to SessionStartEvent.
 */
package com.dradario.analytics.common.handler

@JvmInline
value class SessionNumber(val number: Int)
