/*
 * Creative variant with the same title, body and close-button texts as the notification one, plus
 * an action-button label.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class SystemAlertCreative(
        override val data: CreativeData,
        val titleText: String,
        val bodyText: String,
        val actionButtonText: String,
        val closeButtonText: String
) : Creative
