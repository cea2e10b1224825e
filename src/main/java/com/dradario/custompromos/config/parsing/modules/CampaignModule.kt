/*
 * Turns the config JSON into a PromoController. process decodes the segments list, then separately
 * decodes the campaign graph from five top-level arrays, maps campaigns to promos, hooks
 * dependency injection onto PromoActivity creation, and builds the controller from those results
 * plus services taken from the dependencies. Each array is decoded with kotlinx.serialization from
 * its string form. Any failure on that path is logged together with the whole JSON and rethrown as
 * IllegalArgumentException, so callers never receive a partly built controller.
 */
package com.dradario.custompromos.config.parsing.modules

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.config.parsing.mapper.CampaignMapper
import com.dradario.custompromos.config.parsing.mapper.SegmentMapper
import com.dradario.custompromos.config.parsing.serialization.util.SerializationUtils
import com.dradario.custompromos.dependencies.promo.PromosDependencies
import com.dradario.custompromos.dependencies.promo.PromosDependenciesImpl
import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.manager.module.Module
import com.dradario.custompromos.promos.PromoController
import com.dradario.custompromos.promos.PromoControllerImpl
import com.dradario.custompromos.promos.activities.PromoActivity
import com.dradario.custompromos.promos.mapper.CampaignToPromoMapper
import com.dradario.custompromos.rxbinding.ActivityState

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.Callable

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.json.JSONObject

private const val TAG = "CampaignModule"

internal class CampaignModule(
    private val jsonParser: Json,
    private val segmentMapper: SegmentMapper,
    private val campaignMapper: CampaignMapper,
    private val campaignToPromoMapper: CampaignToPromoMapper
) : Module<Map<String, String>, PromoController, PromosDependencies>() {

    /**
     * Decodes the campaigns, ad-placements, promo-templates, segments and limits arrays separately
     * and hands all five lists to CampaignMapper, which joins them into domain campaigns.
     * getJSONArray throws JSONException when a key is absent or is not an array, and a decoding
     * error is thrown the same way; both reach the catch in process.
     */
    private fun buildCampaignsFromJson(json: JSONObject): List<Campaign> {
        val campaignsDataEntity = with(jsonParser) {
            val campaignsJson =
                with(SerializationUtils) { json.getJSONArray("campaigns").toString() }
            decodeFromString<List<CampaignEntity>>(campaignsJson)
        }

        val placementsEntity = with(jsonParser) {
            val placementsJson =
                with(SerializationUtils) { json.getJSONArray("ad-placements").toString() }
            decodeFromString<List<PlacementEntity>>(placementsJson)
        }

        val promoTemplatesEntity = with(jsonParser) {
            val promoTemplatesJson =
                with(SerializationUtils) { json.getJSONArray("promo-templates").toString() }
            decodeFromString<List<PromoTemplateEntity>>(promoTemplatesJson)
        }

        val segmentsDataEntity = with(jsonParser) {
            val segmentsJson =
                with(SerializationUtils) { json.getJSONArray("segments").toString() }
            decodeFromString<List<SegmentEntity>>(segmentsJson)
        }

        val limitsEntity = with(jsonParser) {
            val limitsJson = with(SerializationUtils) { json.getJSONArray("limits").toString() }
            decodeFromString<List<LimitEntity>>(limitsJson)
        }

        return campaignMapper.mapDataToDomain(
            campaignEntities = campaignsDataEntity,
            placementEntities = placementsEntity,
            promoTemplateEntities = promoTemplatesEntity,
            segmentEntities = segmentsDataEntity,
            limitEntities = limitsEntity
        )
    }

    /**
     * Decodes the segments array a second time, independently of buildCampaignsFromJson, and maps
     * each entity one by one; an empty array yields an empty list.
     */
    private fun buildSegmentsFromJson(json: JSONObject): List<Segment> {
        return with(jsonParser) {
            val segmentsJson = with(SerializationUtils) { json.getJSONArray("segments").toString() }
            val segmentsDataEntity = decodeFromString<List<SegmentEntity>>(segmentsJson)
            segmentsDataEntity.map { segmentMapper.mapDataToDomain(it) }
        }
    }

    // Injects these dependencies into every newly created PromoActivity
    private fun PromosDependencies.injectActivityDependencies() {
        // Only CREATED events whose referenced activity is a PromoActivity pass the filter, and
        // delivery moves to the main thread before injectDependencies runs with this dependencies
        // object as its argument. The subscription is not kept, and each call of process adds
        // another one.
        upper.activityStateProvider
            .filter {
                val activity = it.activity.get()
                it.state == ActivityState.State.CREATED && activity is PromoActivity
            }
            .map { activityVisibilityData -> activityVisibilityData.activity.get() as PromoActivity }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity -> activity?.injectDependencies(this) }
    }

    /**
     * provider.call() is deferred until the returned Callable is invoked, and each invocation
     * wraps a fresh result in a new PromosDependenciesImpl.
     */
    override fun mapDependenciesProvider(provider: Callable<DependenciesProvider>): Callable<PromosDependencies> {
        return Callable { PromosDependenciesImpl(provider.call()) }
    }

    override fun process(json: JSONObject, dependencies: PromosDependencies): PromoController {
        val logger = dependencies.upper.logger
        try {
            // Segments are parsed first but are used only as userSegments for the controller.
            val segments = buildSegmentsFromJson(json)
            val campaigns = buildCampaignsFromJson(json)
            val promos = campaignToPromoMapper.mapCampaignsToPromos(campaigns, dependencies)
            // Injection is hooked up only after parsing and mapping have succeeded, so a parse
            // failure leaves no subscription behind.
            dependencies.injectActivityDependencies()
            return PromoControllerImpl(
                promos = promos,
                analyticsSender = dependencies.upper.analyticsSender,
                logger = logger,
                valueHolderFactory = dependencies.upper.valueHolderFactory,
                appInfoResolver = dependencies.upper.appInfoResolver,
                activityStateProvider = dependencies.upper.activityStateProvider,
                billingController = dependencies.billingController,
                userSegments = segments
            )
        } catch (throwable: Throwable) {
            // Throwable is caught, so errors from mapping, subscribing or building the controller
            // are reported the same way, and the message embeds the full JSON text.
            logger.e(
                TAG,
                "Can't parse campaigns. Json: $json"
            )
            // The original error is kept as the cause.
            throw IllegalArgumentException("Can't parse campaigns", throwable)
        }
    }
}
