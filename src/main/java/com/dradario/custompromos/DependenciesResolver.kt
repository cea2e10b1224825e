/*
 * Builds the parsers and mappers that the custom-promos code uses to turn config JSON into
 * entities and entities into promos. Each provide call builds and returns a new instance; nothing
 * is cached, so two calls never share an object. Composite factories build their own dependencies,
 * so callers can use them in any order. The campaign mapper is the deepest graph, and the caller's
 * logger is its only outside input. The JSON parser registers the concrete subtypes of the
 * polymorphic entity hierarchies so they can be decoded.
 */
package com.dradario.custompromos

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CrossPromoCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.PushRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.NotificationPromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.RegularPromoTemplateEntity
import com.dradario.custompromos.config.parsing.mapper.CampaignMapper
import com.dradario.custompromos.config.parsing.mapper.CreativeMapper
import com.dradario.custompromos.config.parsing.mapper.InAppMapper
import com.dradario.custompromos.config.parsing.mapper.LimitMapper
import com.dradario.custompromos.config.parsing.mapper.PlacementMapper
import com.dradario.custompromos.config.parsing.mapper.PromoTemplateMapper
import com.dradario.custompromos.config.parsing.mapper.SegmentMapper
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.mapper.CampaignToPromoConfigMapper
import com.dradario.custompromos.promos.mapper.CampaignToPromoMapper

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

internal object DependenciesResolver {

    /**
     * Takes each dependency ready-made, in the same order as the CampaignMapper constructor
     * parameters.
     */
    private fun provideCampaignMapper(
        placementMapper: PlacementMapper,
        promoTemplateMapper: PromoTemplateMapper,
        segmentMapper: SegmentMapper,
        limitMapper: LimitMapper,
        logger: Logger
    ) = CampaignMapper(
        placementMapper,
        promoTemplateMapper,
        segmentMapper,
        limitMapper,
        logger
    )

    /**
     * Builds the whole campaign mapping graph. A fresh creative mapper is created and handed only
     * to the promo template mapper, and the placement, segment and limit mappers are created
     * alongside it.
     */
    @JvmStatic
    internal fun provideCampaignMapper(logger: Logger): CampaignMapper =
        CampaignMapper(
            providePlacementMapper(),
            providePromoTemplateMapper(provideCreativeMapper()),
            provideSegmentMapper(),
            provideLimitMapper(),
            logger
        )

    /**
     * Returns a new, separate instance on every call.
     */
    @JvmStatic
    internal fun provideCampaignToPromoConfigMapper(): CampaignToPromoConfigMapper {
        return CampaignToPromoConfigMapper()
    }

    private fun provideCampaignToPromoMapper(
        campaignToPromoConfigMapper: CampaignToPromoConfigMapper
    ) = CampaignToPromoMapper(
        campaignToPromoConfigMapper
    )

    /**
     * Wraps a freshly built config mapper, so each promo mapper gets its own config mapper.
     */
    @JvmStatic
    internal fun provideCampaignToPromoMapper(): CampaignToPromoMapper =
        provideCampaignToPromoMapper(
            provideCampaignToPromoConfigMapper()
        )

    @JvmStatic
    internal fun provideCreativeMapper(): CreativeMapper {
        return CreativeMapper()
    }

    @JvmStatic
    internal fun provideInAppsMapper(): InAppMapper {
        return InAppMapper()
    }

    /**
     * Builds a new Json configuration on every call.
     */
    @JvmStatic
    internal fun provideJsonParser(): Json {
        return Json {
            // Lenient mode accepts JSON that strict parsing rejects, such as unquoted string
            // values.
            isLenient = true
            // Lets config JSON carry fields that the entity classes do not declare without failing
            // the decode.
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // A value declared as CampaignEntity is decoded to the subclass whose serial name
                // matches the class discriminator in the JSON. A campaign type missing from this
                // list fails to decode, so each new campaign subclass must be added here.
                polymorphic(CampaignEntity::class) {
                    subclass(CrossPromoCampaignEntity::class)
                    subclass(CustomCampaignEntity::class)
                    subclass(ExternalCampaignEntity::class)
                    subclass(InterstitialCampaignEntity::class)
                    subclass(NotificationCampaignEntity::class)
                    subclass(PushRequestNativeCampaignEntity::class)
                    subclass(RateRequestCustomCampaignEntity::class)
                    subclass(RateRequestNativeCampaignEntity::class)
                    subclass(SubscriptionCampaignEntity::class)
                }
                // Promo template subtypes follow the same rule: only these two can be decoded
                // where a PromoTemplateEntity is expected.
                polymorphic(PromoTemplateEntity::class) {
                    subclass(NotificationPromoTemplateEntity::class)
                    subclass(RegularPromoTemplateEntity::class)
                }
                // Creative subtypes are registered the same way; any other creative type in the
                // JSON causes a decoding error.
                polymorphic(CreativeEntity::class) {
                    subclass(BannerCreativeEntity::class)
                    subclass(HtmlCreativeEntity::class)
                    subclass(NotificationCreativeEntity::class)
                    subclass(SystemAlertCreativeEntity::class)
                }
            }
        }
    }

    @JvmStatic
    internal fun provideLimitMapper(): LimitMapper {
        return LimitMapper()
    }

    @JvmStatic
    internal fun providePlacementMapper(): PlacementMapper {
        return PlacementMapper()
    }

    @JvmStatic
    internal fun providePromoTemplateMapper(creativeMapper: CreativeMapper): PromoTemplateMapper {
        return PromoTemplateMapper(creativeMapper)
    }

    @JvmStatic
    internal fun provideSegmentMapper(): SegmentMapper {
        return SegmentMapper()
    }
}
