/*
 * Dagger subcomponent, scoped per screen, that injects OfflineScreen using bindings from
 * OfflineContractResolver.
 */
package com.dradario.karaoke.dashboard.offline.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.offline.OfflineScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [OfflineContractResolver::class])
interface OfflineComponent : AndroidInjector<OfflineScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OfflineScreen>() {

        abstract fun resolver(contractResolver: OfflineContractResolver): Builder

        /**
         * Builds the resolver from the screen's activity at seeding time, and the cast throws
         * unless the host is a DashboardActivity.
         */
        override fun seedInstance(instance: OfflineScreen) {
            resolver(OfflineContractResolver(instance.activity as DashboardActivity))
        }

    }

}
