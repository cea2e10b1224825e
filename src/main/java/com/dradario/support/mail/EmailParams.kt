/*
 * Recipient address and optional subject; a null subject becomes the app label.
 */
package com.dradario.support.mail

data class EmailParams(
        val address: String,
        val subject: String? = null
)
