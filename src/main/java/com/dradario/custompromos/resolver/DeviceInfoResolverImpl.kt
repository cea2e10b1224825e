/*
 * Reads device facts from the current resources configuration and Build constants, recomputing
 * each on every access. Language and region both come from the same configuration locale. The
 * device type given at construction takes precedence over the screen-width guess.
 */
package com.dradario.custompromos.resolver

import android.content.Context
import android.os.Build
import com.dradario.custompromos.config.settings.DeviceType
import java.util.Locale

private const val MIN_TABLET_SMALLEST_WIDTH_DP = 600

internal class DeviceInfoResolverImpl(
        private val context: Context,
        private val customDeviceType: DeviceType?
) : DeviceInfoResolver {

    /**
     * A smallest width of 600dp or more counts as a tablet, so 600 gives TABLET and 599 gives
     * PHONE.
     */
    private val defaultDeviceType: DeviceType
        get() = if (context.resources.configuration.smallestScreenWidthDp >= MIN_TABLET_SMALLEST_WIDTH_DP) {
            DeviceType.TABLET
        } else {
            DeviceType.PHONE
        }

    override val deviceLanguage: String get() = deviceLocale.language

    override val deviceLocale: Locale
        get() = context.resources.configuration.locale

    override val deviceModel: String
        get() = Build.MODEL

    override val deviceOsVersion: String
        get() = Build.VERSION.RELEASE

    override val deviceRegion: String get() = deviceLocale.country

    override val deviceType: DeviceType get() = customDeviceType ?: defaultDeviceType
}
