/*
 * Premium flag and extra key-value lines added to the support email body.
 */
package com.dradario.support.mail

data class UserParams(
        val isPremium: Boolean,
        val customParams: Map<String, String> = emptyMap()
)
