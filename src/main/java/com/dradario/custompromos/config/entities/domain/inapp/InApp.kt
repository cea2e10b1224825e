/*
 * Immutable value holding a product id and type, compared by value.
 */
package com.dradario.custompromos.config.entities.domain.inapp

data class InApp(
        val productId: String,
        val productType: String
)
