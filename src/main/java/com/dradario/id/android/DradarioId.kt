/*
 * Pairs an identifier string with its creation time in epoch milliseconds.
 */
package com.dradario.id.android

data class DradarioId(
    val uuid: String,
    val timeCreatedInMillis: Long
)
