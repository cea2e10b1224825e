/*
 * Builds the payload describing this device, app and user that OkHttpConfigLoader posts when
 * requesting the remote config. Each read of configRequestData queries the resolvers and the user
 * properties provider again, so the values are current rather than a snapshot. User properties are
 * encoded as a JSON object of string-to-string pairs.
 */
package com.dradario.custompromos.loader

import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import com.dradario.custompromos.manager.userproperties.UserPropertiesProvider
import com.dradario.custompromos.resolver.AppInfoResolver
import com.dradario.custompromos.resolver.DeviceInfoResolver
import com.dradario.custompromos.resolver.UserInfoResolver

import java.util.Locale

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Fixed platform value, always sent as the first field of the request entity.
 */
private const val PLATFORM_NAME_ANDROID = "android"

class ConfigRequestDataProvider constructor(
        private val userInfoResolver: UserInfoResolver,
        private val appInfoResolver: AppInfoResolver,
        private val deviceInfoResolver: DeviceInfoResolver,
        private val userPropertiesProvider: UserPropertiesProvider,
        private val jsonParser: Json
) {

    /**
     * The device type name is lowercased with Locale.US so the result does not depend on the
     * device locale. Under a Turkish default locale, for example, "I" would otherwise become a
     * dotless i.
     */
    val configRequestData: ConfigRequestEntity
        get() = ConfigRequestEntity(
                PLATFORM_NAME_ANDROID,
                userInfoResolver.userId,
                deviceInfoResolver.deviceOsVersion,
                appInfoResolver.appVersionName,
                appInfoResolver.initialAppVersionName,
                deviceInfoResolver.deviceLanguage,
                deviceInfoResolver.deviceRegion,
                deviceInfoResolver.deviceType.name.toLowerCase(Locale.US),
                deviceInfoResolver.deviceModel,
                jsonParser.encodeToJsonElement(
                    MapSerializer(String.serializer(), String.serializer()),
                    userPropertiesProvider.provideUserPropertiesMap()
                )
        )
}
