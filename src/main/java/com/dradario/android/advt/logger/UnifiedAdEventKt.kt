/*
 * Holds the parameter keys shared by the ad analytics events; JvmName fixes the class name seen
 * from Java.
 */
@file:JvmName("UnifiedAdEventKt")

package com.dradario.android.advt.logger

internal const val AD_TYPE_PARAM = "ad_type"

internal const val SOURCE_PARAM = "source"

internal const val AD_ID_PARAM = "ad_unit_id"

internal const val AD_NETWORK_PARAM = "ad_network"

internal const val AD_PLACEMENT_PARAM = "placement"

internal const val FAIL_REASON_PARAM = "fail_reason"
