/*
 * Builds the screen-scoped Dagger subcomponent that injects EditProfileScreen from controller
 * injection, view model and service bindings. The builder creates both module instances itself, so
 * each built component gets its own modules.
 */
package com.dradario.karaoke.profile.editprofile.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.editprofile.EditProfileScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        EditProfileContractResolver::class,
        EditProfileServices::class
    ]
)
interface EditProfileComponent : AndroidInjector<EditProfileScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditProfileScreen>() {

        abstract fun resolver(contractResolver: EditProfileContractResolver): Builder

        abstract fun services(services: EditProfileServices): Builder

        // Supplies fresh module instances whenever a screen is injected
        override fun seedInstance(instance: EditProfileScreen) {
            // The screen instance goes to neither module; it only triggers creating the two
            // modules.
            this.resolver(
                EditProfileContractResolver()
            )
                .services(EditProfileServices())
        }

    }

}
