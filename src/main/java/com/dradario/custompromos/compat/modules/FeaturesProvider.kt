/*
 * Looks up a named feature as the requested type, or null; EMPTY returns null for every lookup.
 */
package com.dradario.custompromos.compat.modules

interface FeaturesProvider {

    operator fun <F> get(name: String, clazz: Class<F>): F?

    companion object {
        val EMPTY: FeaturesProvider = object : FeaturesProvider {
            override fun <F> get(name: String, clazz: Class<F>): F? {
                return null
            }
        }
    }
}
