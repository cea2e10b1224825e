/*
 * Module dependencies that add no members beyond using the parent provider as upper.
 */
package com.dradario.custompromos.dependencies.inapp

import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.di.ModuleDependencies

class InAppsModuleDependencies(parent: DependenciesProvider) : ModuleDependencies{
    override val upper: DependenciesProvider = parent
}
