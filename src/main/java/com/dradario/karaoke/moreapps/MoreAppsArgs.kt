/*
 * Holds the Bundle key under which MoreAppsController stores its MoreAppsFeature argument.
 */
package com.dradario.karaoke.moreapps

object MoreAppsArgs {
    const val featureKey = "MoreAppsScreen.FeatureKey"
}
