/*
 * Dagger subcomponent that injects the avatar screen, built from controller injection, the view
 * model module and the services module. Its builder supplies new instances of both avatar modules
 * whenever a screen is seeded.
 */
package com.dradario.karaoke.profile.avatar.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        UpdateAvatarContractResolver::class,
        UpdateAvatarServices::class
    ]
)
interface UpdateAvatarComponent : AndroidInjector<UpdateAvatarScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UpdateAvatarScreen>() {

        abstract fun resolver(contractResolver: UpdateAvatarContractResolver): Builder
        abstract fun services(services: UpdateAvatarServices): Builder

        /**
         * dagger.android's create(instance) calls this method. It does not use the screen instance
         * itself and only attaches new module instances.
         */
        override fun seedInstance(instance: UpdateAvatarScreen) {
            resolver(UpdateAvatarContractResolver())
            services(UpdateAvatarServices())
        }
    }
}
