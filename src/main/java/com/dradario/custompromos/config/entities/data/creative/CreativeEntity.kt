package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: the "type" key names the subtype.
 */
@Serializable
internal abstract class CreativeEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val language: String
    abstract val type: CreativeTypeEntity
}
