/*
 * Creative variant carrying the shared metadata plus three text fields: a title, a body and a
 * close-button label.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class NotificationCreative(
        override val data: CreativeData,
        val titleText: String,
        val bodyText: String,
        val closeButtonText: String
) : Creative
