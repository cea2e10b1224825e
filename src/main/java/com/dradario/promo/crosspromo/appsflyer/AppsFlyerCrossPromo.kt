/*
 * Builds an AppsFlyer cross-promotion click link for a promoted app and hands it to RedirectTask
 * to follow. prepareParams turns the placement and donor into query parameters, and openApp
 * appends them to a base URL that already carries pid=cross_promo. Nothing is sent while the
 * shared AppsFlyer properties say to wait for a customer ID.
 */
package com.dradario.promo.crosspromo.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerProperties
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import java.net.URLEncoder

private const val PARAM_CAMPAIGN = "c"
private const val PARAM_CUSTOM_URL = "af_sub1"
private const val PARAM_PLACEMENT_NAME = "af_adset"
private const val PARAM_AD_NAME = "af_ad"
private const val PARAM_SOURCE = "af_siteid"

class AppsFlyerCrossPromo(context: Context) : CrossPromo {
    /**
     * The application context is kept, so the background task does not hold an Activity.
     */
    private val appContext = context.applicationContext
    /**
     * Read on each access, so later changes to the shared properties are seen.
     */
    private val properties
        get() = AppsFlyerProperties.getInstance()

    private val waitForCustomerId
        get() = properties.getBoolean("waitForCustomerId", false)

    private fun prepareParams(placement: CrossPromoPlacement, donor: CrossPromoApp): MutableMap<String, String> {
        // Only the placement URL is encoded; the donor and placement names go into the link as
        // they are.
        val params = mutableMapOf(
            PARAM_CAMPAIGN to donor.name,
            PARAM_CUSTOM_URL to URLEncoder.encode(placement.url, "UTF-8"),
            PARAM_PLACEMENT_NAME to placement.name
        )
        // Example: cardIndex 2 gives af_ad=card_3. These two subtypes are distinct, so at most one
        // branch sets af_ad.
        if (placement is CrossPromoPlacement.MoreApps) {
            params[PARAM_AD_NAME] = "card_${(placement.cardIndex + 1)}"
        }
        if (placement is CrossPromoPlacement.PromoLibFullScreen) {
            params[PARAM_AD_NAME] = placement.configName
        }

        params[PARAM_SOURCE] = donor.packageName

        return params
    }

    override fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement) {
        // When the flag is set the click is dropped silently and no store page is opened.
        if (waitForCustomerId) return
        val onelinkUrl = "https://app.appsflyer.com/${promoted.packageName}?pid=cross_promo"
        // Each entry becomes &key=value after pid. The map keeps insertion order: c, af_sub1,
        // af_adset, the optional af_ad, then af_siteid.
        val linkSuffix = prepareParams(placement, donor).entries.joinToString("") { "&${it.key}=${it.value}" }

        RedirectTask(appContext).execute(onelinkUrl + linkSuffix, promoted.packageName)
    }
}
