/*
 * Describes the device: locale with its language and region, model, OS release and phone-or-tablet
 * type.
 */
package com.dradario.custompromos.resolver

import com.dradario.custompromos.config.settings.DeviceType
import java.util.Locale

interface DeviceInfoResolver {
    val deviceLanguage: String
    val deviceLocale: Locale
    val deviceModel: String
    val deviceOsVersion: String
    val deviceRegion: String
    val deviceType: DeviceType
}
