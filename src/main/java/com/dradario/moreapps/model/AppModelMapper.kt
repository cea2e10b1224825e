/*
 * Builds the displayed app list from the resolver's feature configuration. Each active AppInfo
 * becomes one AppModel. applyFeature then filters or reorders the models and caps their count. The
 * list is empty when there is no feature.
 */
package com.dradario.moreapps.model

import com.dradario.moreapps.MoreAppsResolver
import com.dradario.moreapps.model.entity.AppInfo
import com.dradario.moreapps.model.entity.AppModel
import com.dradario.moreapps.model.entity.MoreAppsFeature

internal object AppModelMapper {

    fun transformAppModels(resolver: MoreAppsResolver): List<AppModel> {
        val list = mutableListOf<AppModel>()
        val feature = resolver.feature
        feature?.apply {
            // If appsInfos is null, the list stays empty, but applyFeature still runs on it.
            appsInfos?.filter { it.active }?.forEach { list.add(transformAppModel(it, resolver)) }
        }
        return feature?.run { list.applyFeature(feature = this) } ?: list
    }

    /**
     * isInstalled is queried from the resolver for each app, and isDefault checks the app name
     * against MoreAppsManager.defaultAppNames.
     */
    fun transformAppModel(appInfo: AppInfo, resolver: MoreAppsResolver): AppModel {
        return AppModel(
            name = appInfo.appName,
            title = appInfo.title,
            description = appInfo.appDescription,
            iconUrl = appInfo.iconImageUrl,
            bgPortraitUrl = appInfo.backPortImageUrl,
            bgLandscapeUrl = appInfo.backLandImageUrl,
            packageName = appInfo.appId,
            hideFreeRibbon = appInfo.hideFreeRibbon,
            hasFreeMark = appInfo.free,
            isInstalled = resolver.isAppInstalled(packageName = appInfo.appId),
            hasNewMark = appInfo.new,
            isDefault = appInfo.appName in MoreAppsManager.defaultAppNames,
            productId = appInfo.productId,
            linkToApp = appInfo.linkToApp
        )
    }

    fun List<AppModel>.applyFeature(feature: MoreAppsFeature): List<AppModel> {
        var result = this
        // Hiding installed apps takes precedence, so moving installed apps to the end is never
        // applied together with it.
        if (feature.hideInstalledApps()) {
            if (!all { it.isInstalled }) {
                // Nothing is filtered when every app is installed. Installed apps that have a
                // non-empty productId are kept.
                result = result.filterNot { it.isInstalled && it.productId.isEmpty() }
            }
        } else if (feature.moveInstalledToEnd()) {
            // sortedWith is stable, so [A installed, B, C installed, D] becomes [B, D, A, C].
            result = result.sortedWith(Comparator { model1, model2 ->
                if (model1.isInstalled == model2.isInstalled) {
                    return@Comparator 0
                }
                return@Comparator if (model1.isInstalled) 1 else -1
            })
        }
        return result.take(feature.maxAppShown())
    }
}
