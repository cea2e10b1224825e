/*
 * Platform actions the more-apps code needs: package checks, app launch, URL opening, data and
 * optional feature.
 */
package com.dradario.moreapps

import com.dradario.moreapps.model.entity.MoreAppsFeature

internal interface MoreAppsRouter {

    fun isInstalled(packageName: String): Boolean

    fun launchApp(packageName: String)

    fun openUrl(url: String)

    val data: MoreApps.Data

    val feature: MoreAppsFeature?

}
