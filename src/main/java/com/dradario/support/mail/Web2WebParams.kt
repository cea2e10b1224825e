/*
 * Immutable holder of three identifier strings, each defaulting to empty.
 */
package com.dradario.support.mail

data class Web2WebParams(
    val uid: String = "",
    val publicId: String = "",
    val firebaseToken: String = ""
)
