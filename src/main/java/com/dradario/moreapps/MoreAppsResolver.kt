/*
 * Describes the platform services the more-apps module needs, which cover storage paths, install
 * checks, launching apps or the store, the locale script and banner control; buyInApp does nothing
 * by default.
 */
package com.dradario.moreapps

import com.dradario.moreapps.model.entity.MoreAppsFeature

interface MoreAppsResolver {
    var feature: MoreAppsFeature?
    fun provideModel(): MoreAppsContract.Model

    val cacheDir: String

    val notInstalledAppsCount: Int

    fun isAppInstalled(packageName: String): Boolean

    fun openApp(packageName: String)

    fun openMarket(url: String, packageName: String, cardIndex: Int)

    fun buyInApp(sku: String) {}
    fun provideLocaleScript(): String
    fun hideBanner()
}
