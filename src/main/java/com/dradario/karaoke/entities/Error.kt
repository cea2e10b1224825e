/*
 * Wraps a Throwable and exposes its message, or "Undefined" when that is null.
 */
package com.dradario.karaoke.entities

data class Error(private val t: Throwable) {

    val message: String
        get() = t.message ?: "Undefined"
}
