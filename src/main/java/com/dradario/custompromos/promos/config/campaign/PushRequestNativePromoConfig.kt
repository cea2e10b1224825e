/*
 * Marker interface for the config of native push-request promos; it adds nothing to PromoConfig.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

internal interface PushRequestNativePromoConfig : PromoConfig
