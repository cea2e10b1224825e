/*
 * Dagger Android injector for MySongsFragment whose builder installs its own modules when the
 * fragment is seeded.
 */
package com.dradario.karaoke.dashboard.di2

import com.dradario.karaoke.dashboard.mysongs.MySongsFragment
import dagger.android.AndroidInjector

interface DashboardSubcomponent : AndroidInjector<MySongsFragment> {

    abstract class DashboardSubcomponentBuilder : AndroidInjector.Builder<MySongsFragment>() {

        // The share service needs the injected instance's application context, so modules are set up here
        override fun seedInstance(instance: MySongsFragment) {
            setDashboardModule(DashboardModule())
            // The !! throws a NullPointerException when applicationContext is null, which stops
            // the injection.
            setShareServiceProvider(ShareServiceProvider(instance.applicationContext!!))
        }

        /**
         * Each setter returns the builder so calls can chain, and seedInstance calls both of them.
         */
        abstract fun setDashboardModule(module: DashboardModule): DashboardSubcomponentBuilder
        abstract fun setShareServiceProvider(provider: ShareServiceProvider): DashboardSubcomponentBuilder
    }
}
