/*
 * Defines the screen-scoped Dagger subcomponent that injects EmailCreateAccountScreen, combining
 * controller injection with the view-model and use-case modules listed below. The builder's
 * resolver and services setters register the two module instances that the graph is built from.
 */
package com.dradario.karaoke.profile.auth.email.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        EmailCreateAccountContractResolver::class,
        EmailCreateAccountServices::class
    ]
)
interface EmailCreateAccountComponent : AndroidInjector<EmailCreateAccountScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EmailCreateAccountScreen>() {

        abstract fun resolver(contractResolver: EmailCreateAccountContractResolver): Builder
        abstract fun services(services: EmailCreateAccountServices): Builder

        /**
         * AndroidInjector.Builder.create calls this with the screen before build, so each
         * component built through create gets fresh resolver and services module instances.
         */
        override fun seedInstance(instance: EmailCreateAccountScreen) {
            resolver(EmailCreateAccountContractResolver())
                .services(EmailCreateAccountServices())
        }
    }
}
