package com.dradario.custompromos

/**
 *  Class for Promo Custom Properties
 */

interface Feature {
    /**
     * String key for custom property
     */
    val key: String
}
