/*
 * Converts parsed creative entities into domain creatives, with one domain type for each creative
 * kind. mapDataToDomain first builds the shared CreativeData from the common fields. It then uses
 * the entity's type field to pick a builder that adds the texts or URL for that kind.
 * mapAllDataToDomain applies this to a whole list, and the class keeps no state.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData
import com.dradario.custompromos.config.entities.domain.creative.CreativeType
import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative

class CreativeMapper {

    /**
     * One-to-one enum translation. Because it is an exhaustive when with no else, a new
     * CreativeTypeEntity value won't compile until a branch is added here and in mapDataToDomain.
     */
    private fun mapCreativeType(creativeTypeEntity: CreativeTypeEntity): CreativeType {
        return when (creativeTypeEntity) {
            CreativeTypeEntity.SYSTEM_ALERT -> {
                CreativeType.SYSTEM_ALERT
            }
            CreativeTypeEntity.NOTIFICATION_ALERT -> {
                CreativeType.NOTIFICATION_ALERT
            }
            CreativeTypeEntity.IMAGE_BANNER -> {
                CreativeType.IMAGE_BANNER
            }
            CreativeTypeEntity.INAPP_HTML -> {
                CreativeType.INAPP_HTML
            }
        }
    }

    /**
     * Copies id, name, slug and language and translates the type. Every creative kind carries this
     * common part.
     */
    private fun mapCreativeData(creativeEntity: CreativeEntity): CreativeData {
        return CreativeData(
            creativeEntity.id,
            creativeEntity.name,
            creativeEntity.slug,
            mapCreativeType(creativeEntity.type),
            creativeEntity.language
        )
    }

    /**
     * System alerts are the only kind here with both an action button text and a close button
     * text.
     */
    private fun mapSystemAlertCreative(
        creativeData: CreativeData,
        creativeEntity: SystemAlertCreativeEntity
    ): SystemAlertCreative {
        return SystemAlertCreative(
            creativeData,
            creativeEntity.titleText,
            creativeEntity.bodyText,
            creativeEntity.actionButtonText,
            creativeEntity.closeButtonText
        )
    }
    /**
     * Like a system alert, but without an action button text.
     */
    private fun mapNotificationCreative(
        creativeData: CreativeData,
        creativeEntity: NotificationCreativeEntity
    ): NotificationCreative {
        return NotificationCreative(
            creativeData,
            creativeEntity.titleText,
            creativeEntity.bodyText,
            creativeEntity.closeButtonText
        )
    }
    /**
     * Banner creatives carry only their image URL on top of the common data.
     */
    private fun mapBannerCreative(
        creativeData: CreativeData,
        creativeEntity: BannerCreativeEntity
    ): BannerCreative {
        return BannerCreative(
            creativeData,
            creativeEntity.bannerImageUrl
        )
    }
    private fun mapHtmlCreative(
        creativeData: CreativeData,
        creativeEntity: HtmlCreativeEntity
    ): HtmlCreative {
        return HtmlCreative(
            creativeData,
            creativeEntity.htmlUrl
        )
    }

    internal fun mapDataToDomain(dataEntity: CreativeEntity): Creative {
        val creativeData = mapCreativeData(dataEntity)
        // The type field must agree with the entity's actual subclass. For example, a SYSTEM_ALERT
        // entity that is not a SystemAlertCreativeEntity fails the cast with ClassCastException,
        // which is not caught here.
        return when (dataEntity.type) {
            CreativeTypeEntity.SYSTEM_ALERT -> {
                mapSystemAlertCreative(
                    creativeData,
                    dataEntity as SystemAlertCreativeEntity
                )
            }
            CreativeTypeEntity.NOTIFICATION_ALERT -> {
                mapNotificationCreative(
                    creativeData,
                    dataEntity as NotificationCreativeEntity
                )
            }
            CreativeTypeEntity.IMAGE_BANNER -> {
                mapBannerCreative(
                    creativeData,
                    dataEntity as BannerCreativeEntity
                )
            }
            CreativeTypeEntity.INAPP_HTML -> {
                mapHtmlCreative(
                    creativeData,
                    dataEntity as HtmlCreativeEntity
                )
            }
        }
    }

    /**
     * Maps one-to-one and keeps input order; an empty list gives an empty list. Nothing is
     * filtered, so one failing element makes the whole call throw.
     */
    internal fun mapAllDataToDomain(dataEntities: List<CreativeEntity>): List<Creative> {
        return dataEntities.map {
            mapDataToDomain(it)
        }
    }
}
