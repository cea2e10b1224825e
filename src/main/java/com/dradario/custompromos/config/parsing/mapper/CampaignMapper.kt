/*
 * Turns parsed campaign entities into domain campaigns and resolves each campaign's links against
 * the placement, segment, limit and promo template lists passed in with them. mapDataToDomain
 * indexes those lists by id once. For each campaign it then builds the shared CampaignData and
 * picks a per-type builder from the entity's type field. Linked entities are converted by the
 * injected mappers. A link that can't be resolved is logged and skipped. Only an unresolved promo
 * template drops the whole campaign, and that is logged too. The class keeps no state between
 * calls apart from its collaborators and the logger.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CrossPromoCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.CampaignStatus
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.ExternalCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.NotificationCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.PushRequestNativeCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestCustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestNativeCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.SubscriptionCampaign
import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.logger.Logger

/**
 * Tag used for every warning this mapper writes through logWarning.
 */
private const val TAG = "CampaignMapper"
/**
 * Used in place of entity values for rate-request-custom and notification campaigns, whose
 * builders read no timeout or pre-cache step from the entity.
 */
private const val DEFAULT_CAMPAIGN_LOAD_TIMEOUT_SECONDS = 2
private const val DEFAULT_CAMPAIGN_PRE_CACHE_STEP = 1

/**
 * Holds only the per-type mappers and the logger. All lookup state lives in the maps built during
 * each mapDataToDomain call, so calls don't affect one another.
 */
