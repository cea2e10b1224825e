/*
 * Declares the screen-scoped Dagger subcomponent that injects a SearchScreen; its builder builds
 * both modules from the screen being injected.
 */
package com.dradario.karaoke.dashboard.search.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.search.SearchScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [SearchServices::class, SearchContractResolver::class])
interface SearchComponent : AndroidInjector<SearchScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchScreen>() {

        abstract fun resolver(module: SearchContractResolver): Builder
        abstract fun services(module: SearchServices): Builder

        /**
         * Runs before build(); SearchServices gets the screen's activity and
         * SearchContractResolver gets the screen as its view, and the activity must already be
         * non-null.
         */
        override fun seedInstance(instance: SearchScreen) {
            val screen = instance
            val activity = screen.activity!!
            services(SearchServices(activity))
            resolver(SearchContractResolver(screen))
        }
    }
}
