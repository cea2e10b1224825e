/*
 * Reads the "inapps" array from the config, decodes it with kotlinx.serialization into entities
 * and maps each one to a domain InApp, all wrapped in an InAppProvider. There is no error handling
 * here, so a missing key or a bad entry throws JSONException or a serialization error straight to
 * the caller.
 */
package com.dradario.custompromos.config.parsing.modules

import com.dradario.custompromos.compat.modules.FeaturesProvider
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.parsing.mapper.InAppMapper
import com.dradario.custompromos.config.parsing.serialization.util.SerializationUtils
import com.dradario.custompromos.dependencies.inapp.InAppsModuleDependencies
import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.manager.module.Module

import java.util.concurrent.Callable

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.json.JSONObject

internal class InAppModule(
    private val jsonParser: Json,
    private val inAppMapper: InAppMapper
) : Module<FeaturesProvider, InAppProvider, InAppsModuleDependencies>() {

    /**
     * Each invocation of the returned Callable calls the provider again and builds new
     * dependencies. process itself does not read them.
     */
    override fun mapDependenciesProvider(provider: Callable<DependenciesProvider>): Callable<InAppsModuleDependencies> {
        return Callable { InAppsModuleDependencies(parent = provider.call()) }
    }

    override fun process(json: JSONObject, dependencies: InAppsModuleDependencies): InAppProvider {
        val inAppsDataEntity = with(jsonParser) {
            val inappsJson = with(SerializationUtils) { json.getJSONArray("inapps").toString() }
            decodeFromString<List<InAppEntity>>(inappsJson)
        }

        return InAppProvider(
            inApps = inAppsDataEntity.map {
                inAppMapper.mapDataToDomain(it)
            }
        )
    }
}
