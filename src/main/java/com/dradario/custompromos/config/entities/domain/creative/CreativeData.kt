/*
 * Holds the identifying fields every creative variant shares, including its CreativeType.
 */
package com.dradario.custompromos.config.entities.domain.creative

data class CreativeData(
        val id: String,
        val name: String,
        val slug: String,
        val type: CreativeType,
        val language: String
)
