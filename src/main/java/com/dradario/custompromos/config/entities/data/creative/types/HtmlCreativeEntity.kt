/*
 * An in-app HTML creative that kotlinx.serialization decodes as a CreativeEntity subtype when the
 * discriminator is "inapp_html"; the location of its HTML is read from the JSON key "url".
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "inapp_html")
internal class HtmlCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("url")
    val htmlUrl: String
) : CreativeEntity() {

    /**
     * This getter has no backing field, so it is never serialized, and the class alone fixes the
     * type.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.INAPP_HTML

}
