/*
 * Contract for registering features to be resolved and reading them back, with a fallback to
 * defaults.
 */
package com.dradario.custompromos.features

import com.dradario.custompromos.Feature

interface FeatureStore {
    fun <F : Feature> getFeatureOrDefault(defaultFeature: F): F

    fun <F : Feature> processFeature(feature: F)

    fun <F : Feature> processAllFeatures(features: List<F>)
}
