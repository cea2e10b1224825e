/*
 * Wraps the integer session number in an inline value class.
 */
package com.dradario.session.manager

@JvmInline
value class SessionNumber(val number: Int)
