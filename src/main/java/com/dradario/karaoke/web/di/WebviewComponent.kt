/*
 * Dagger subcomponent that injects WebActivity at activity scope, using the controller injection
 * and base services modules. The builder's seedInstance override builds the BaseServicesModule
 * from the activity being injected, so callers never have to supply that module themselves.
 */
package com.dradario.karaoke.web.di

import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.web.WebActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ActivityScope
@Subcomponent(modules = [ControllerInjectionModule::class, BaseServicesModule::class])
interface WebviewComponent : AndroidInjector<WebActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WebActivity>() {
        abstract fun services(services: BaseServicesModule)
        override fun seedInstance(instance: WebActivity) {
            services(BaseServicesModule(instance))
        }
    }
}
