/*
 * Dagger subcomponent that injects ResetPasswordScreen at screen scope. It combines the controller
 * injection module with the modules for the reset-password view model and use cases.
 */
package com.dradario.karaoke.profile.reset_password.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
        modules = [
            ControllerInjectionModule::class,
            ResetPasswordContractResolver::class,
            ResetPasswordServices::class
        ]
)
interface ResetPasswordComponent : AndroidInjector<ResetPasswordScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ResetPasswordScreen>() {
        abstract fun resolver(contractResolver: ResetPasswordContractResolver): Builder

        abstract fun services(services: ResetPasswordServices): Builder

        /**
         * Creates new module instances each time a screen is injected, so both modules are set
         * before the component is built.
         */
        override fun seedInstance(instance: ResetPasswordScreen) {
            resolver(ResetPasswordContractResolver())
            services(ResetPasswordServices())
        }
    }
}
