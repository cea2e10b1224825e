/*
 * Declares the screen-scoped Dagger subcomponent that injects a ChangePasswordScreen using
 * controller injection plus the view model and use case modules. Its builder installs fresh module
 * instances each time an injector is created.
 */
package com.dradario.karaoke.profile.changepassword.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ControllerInjectionModule::class, ChangePasswordContractResolver::class, ChangePasswordServices::class])
@ScreenScope
interface ChangePasswordComponent : AndroidInjector<ChangePasswordScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChangePasswordScreen>() {

        abstract fun resolver(contractResolver: ChangePasswordContractResolver): Builder
        abstract fun services(services: ChangePasswordServices): Builder

        /**
         * AndroidInjector.Builder.create calls this before build, so each injection gets new
         * module objects. The screen instance itself is not used here.
         */
        override fun seedInstance(instance: ChangePasswordScreen) {
            resolver(ChangePasswordContractResolver())
            services(ChangePasswordServices())
        }
    }
}
