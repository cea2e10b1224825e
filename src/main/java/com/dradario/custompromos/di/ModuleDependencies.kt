/*
 * Exposes a parent DependenciesProvider to modules built on shared services.
 */
package com.dradario.custompromos.di

interface ModuleDependencies {
    val upper: DependenciesProvider
}
