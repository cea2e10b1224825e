package com.dradario.moreapps.model.entity

/**
 * One card of the more-apps list as AppListBuilder builds it from the feature's AppInfo. message
 * is a note shown on the card; an installed item with one stays in the list when installed apps
 * are hidden.
 */
data class MarketAppItem(
    val appMarket: AppMarket,
    val appName: String,
    val title: String,
    val body: String,
    val iconUrl: String,
    val backPortImageUrl: String,
    val backLandImageUrl: String,
    val appId: String,
    val isFree: Boolean,
    val isInstalled: Boolean,
    val isNew: Boolean,
    val isAceApp: Boolean,
    val productId: String,
    val linkToApp: String,
    val message: String = ""
)
