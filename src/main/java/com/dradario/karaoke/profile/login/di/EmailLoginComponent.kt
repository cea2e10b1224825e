/*
 * Dagger subcomponent that injects EmailLoginScreen with screen-scoped bindings from three
 * modules. Its builder ignores the screen instance and supplies new instances of the two local
 * module classes.
 */
package com.dradario.karaoke.profile.login.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.login.EmailLoginScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    (ControllerInjectionModule::class),
    (EmailLoginContractResolver::class),
    (EmailLoginServices::class)
])
interface EmailLoginComponent : AndroidInjector<EmailLoginScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EmailLoginScreen>() {

        /**
         * AndroidInjector.Builder.create calls seedInstance before build. This override does not
         * bind the screen itself and only hands fresh modules to the builder.
         */
        override fun seedInstance(instance: EmailLoginScreen) {
            resolver(EmailLoginContractResolver())
            services(EmailLoginServices())
        }

        abstract fun resolver(contractResolver: EmailLoginContractResolver): Builder

        abstract fun services(services: EmailLoginServices): Builder
    }
}
