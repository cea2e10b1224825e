/*
 * Dagger subcomponent that injects a FilteredSongsScreen. The screen is both the view contract and
 * the source of the filter string for this page's graph.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.di

import com.dradario.karaoke.dashboard.songbook.di.PagerItemScope
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PagerItemScope
@Subcomponent(modules = [FilteredSongsContractResolver::class])
interface FilteredSongsComponent : AndroidInjector<FilteredSongsScreen> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FilteredSongsScreen>() {
        /**
         * The module takes constructor arguments, so Dagger cannot create it. It is built here
         * from the seeded screen before the component is built.
         */
        override fun seedInstance(instance: FilteredSongsScreen) {
            resolver(FilteredSongsContractResolver(instance, instance.filter))
        }
        abstract fun resolver(contractResolver: FilteredSongsContractResolver): Builder
    }
}
