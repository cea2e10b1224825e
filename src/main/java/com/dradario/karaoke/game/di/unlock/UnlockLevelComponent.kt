/*
 * Dagger subcomponent that injects UnlockLevelScreen within ScreenScope, using the controller
 * injection module, the contract resolver and the services module. Its builder's seedInstance
 * hands in new module instances, so each component built through create gets its own resolver and
 * services objects.
 */
package com.dradario.karaoke.game.di.unlock

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.unlock.UnlockLevelScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    UnlockLevelContractResolver::class,
    UnlockLevelServices::class
])
interface UnlockLevelComponent : AndroidInjector<UnlockLevelScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UnlockLevelScreen>() {

        abstract fun resolver(contractResolver: UnlockLevelContractResolver): UnlockLevelComponent.Builder
        abstract fun services(services: UnlockLevelServices): UnlockLevelComponent.Builder

        /**
         * The screen instance itself is not used here; dagger-android calls this from create
         * before build, which is when the modules have to be set.
         */
        override fun seedInstance(instance: UnlockLevelScreen) {
            resolver(UnlockLevelContractResolver())
            services(UnlockLevelServices())
        }

    }

}
