/*
 * Subscription status reply; JSON "status" fills success, absent subscribed defaults false, error
 * null.
 */
package com.dradario.multisubscription.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubscribedStatusResponse(
    @SerialName("status") val success: Boolean,
    val subscribed: Boolean = false,
    val error: String? = null
)