class CampaignMapper(
    private val placementMapper: PlacementMapper,
    private val promoTemplateMapper: PromoTemplateMapper,
    private val segmentMapper: SegmentMapper,
    private val limitMapper: LimitMapper,
    private val logger: Logger
) {

    /**
     * Each lookup list may be shared by many campaigns, so each is indexed once here instead of
     * being searched for every link. The result keeps the order of campaignEntities, minus any
     * dropped campaigns.
     */
    internal fun mapDataToDomain(
        campaignEntities: List<CampaignEntity>,
        placementEntities: List<PlacementEntity>,
        promoTemplateEntities: List<PromoTemplateEntity>,
        segmentEntities: List<SegmentEntity>,
        limitEntities: List<LimitEntity>
    ): List<Campaign> {
        // associateBy keeps the last entity for a repeated id. With two placements both with id
        // 'p1', every link to 'p1' resolves to the second one.
        val placementsMap: Map<String, PlacementEntity> = placementEntities.associateBy { it.id }
        val promoTemplatesMap: Map<String, PromoTemplateEntity> = promoTemplateEntities.associateBy { it.id }
        val segmentsMap: Map<String, SegmentEntity> = segmentEntities.associateBy { it.id }
        val limitsMap: Map<String, LimitEntity> = limitEntities.associateBy { it.id }

        // Only external, cross-promo, subscription, rate-request-custom and notification campaigns
        // can come back null here, when their promo template can't be resolved. For example, three
        // campaigns where one has a missing template give a two-element list, and that one
        // campaign produces three warnings: the lookup warning, the template warning and this one.
        return campaignEntities
            .mapNotNull { campaignEntity ->
                mapCampaign(campaignEntity, placementsMap, promoTemplatesMap, segmentsMap, limitsMap)
                    ?: run {
                        logWarning("Can't parse campaign with id: '${campaignEntity.id}'")
                        null
                    }
            }
    }

    /**
     * Returns null only through promoTemplateCampaign. Every other branch always builds a
     * campaign.
     */
    private fun mapCampaign(
        campaignEntity: CampaignEntity,
        placementsMap: Map<String, PlacementEntity>,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        segmentsMap: Map<String, SegmentEntity>,
        limitsMap: Map<String, LimitEntity>
    ): Campaign? {
        // Built before the type dispatch, so warnings about placement, segment and limit links are
        // logged even for a campaign that is later dropped over its promo template.
        val campaignData = mapCampaignData(campaignEntity, placementsMap, segmentsMap, limitsMap)
        // This when has no else, so a new CampaignTypeEntity value won't compile until it gets a
        // branch here and in mapCampaignType. Each cast needs the type field to match the entity's
        // actual subclass. A mismatch throws ClassCastException, which is not caught and aborts
        // the whole mapDataToDomain call.
        return when (campaignEntity.type) {
            CampaignTypeEntity.INTERSTITIAL -> mapInterstitialCampaign(campaignData, campaignEntity as InterstitialCampaignEntity)
            CampaignTypeEntity.EXTERNAL -> mapExternalCampaign(campaignData, promoTemplatesMap, campaignEntity as ExternalCampaignEntity)
            CampaignTypeEntity.CROSS_PROMO -> mapCrossPromoCampaign(campaignData, promoTemplatesMap, campaignEntity as CrossPromoCampaignEntity)
            CampaignTypeEntity.SUBSCRIPTION -> mapSubscriptionCampaign(campaignData, promoTemplatesMap, campaignEntity as SubscriptionCampaignEntity)
            CampaignTypeEntity.RATE_REQUEST_CUSTOM -> mapRateRequestCustomCampaign(campaignData, promoTemplatesMap, campaignEntity as RateRequestCustomCampaignEntity)
            // Native rate and push request campaigns carry only the common data, so their branches
            // need no cast.
            CampaignTypeEntity.RATE_REQUEST_NATIVE -> mapRateRequestNativeCampaign(campaignData)
            CampaignTypeEntity.CUSTOM -> mapCustomCampaign(campaignData, campaignEntity as CustomCampaignEntity)
            CampaignTypeEntity.NOTIFICATION -> mapNotificationCampaign(campaignData, promoTemplatesMap, campaignEntity as NotificationCampaignEntity)
            CampaignTypeEntity.PUSH_REQUEST_NATIVE -> PushRequestNativeCampaign(campaignData)
        }
    }

    /**
     * Timeout and pre-cache step come straight from the entity. Interstitials need no promo
     * template, so this mapping never returns null.
     */
    private fun mapInterstitialCampaign(
        campaignData: CampaignData,
        campaignEntity: InterstitialCampaignEntity
    ): InterstitialCampaign =
        InterstitialCampaign(
            data = campaignData,
            loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
            preCacheStep = campaignEntity.preCacheStep
        )

    /**
     * External and cross-promo campaigns are built the same way and differ only in their result
     * type. Both take timeout, pre-cache step and url from the entity.
     */
    private fun mapExternalCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: ExternalCampaignEntity
    ): ExternalCampaign? =
        promoTemplateCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            ExternalCampaign(
                data = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
                preCacheStep = campaignEntity.preCacheStep,
                url = campaignEntity.url
            )
        }

    private fun mapCrossPromoCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: CrossPromoCampaignEntity
    ): CrossPromoCampaign? =
        promoTemplateCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            CrossPromoCampaign(
                data = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
                preCacheStep = campaignEntity.preCacheStep,
                url = campaignEntity.url
            )
        }

    /**
     * Built like an external campaign, but without a url.
     */
    private fun mapSubscriptionCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: SubscriptionCampaignEntity
    ): SubscriptionCampaign? =
        promoTemplateCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            SubscriptionCampaign(
                data = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
                preCacheStep = campaignEntity.preCacheStep
            )
        }

    /**
     * Ignores the entity for timeout and pre-cache step and uses the file defaults, 2 and 1. Only
     * rateUrl is read from the entity.
     */
    private fun mapRateRequestCustomCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: RateRequestCustomCampaignEntity
    ): RateRequestCustomCampaign? =
        promoTemplateCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            RateRequestCustomCampaign(
                data = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = DEFAULT_CAMPAIGN_LOAD_TIMEOUT_SECONDS,
                preCacheStep = DEFAULT_CAMPAIGN_PRE_CACHE_STEP,
                rateUrl = campaignEntity.rateUrl
            )
        }

    private fun mapRateRequestNativeCampaign(
        campaignData: CampaignData
    ): RateRequestNativeCampaign =
        RateRequestNativeCampaign(campaignData)

    /**
     * A null customParams becomes an empty map, so the domain object never holds null params.
     * customType passes through unchanged.
     */
    private fun mapCustomCampaign(
        campaignData: CampaignData,
        campaignEntity: CustomCampaignEntity
    ): CustomCampaign =
        CustomCampaign(
            data = campaignData,
            customType = campaignEntity.customType,
            customParams = campaignEntity.customParams ?: emptyMap()
        )

    /**
     * Like rate-request-custom, uses the default timeout and pre-cache step, passed by position in
     * that order.
     */
    private fun mapNotificationCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: NotificationCampaignEntity
    ): NotificationCampaign? =
        promoTemplateCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            NotificationCampaign(
                campaignData,
                promoTemplate,
                DEFAULT_CAMPAIGN_LOAD_TIMEOUT_SECONDS,
                DEFAULT_CAMPAIGN_PRE_CACHE_STEP
            )
        }

    /**
     * Shared by every campaign type that needs a promo template. It resolves the link and calls
     * campaignBuilder only when that succeeds, so every builder receives a non-null template.
     */
    private fun <C : PromoTemplateCampaign, E : PromoTemplateCampaignEntity> promoTemplateCampaign(
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: E,
        campaignBuilder: (PromoTemplate) -> C
    ): C? =
        buildPromoTemplateByLink(campaignEntity.promoTemplateLink, promoTemplatesMap)
            ?.run { campaignBuilder(this) }
            ?: run {
                // Logged after buildEntityByLink's own warning and adds the campaign id, which
                // that lookup warning does not include.
                logWarning("Can't parse promo template with id '${campaignEntity.promoTemplateLink}' for campaign with id '${campaignEntity.id}'")
                null
            }

    @Suppress("SimplifiableCallChain")
    private fun mapCampaignData(
        campaignEntity: CampaignEntity,
        placementsMap: Map<String, PlacementEntity>,
        segmentsMap: Map<String, SegmentEntity>,
        limitsMap: Map<String, LimitEntity>
    ): CampaignData {
        // A missing placement or segment list is warned about but not fatal: the campaign is kept
        // with an empty list. A list that is present but empty is not logged.
        if (campaignEntity.placementLinks == null) {
            logWarning("Placements are not specified for campaign with id '${campaignEntity.id}'")
        }
        if (campaignEntity.segmentLinks == null) {
            logWarning("Segments are not specified for campaign with id '${campaignEntity.id}'")
        }
        val placementLinks = campaignEntity.placementLinks ?: emptyList()
        val segmentLinks = campaignEntity.segmentLinks ?: emptyList()
        // A null limit list is treated as empty without any warning.
        val limitLinks = campaignEntity.limitLinks ?: emptyList()
        return CampaignData(
            id = campaignEntity.id,
            name = campaignEntity.name,
            slug = campaignEntity.slug,
            status = mapCampaignStatus(campaignEntity.status),
            type = mapCampaignType(campaignEntity.type),
            targetUsers = mapCampaignTargetUsers(campaignEntity.targetUsers),
            cardinality = campaignEntity.cardinality,
            placements = buildPlacementsByLinks(placementLinks, placementsMap),
            segments = buildSegmentsByLinks(segmentLinks, segmentsMap),
            limits = buildLimitsByLinks(limitLinks, limitsMap)
        )
    }

    /**
     * One-to-one translation. As an exhaustive when with no else, it must cover every entity
     * value.
     */
    private fun mapCampaignType(typeEntity: CampaignTypeEntity) = when (typeEntity) {
        CampaignTypeEntity.INTERSTITIAL -> CampaignType.INTERSTITIAL
        CampaignTypeEntity.EXTERNAL -> CampaignType.EXTERNAL
        CampaignTypeEntity.CROSS_PROMO -> CampaignType.CROSS_PROMO
        CampaignTypeEntity.NOTIFICATION -> CampaignType.NOTIFICATION
        CampaignTypeEntity.SUBSCRIPTION -> CampaignType.SUBSCRIPTION
        CampaignTypeEntity.RATE_REQUEST_CUSTOM -> CampaignType.RATE_REQUEST_CUSTOM
        CampaignTypeEntity.RATE_REQUEST_NATIVE -> CampaignType.RATE_REQUEST_NATIVE
        CampaignTypeEntity.CUSTOM -> CampaignType.CUSTOM
        CampaignTypeEntity.PUSH_REQUEST_NATIVE -> CampaignType.PUSH_REQUEST_NATIVE
    }

    /**
     * One-to-one enum translation. A new entity value needs a branch here before the code
     * compiles.
     */
    private fun mapCampaignTargetUsers(targetUsersEntity: CampaignTargetUsersEntity) = when (targetUsersEntity) {
        CampaignTargetUsersEntity.WITHOUT_SUBSCRIPTION -> CampaignTargetUsers.WITHOUT_SUBSCRIPTION
        CampaignTargetUsersEntity.WITH_SUBSCRIPTION -> CampaignTargetUsers.WITH_SUBSCRIPTION
        CampaignTargetUsersEntity.ALL -> CampaignTargetUsers.ALL
    }

    private fun mapCampaignStatus(statusEntity: CampaignStatusEntity) = when (statusEntity) {
        CampaignStatusEntity.RUNNING -> CampaignStatus.RUNNING
        CampaignStatusEntity.ARCHIVED -> CampaignStatus.ARCHIVED
        CampaignStatusEntity.SUSPENDED -> CampaignStatus.SUSPENDED
    }

    // Only a missing entity is reported; a null result of the mapper is skipped silently.
    private inline fun <LinkEntityT : Any, reified EntityT : Any, DomainT : Any> buildEntitiesByLinks(
        entityLinks: List<LinkEntityT>,
        entitiesMap: Map<String, EntityT>,
        linkIdProvider: (LinkEntityT) -> String?,
        dataToDomainMapper: (EntityT) -> DomainT?
    ): List<DomainT> =
        entityLinks.mapNotNull { placementLink ->
            val placementId = linkIdProvider(placementLink)
            // A null or unknown id finds no entry. EntityT is reified so the warning can name the
            // entity class, which is why this function is inline. A link listed twice yields two
            // mapped copies, in link order.
            val entity = entitiesMap[placementId]
            if (entity == null) {
                logWarning("Can't find ${EntityT::class.simpleName} with id: '${placementId}'. Skipping it.")
            }
            entity?.let { dataToDomainMapper(it) }
        }

    /**
     * Single-link form of the lookup, used for the promo template. It returns null for an unknown
     * id, and promoTemplateCampaign turns that null into a dropped campaign.
     */
    private inline fun <LinkEntityT : Any, reified EntityT : Any, DomainT : Any> buildEntityByLink(
        entityLink: LinkEntityT,
        entitiesMap: Map<String, EntityT>,
        linkIdProvider: (LinkEntityT) -> String?,
        dataToDomainMapper: (EntityT) -> DomainT?
    ): DomainT? {
        val placementId = linkIdProvider(entityLink)
        val entity = entitiesMap[placementId]
        if (entity == null) {
            logWarning("Can't find ${EntityT::class.simpleName} with id: '${placementId}'. Skipping it.")
        }
        return entity?.let { dataToDomainMapper(it) }
    }

    /**
     * Placement, segment and limit links are resolved by their id field. Each result keeps the
     * link order and skips ids that can't be resolved.
     */
    private fun buildPlacementsByLinks(placementLinks: List<PlacementLinkEntity>, placementsMap: Map<String, PlacementEntity>) =
        buildEntitiesByLinks(placementLinks, placementsMap, { it.id }, { placementMapper.mapDataToDomain(it) })

    private fun buildSegmentsByLinks(segmentLinks: List<SegmentLinkEntity>, segmentsMap: Map<String, SegmentEntity>) =
        buildEntitiesByLinks(segmentLinks, segmentsMap, { it.id }, { segmentMapper.mapDataToDomain(it) })

    private fun buildLimitsByLinks(limitLinks: List<LimitLinkEntity>, limitsMap: Map<String, LimitEntity>) =
        buildEntitiesByLinks(limitLinks, limitsMap, { it.id }, { limitMapper.mapDataToDomain(it) })

    /**
     * The promo template mapper always returns a value, so an unknown template id is the only way
     * this returns null.
     */
    private fun buildPromoTemplateByLink(promoTemplateLink: PromoTemplateLinkEntity, promoTemplatesMap: Map<String, PromoTemplateEntity>) =
        buildEntityByLink(promoTemplateLink, promoTemplatesMap, { it.id }, { promoTemplateMapper.mapDataToDomain(it) })

    /**
     * Every warning in this mapper passes through here, so all of them share TAG. None of these
     * checks throws.
     */
    private fun logWarning(message: String) {
        logger.w(TAG, message)
    }

}
