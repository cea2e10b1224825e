/*
 * Holds the parsers map passed in at construction and uses the parent provider as its upper level,
 * logging a debug message through the parent's logger when created.
 */
package com.dradario.custompromos.dependencies.feature

import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.features.parsers.Parser

class FeaturesDependenciesImpl(
    private val parent: DependenciesProvider,
    override val parsers: Map<Class<*>, Parser<*>>
) : FeaturesDependencies {

    override val upper: DependenciesProvider = parent

    init {
        parent.logger.d(TAG, "created")
    }

    companion object {
        private val TAG = FeaturesDependenciesImpl::class.java.simpleName
    }
}
