/*
 * Opens the promoted app through a CrossPromo opener when the popup url can be matched to a known
 * CrossPromoApp, and falls back to a plain url view otherwise. The placement is built once from
 * the url, and the click handler pairs it with the current activity's package name. The promo is
 * closed in both cases.
 */
package com.dradario.custompromos.promos.promo.strategy.custom

import android.app.Activity
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.promo.strategy.PromoActionStrategy
import com.dradario.custompromos.utils.ActivityUtils
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement

class CustomCrossPromoActionStrategy(
        private val logger: Logger,
        private val customCrossPromoOpener: CrossPromo,
        private val promotedAppUrl: String
) : PromoActionStrategy {

    private val crossPromoPlacement = CrossPromoPlacement.Popups(url = promotedAppUrl)

    private fun logWarning(message: String) {
        logger.w(TAG, message)
    }

    private fun CrossPromo.tryToOpenPromotedApp(
            currentAppPackageName: String,
            crossPromoPlacement: CrossPromoPlacement
    ): Boolean {

        val currentApp = CrossPromoApp.findOrCustom(currentAppPackageName)

        // Takes the first known app whose package name appears in the url and drops it if it is
        // the current app, so an app never promotes itself; a later match is not tried.
        val promotedApp = CrossPromoApp.values.firstOrNull { app ->
            urlMatchesPackageName(crossPromoPlacement.url, app.packageName)
        }?.takeIf { it.packageName != currentAppPackageName }

        return if (promotedApp != null) {
            openApp(currentApp, promotedApp, crossPromoPlacement)
            true
        } else {
            logWarning("Can't find promoted app for url: ${crossPromoPlacement.url}." +
                    " Current app package: $currentAppPackageName")
            false
        }
    }

    // The package name must occur in the url and must not be followed by a further '.' segment
    // or by more package-name characters
    private fun urlMatchesPackageName(url: String, packageName: String): Boolean {
        val index = url.indexOf(packageName, ignoreCase = true)
        val nextChar = url.getOrNull(index + packageName.length)
        return index != -1 && nextChar != '.' && nextChar != '_' && nextChar?.isLetterOrDigit() != true
    }

    override fun onPromoClick(activity: Activity, closePromo: () -> Unit) {

        // A false result means no app matched, so the raw url is opened instead.
        if (!customCrossPromoOpener.tryToOpenPromotedApp(activity.packageName, crossPromoPlacement)) {
            logWarning("Can't open cross promo with custom opener. Falling back to regular url opening.")
            ActivityUtils.openViewUri(activity, promotedAppUrl)
        }

        closePromo()
    }
}

private const val TAG = "CustomCrossPromoActionStrategy"
