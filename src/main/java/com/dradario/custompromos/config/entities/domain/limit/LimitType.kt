/*
 * Enumerates what a limit can count: impressions, accepts, declines or frequency.
 */
package com.dradario.custompromos.config.entities.domain.limit

enum class LimitType {
    IMPRESSIONS, ACCEPTS, DECLINES, FREQUENCY
}
