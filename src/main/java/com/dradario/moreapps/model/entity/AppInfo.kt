/*
 * Describes one promoted app as a mutable, serializable record whose backing fields carry key
 * names in FeatureField annotations, some also marked Optional.
 */
package com.dradario.moreapps.model.entity

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import java.io.Serializable

data class AppInfo @JvmOverloads constructor(
    @field:FeatureField("appName") var appName: String = "",
    @field:Optional @field:FeatureField("hideFreeRibbon") var hideFreeRibbon: Boolean = false,
    @field:Optional @field:FeatureField("free") var free: Boolean = true,
    @field:Optional @field:FeatureField("new") var new: Boolean = false,
    @field:Optional @field:FeatureField("active") var active: Boolean = true,
    @field:FeatureField("appDescription") var appDescription: String = "",
    @field:Optional @field:FeatureField("back_landscape_image_url") var backLandImageUrl: String = "",
    @field:Optional @field:FeatureField("back_portrait_image_url") var backPortImageUrl: String = "",
    @field:Optional @field:FeatureField("icon_image_url") var iconImageUrl: String = "",
    @field:FeatureField("appId") var appId: String = "",
    @field:FeatureField("title") var title: String = "",
    @field:FeatureField("link_to_app") var linkToApp: String = "",
    @field:Optional @field:FeatureField("product_id") var productId: String = ""
) : Serializable
