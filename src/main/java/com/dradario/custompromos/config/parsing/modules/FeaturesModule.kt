/*
 * Builds the FeaturesProvider from the "features" object of the config. mapDependenciesProvider
 * and process are linked through the parsers map: each dependencies object built here receives
 * that map, and process passes dependencies.parsers on to FeaturesProviderImpl. When the object
 * cannot be read, FeaturesProvider.EMPTY is returned instead of an error.
 */
package com.dradario.custompromos.config.parsing.modules

import com.dradario.custompromos.compat.modules.FeaturesProvider
import com.dradario.custompromos.dependencies.feature.FeaturesDependencies
import com.dradario.custompromos.dependencies.feature.FeaturesDependenciesImpl
import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.features.FeaturesProviderImpl
import com.dradario.custompromos.features.parsers.Parser
import com.dradario.custompromos.manager.module.Module
import com.dradario.custompromos.promos.PromoController

import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

internal class FeaturesModule :
    Module<PromoController, FeaturesProvider, FeaturesDependencies>() {

    /**
     * Starts empty, and nothing in this class adds entries to it.
     */
    private val parsers: MutableMap<Class<*>, Parser<*>> = mutableMapOf()

    override fun mapDependenciesProvider(provider: Callable<DependenciesProvider>): Callable<FeaturesDependencies> {
        // Each call builds a new FeaturesDependenciesImpl from a fresh provider.call() result and
        // this module's parsers map.
        return object : Callable<FeaturesDependencies> {
            override fun call(): FeaturesDependencies {
                return FeaturesDependenciesImpl(
                    parent = provider.call(),
                    parsers = parsers
                )
            }
        }
    }

    override fun process(json: JSONObject, dependencies: FeaturesDependencies): FeaturesProvider {
        val logger = dependencies.upper.logger
        // Only JSONException is caught, for example when "features" is missing or is not an
        // object. Other exceptions propagate to the caller.
        return try {
            val features = FeaturesProviderImpl(
                json = json.getJSONObject(JSON_KEY),
                parsers = dependencies.parsers,
                logger = logger
            )
            logger.d(TAG, "result : $features")
            features
        } catch (je: JSONException) {
            logger.e(TAG, "Can't find features in json")
            FeaturesProvider.EMPTY
        }
    }

    companion object {
        private const val JSON_KEY = "features"
        private val TAG: String = FeaturesModule::class.java.simpleName
    }
}
