/*
 * Turns the router's feature configuration into the market items to show. Active app entries are
 * converted one by one, with the installed state queried from the router. The feature's rules then
 * filter or reorder the list and cap its length. Without a feature the result is an empty list.
 */
package com.dradario.moreapps.model

import com.dradario.moreapps.MoreAppsRouter
import com.dradario.moreapps.model.entity.AppInfo
import com.dradario.moreapps.model.entity.AppMarket
import com.dradario.moreapps.model.entity.MarketAppItem
import com.dradario.moreapps.model.entity.MoreAppsFeature

internal object AppListBuilder {
    fun buildAppList(resolver: MoreAppsRouter, appMarket: AppMarket): List<MarketAppItem> {

        val feature: MoreAppsFeature? = resolver.feature
        val items: MutableList<MarketAppItem> = mutableListOf()

        feature?.appsInfos?.run {
            this.filter { it.active }.forEach {
                val item = buildItem(it, resolver, appMarket)
                items.add(item)
            }
        }

        return feature?.run { items.applyFeatureRules(this) } ?: items
    }

    fun buildItem(appInfo: AppInfo, resolver: MoreAppsRouter, appMarket: AppMarket): MarketAppItem =
        MarketAppItem(
            appMarket = appMarket,
            appName = appInfo.appName,
            title = appInfo.title,
            body = appInfo.appDescription,
            iconUrl = appInfo.iconImageUrl,
            backPortImageUrl = appInfo.backPortImageUrl,
            backLandImageUrl = appInfo.backLandImageUrl,
            appId = appInfo.appId,
            isFree = appInfo.free,
            isInstalled = resolver.isInstalled(appInfo.appId),
            isNew = appInfo.new,
            isAceApp = MoreAppsModel.defaultAppIds.contains(appInfo.appName),
            productId = appInfo.productId,
            linkToApp = appInfo.linkToApp
        )

    fun List<MarketAppItem>.applyFeatureRules(feature: MoreAppsFeature): List<MarketAppItem> {
        val modified =
            when {
                // If at least one app is not installed, installed apps are dropped unless they
                // carry a message. If every app is installed, the list is kept whole rather than
                // emptied.
                feature.hideInstalledApps() -> when (this.any { !it.isInstalled }) {
                    true -> this.filter { !it.isInstalled || it.message.isNotEmpty() }
                    else -> this
                }
                else -> {
                    when (feature.moveInstalledToEnd()) {
                        // The comparator ties items with the same installed state and sortedWith
                        // is stable, so [A installed, B, C installed, D] becomes [B, D, A, C].
                        true -> this.sortedWith(InstalledLastComparator)
                        else -> this
                    }
                }
            }
        // Caps the result, for example 8 items with maxAppShown 5 keep the first 5.
        return modified.take(feature.maxAppShown())
    }
}
