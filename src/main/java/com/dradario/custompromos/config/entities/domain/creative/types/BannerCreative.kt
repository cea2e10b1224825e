/*
 * Creative variant that pairs the shared metadata with a single banner image URL, as a data class.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class BannerCreative(
        override val data: CreativeData,
        val bannerImageUrl: String
) : Creative
