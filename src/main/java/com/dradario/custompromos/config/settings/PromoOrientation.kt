/*
 * Lists the promo screen orientations: landscape, portrait, or following the device sensor.
 */
package com.dradario.custompromos.config.settings

enum class PromoOrientation {
    LANDSCAPE, PORTRAIT, SENSOR
}
