/*
 * Dagger subcomponent that injects ProfileScreen within ScreenScope. It is built from the
 * controller injection, view-model and services modules. Its builder's seeding step installs fresh
 * module instances before the component is built.
 */
package com.dradario.karaoke.profile.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.ProfileScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        ProfileContractResolver::class,
        ProfileServices::class
    ]
)
interface ProfileComponent : AndroidInjector<ProfileScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProfileScreen>() {
        abstract fun resolver(
            contractResolver: ProfileContractResolver
        ): Builder

        abstract fun services(
            services: ProfileServices
        ): Builder

        /**
         * Seeding passes new ProfileContractResolver and ProfileServices modules to the builder;
         * the screen instance itself is not used here.
         */
        override fun seedInstance(instance: ProfileScreen) {
            this.apply {
                resolver(ProfileContractResolver())
                services(ProfileServices())
            }

        }
    }
}
