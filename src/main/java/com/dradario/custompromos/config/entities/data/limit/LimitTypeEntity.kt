/*
 * Limit kinds, each decoded from the lowercase string in its @SerialName; an unlisted string fails
 * decoding.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class LimitTypeEntity {
    @SerialName("impressions") IMPRESSIONS,
    @SerialName("accepts") ACCEPTS,
    @SerialName("declines") DECLINES,
    @SerialName("frequency") FREQUENCY
}
