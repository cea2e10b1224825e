/*
 * Immutable limit record with a typed integer value and a reset flag.
 */
package com.dradario.custompromos.config.entities.domain.limit

data class Limit(
    val id: String,
    val name: String,
    val slug: String,
    val type: LimitType,
    val value: Int,
    val resetOnAppUpdate: Boolean
)
