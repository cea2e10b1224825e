/*
 * An image banner creative from config JSON, chosen when the discriminator reads "image_banner".
 * Its image address is read from the "url" key rather than the property name, and it is required.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "image_banner")
internal class BannerCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("url")
    val bannerImageUrl: String
) : CreativeEntity() {

    /**
     * Computed, so it has no JSON field; always IMAGE_BANNER.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.IMAGE_BANNER
}
