/*
 * Gson model for one manifest entry: file name, resource type and resource id as nullable strings,
 * plus isVip, which stays false when absent.
 */
package com.dradario.karaoke.performance.effects

import com.google.gson.annotations.SerializedName

class EffectResource {

    @SerializedName("fileName")
    val fileName: String? = null

    @SerializedName("resourceType")
    val resourceType: String? = null

    @SerializedName("resourceId")
    val resourceId: String? = null

    @SerializedName("isVip")
    val isVip = false

}
