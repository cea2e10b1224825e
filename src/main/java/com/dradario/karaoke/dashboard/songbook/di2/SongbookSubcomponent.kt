/*
 * Dagger subcomponent that injects FilteredSongsScreen and builds its SongbookModule from the
 * screen instance being injected.
 */
package com.dradario.karaoke.dashboard.songbook.di2

import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SongbookModule::class])
interface SongbookSubcomponent : AndroidInjector<FilteredSongsScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FilteredSongsScreen>() {
        abstract fun setDashboardModule(module: SongbookModule): Builder

        override fun seedInstance(instance: FilteredSongsScreen) {
            // The screen's filter is read when it is seeded, so it must already be set before
            // injection starts.
            setDashboardModule(SongbookModule(instance, instance.filter))
        }
    }
}
