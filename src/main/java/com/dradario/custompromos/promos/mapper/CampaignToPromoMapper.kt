/*
 * Turns configured campaigns into promo objects that can be shown. For each campaign,
 * mapCampaignsToPromos first gets the shared config data from CampaignToPromoConfigMapper. It then
 * branches on the campaign type and, for template campaigns, on the type of the template's first
 * creative. Template campaigns also register an action strategy in PromoActionStrategiesHolder
 * under the campaign id. Banner and HTML creatives queue their asset URL for pre-caching as soon
 * as their promo is built. Any campaign that maps to null is logged and dropped, so the result can
 * be shorter than the input.
 */
package com.dradario.custompromos.promos.mapper

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.ExternalCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestCustomCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestNativeCampaign
import com.dradario.custompromos.config.entities.domain.campaign.types.SubscriptionCampaign
import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeType
import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative
import com.dradario.custompromos.dependencies.promo.PromosDependencies
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.BannerPromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.CampaignPromoConfigData
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.HtmlPromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.InterstitialPromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.NotificationPromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.RateRequestNativePromoConfigImpl
import com.dradario.custompromos.promos.config.campaign.SystemAlertPromoConfigImpl
import com.dradario.custompromos.promos.promo.PromoActionStrategiesHolder
import com.dradario.custompromos.promos.promo.promotypes.BannerPromo
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import com.dradario.custompromos.promos.promo.promotypes.CustomPromo
import com.dradario.custompromos.promos.promo.promotypes.HtmlPromo
import com.dradario.custompromos.promos.promo.promotypes.InterstitialPromo
import com.dradario.custompromos.promos.promo.promotypes.NotificationPromo
import com.dradario.custompromos.promos.promo.promotypes.RateRequestNativePromo
import com.dradario.custompromos.promos.promo.promotypes.SystemAlertPromo
import com.dradario.custompromos.promos.promo.strategy.DefaultBannerPromoActionStrategy
import com.dradario.custompromos.promos.promo.strategy.DefaultNotificationPromoActionStrategy
import com.dradario.custompromos.promos.promo.strategy.DefaultSystemAlertPromoActionStrategy
import com.dradario.custompromos.promos.promo.strategy.PromoActionStrategy
import com.dradario.custompromos.promos.promo.strategy.SubscriptionPromoActionStrategy
import com.dradario.custompromos.promos.promo.strategy.custom.CustomCrossPromoActionStrategy

/**
 * Stateless apart from the injected config mapper, so one instance can map any number of campaign
 * lists.
 */
