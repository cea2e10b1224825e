/*
 * Creative variant that pairs the shared metadata with the URL of its HTML content.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class HtmlCreative(
        override val data: CreativeData,
        val htmlUrl: String
) : Creative
