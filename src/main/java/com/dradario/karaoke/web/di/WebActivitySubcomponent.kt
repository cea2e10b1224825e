/*
 * Dagger subcomponent that injects WebActivity; seedInstance builds the module from the activity
 * being injected, so the ads controller wraps that activity.
 */
package com.dradario.karaoke.web.di

import com.dradario.karaoke.web.WebActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [WebActivityModule::class])
internal interface WebActivitySubcomponent : AndroidInjector<WebActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WebActivity>() {

        abstract fun module(androidModule: WebActivityModule)

        override fun seedInstance(instance: WebActivity) {
            module(WebActivityModule(instance))
        }

    }
}
