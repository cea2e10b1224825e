/*
 * A screen-scoped subcomponent that injects LocalTrialStartScreen. When seeded with the screen,
 * its builder supplies the view model module and a coordinator module that is bound to the hosting
 * activity as its navigation delegate.
 */
package com.dradario.karaoke.premium.localtrial.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.localtrial.LocalTrialNavigationDelegate
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        LocalTrialStartContractResolver::class,
        LocalTrialStartCoordinatorModule::class
    ]
)
interface LocalTrialStartComponent : AndroidInjector<LocalTrialStartScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocalTrialStartScreen>() {

        abstract fun contractResolver(module: LocalTrialStartContractResolver): Builder
        abstract fun coordinatorModule(module: LocalTrialStartCoordinatorModule): Builder

        override fun seedInstance(instance: LocalTrialStartScreen) {
            contractResolver(LocalTrialStartContractResolver())
            // Throws if the screen's activity is null or doesn't implement
            // LocalTrialNavigationDelegate, so injection must run while the screen is attached to
            // such a host.
            val navigationDelegate = instance.activity as LocalTrialNavigationDelegate
            coordinatorModule(LocalTrialStartCoordinatorModule(navigationDelegate))
        }
    }
}