internal class CampaignToPromoMapper(
    private val campaignToPromoConfigMapper: CampaignToPromoConfigMapper
) {

    internal fun mapCampaignsToPromos(
        campaigns: List<Campaign>,
        dependencies: PromosDependencies
    ): List<BasePromo<*>> {
        val logger = dependencies.upper.logger

        // mapNotNull keeps the input order and skips nulls: for three campaigns where only the
        // middle one can't be mapped, the result holds the first and third, and one warning is
        // logged.
        return campaigns.mapNotNull { config ->
            val promo = mapCampaignToPromo(config, dependencies)
            if (promo == null) {
                logger.w(TAG, "Can't map campaign to promo. Campaign: $config")
            }
            promo
        }
    }

    /**
     * The config data is built before the type switch, so it is computed even for
     * PUSH_REQUEST_NATIVE, whose result is then thrown away.
     */
    private fun mapCampaignToPromo(campaign: Campaign, dependencies: PromosDependencies): BasePromo<*>? {
        val campaignPromoData = campaignToPromoConfigMapper.mapCampaignToPromoConfig(campaign, dependencies)

        // This is a when expression over an enum with no else branch, so it must stay exhaustive:
        // adding a CampaignType constant won't compile until it gets a branch here.
        return when (campaign.data.type) {
            // Each cast assumes that data.type agrees with the campaign's concrete class; a
            // mismatch throws ClassCastException instead of returning null.
            CampaignType.INTERSTITIAL -> obtainInterstitialPromo(campaignPromoData, campaign as InterstitialCampaign, dependencies.upper.logger)
            CampaignType.CUSTOM -> obtainCustomPromo(campaignPromoData, campaign as CustomCampaign, dependencies.upper.logger)
            // These five types share the template path, so their campaign classes must implement
            // PromoTemplateCampaign or the cast throws.
            CampaignType.CROSS_PROMO,
            CampaignType.EXTERNAL,
            CampaignType.RATE_REQUEST_CUSTOM,
            CampaignType.SUBSCRIPTION,
            CampaignType.NOTIFICATION -> mapPromoTemplateCampaignToPromo(
                campaignPromoData,
                campaign as PromoTemplateCampaign,
                dependencies
            )
            CampaignType.RATE_REQUEST_NATIVE -> obtainRateNativePromo(campaignPromoData, campaign as RateRequestNativeCampaign, dependencies.upper.logger)
            // No permission result handler reaches the promos, so this type can't be shown.
            CampaignType.PUSH_REQUEST_NATIVE -> null
        }
    }

    /**
     * Registers the action strategy first, then builds the promo that matches the first creative's
     * type.
     */
    private fun mapPromoTemplateCampaignToPromo(
        campaignPromoData: CampaignPromoConfigData,
        campaign: PromoTemplateCampaign,
        dependencies: PromosDependencies
    ): BasePromo<*>? {
        // first() throws NoSuchElementException on an empty creative list, so a template needs at
        // least one creative; any creatives after the first are ignored.
        val creative = campaign.promoTemplate.creatives.first()
        val promoActionStrategy = buildPromoTemplateCampaignStrategy(campaign, creative, dependencies)

        // Registration happens before the creative switch, so the strategy stays registered under
        // this campaign id even when the banner or HTML branch then returns null for lack of a
        // timeout.
        PromoActionStrategiesHolder.setActionStrategy(campaign.data.id, promoActionStrategy)

        // Also exhaustive over CreativeType; each cast requires the creative's class to match its
        // declared type.
        return when (creative.data.type) {
            CreativeType.NOTIFICATION_ALERT -> obtainNotificationPromo(campaignPromoData, campaign, creative as NotificationCreative)
            CreativeType.SYSTEM_ALERT -> obtainSystemAlertPromo(campaignPromoData, campaign, creative as SystemAlertCreative)
            CreativeType.IMAGE_BANNER -> mapBannerPromo(campaignPromoData, campaign, creative as BannerCreative, dependencies)
            CreativeType.INAPP_HTML -> mapHtmlPromo(campaignPromoData, campaign, creative as HtmlCreative, dependencies)
        }
    }

    /**
     * A banner needs a load timeout, which only a LoadableCampaign supplies. For a campaign that
     * isn't one, a missing loadTimeoutSeconds warning is logged and null is returned, so
     * mapCampaignsToPromos logs a second warning and drops the campaign.
     */
    private fun mapBannerPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: PromoTemplateCampaign,
        creative: BannerCreative,
        dependencies: PromosDependencies
    ): BannerPromo? {
        val logger = dependencies.upper.logger
        val loadTimeoutSeconds = getCampaignLoadTimeoutSeconds(campaign)
        if (loadTimeoutSeconds == null) {
            logWarningNoFieldForCreative(logger, campaign, creative, "loadTimeoutSeconds")
        }

        // let runs only for a non-null timeout, so the image pre-cache queue is left untouched
        // when the promo can't be built.
        return loadTimeoutSeconds?.let {
            obtainBannerPromo(campaignConfigData, campaign, creative, dependencies, it)
        }
    }

    /**
     * Same timeout rule as banners; a campaign without a timeout yields null and its HTML is never
     * queued.
     */
    private fun mapHtmlPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: PromoTemplateCampaign,
        creative: HtmlCreative,
        dependencies: PromosDependencies
    ): HtmlPromo? {
        val logger = dependencies.upper.logger
        val loadTimeoutSeconds = getCampaignLoadTimeoutSeconds(campaign)
        if (loadTimeoutSeconds == null) {
            logWarningNoFieldForCreative(logger, campaign, creative, "loadTimeoutSeconds")
        }

        return loadTimeoutSeconds?.let {
            obtainHtmlPromo(campaignConfigData, campaign, creative, dependencies, it)
        }
    }

    /**
     * The safe cast makes a non-loadable campaign give null rather than throw.
     */
    private fun getCampaignLoadTimeoutSeconds(campaign: Campaign): Int? =
        (campaign as? LoadableCampaign)?.loadTimeoutSeconds

    /**
     * Cross-promo campaigns get a strategy that opens the promoted app's URL; other template
     * campaigns get a default strategy chosen by creative type.
     */
    private fun buildPromoTemplateCampaignStrategy(
        campaign: PromoTemplateCampaign,
        creative: Creative,
        dependencies: PromosDependencies
    ): PromoActionStrategy =
        when (campaign) {
            is SubscriptionCampaign -> throw IllegalArgumentException("Subscription campaign is not supported.")
            is CrossPromoCampaign -> buildCustomCrossPromoStrategy(campaign.url, dependencies)
            else -> buildDefaultStrategy(campaign, creative, dependencies)
        }

    /**
     * Combines the shared logger and the cross-promo opener from the upper dependencies with the
     * campaign's own URL.
     */
    private fun buildCustomCrossPromoStrategy(
        promotedAppUrl: String,
        dependencies: PromosDependencies
    ): CustomCrossPromoActionStrategy =
        CustomCrossPromoActionStrategy(
            logger = dependencies.upper.logger,
            customCrossPromoOpener = dependencies.upper.crossPromo,
            promotedAppUrl = promotedAppUrl
        )

    private fun buildSubscriptionStrategy(
        sku: String,
        dependencies: PromosDependencies
    ): SubscriptionPromoActionStrategy =
        SubscriptionPromoActionStrategy(
            sku = sku,
            billingController = dependencies.billingController,
            logger = dependencies.upper.logger
        )

    /**
     * Notification creatives get a strategy without a URL; system alert and banner creatives get
     * the campaign URL.
     */
    private fun buildDefaultStrategy(
        campaign: PromoTemplateCampaign,
        creative: Creative,
        dependencies: PromosDependencies
    ): PromoActionStrategy {
        val logger = dependencies.upper.logger
        // A missing URL is only logged here; the strategy is still built.
        val url = getCampaignUrl(campaign)
        if (url == null) {
            logWarningNoFieldForCreative(logger, campaign, creative, "url")
        }

        // Exhaustive over CreativeType, so a new creative type must get a branch here too.
        return when (creative.data.type) {
            CreativeType.NOTIFICATION_ALERT -> DefaultNotificationPromoActionStrategy()
            CreativeType.SYSTEM_ALERT -> DefaultSystemAlertPromoActionStrategy(url ?: "")
            CreativeType.IMAGE_BANNER -> DefaultBannerPromoActionStrategy(url ?: "")
            CreativeType.INAPP_HTML -> throw IllegalArgumentException("InApp html creative is not supported.")
        }
    }

    /**
     * Shared warning for a required field missing on a campaign, naming the field, the creative
     * type and the campaign id; it is used for both url and loadTimeoutSeconds.
     */
    private fun logWarningNoFieldForCreative(logger: Logger, campaign: Campaign, creative: Creative, fieldName: String) {
        logger.w(
            TAG,
            "Can't find field '$fieldName' for creative with type '${creative.data.type}'. Campaign id: ${campaign.data.id}"
        )
    }

    /**
     * Each campaign class keeps its link in its own property, with rateUrl for rate-request
     * campaigns; every class not listed gives null.
     */
    private fun getCampaignUrl(campaign: Campaign): String? =
        when (campaign) {
            is ExternalCampaign -> campaign.url
            is CrossPromoCampaign -> campaign.url
            is RateRequestCustomCampaign -> campaign.rateUrl
            else -> null
        }

    /**
     * Takes the timeout as a non-null Int, so callers must have already resolved it.
     */
    private fun obtainBannerPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: Campaign,
        creative: BannerCreative,
        dependencies: PromosDependencies,
        timeout: Int
    ): BannerPromo {
        // The image is queued when the campaign is mapped, not when the banner is shown, so every
        // mapped banner adds work to the pre-cache.
        dependencies.preCache.addToQueue(creative.bannerImageUrl)

        // Orientation comes from the shared dependencies rather than the campaign, so all banners
        // built in one call share it.
        return BannerPromo(
            config = BannerPromoConfigImpl(campaignConfigData, creative, timeout),
            orientation = dependencies.promoOrientation,
            relatedCampaignId = campaign.data.id
        )
    }

    /**
     * Builds the config from the campaign itself; no creative or pre-caching is involved.
     */
    private fun obtainCustomPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: CustomCampaign,
        logger: Logger
    ): CustomPromo =
        CustomPromo(
            config = CustomPromoConfigImpl(campaignConfigData, campaign),
            relatedCampaignId = campaign.data.id,
            logger = logger
        )

    /**
     * Mirrors obtainBannerPromo but uses the separate HTML pre-cache queue.
     */
    private fun obtainHtmlPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: Campaign,
        creative: HtmlCreative,
        dependencies: PromosDependencies,
        timeout: Int
    ): HtmlPromo {
        dependencies.htmlPreCache.addToQueue(creative.htmlUrl)

        // The upper cache is handed to the config, which lets the HTML config reach cached
        // content.
        return HtmlPromo(
            config = HtmlPromoConfigImpl(
                promoConfigData = campaignConfigData,
                creative = creative,
                loadTimeoutSeconds = timeout,
                cache = dependencies.upper.cache
            ),
            orientation = dependencies.promoOrientation,
            relatedCampaignId = campaign.data.id
        )
    }

    /**
     * The only branch with a fallback for a missing field instead of returning null.
     */
    private fun obtainInterstitialPromo(
        campaignPromoData: CampaignPromoConfigData,
        campaign: InterstitialCampaign,
        logger: Logger
    ): BasePromo<*> {
        // A campaign with no preCacheStep gets DEFAULT_INTERSTITIAL_PRE_CACHE_STEP (null gives 0,
        // while a configured 2 stays 2).
        val preCacheStep = campaign.preCacheStep ?: DEFAULT_INTERSTITIAL_PRE_CACHE_STEP

        return InterstitialPromo(
            InterstitialPromoConfigImpl(campaignPromoData, campaign, preCacheStep),
            campaign.data.id,
            logger
        )
    }

    /**
     * Needs no dependencies: the config comes from the shared data plus the notification creative.
     */
    private fun obtainNotificationPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: Campaign,
        creative: NotificationCreative
    ): NotificationPromo =
        NotificationPromo(
            config = NotificationPromoConfigImpl(campaignConfigData, creative),
            relatedCampaignId = campaign.data.id
        )

    /**
     * The config uses only the shared data; the campaign supplies nothing but its id.
     */
    private fun obtainRateNativePromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: RateRequestNativeCampaign,
        logger: Logger
    ): RateRequestNativePromo =
        RateRequestNativePromo(
            config = RateRequestNativePromoConfigImpl(campaignConfigData),
            relatedCampaignId = campaign.data.id,
            logger = logger
        )

    /**
     * Passed positionally, config first and campaign id second, unlike the named arguments used
     * for the other promos.
     */
    private fun obtainSystemAlertPromo(
        campaignConfigData: CampaignPromoConfigData,
        campaign: Campaign,
        creative: SystemAlertCreative
    ): SystemAlertPromo =
        SystemAlertPromo(
            SystemAlertPromoConfigImpl(campaignConfigData, creative),
            campaign.data.id
        )

    /**
     * TAG marks every warning logged by this mapper.
     */
    companion object {
        private const val TAG = "CampaignToPromoMapper"
        // Applied only when an interstitial campaign leaves preCacheStep unset.
        private const val DEFAULT_INTERSTITIAL_PRE_CACHE_STEP = 0
    }
}
