/*
 * Declares the Dagger subcomponent that injects a SongbookController using SongbookModule.
 */
package com.dradario.karaoke.dashboard.songbook.di

import com.dradario.karaoke.dashboard.songbook.SongbookController
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = arrayOf(SongbookModule::class))
interface SongbookSubcomponent : AndroidInjector<SongbookController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SongbookController>() {

        abstract fun setModule(songbookModule: SongbookModule): Builder

        /**
         * The injected controller seeds the module as its view, so no module must be set by hand
         * before building.
         */
        override fun seedInstance(instance: SongbookController) {
            setModule(com.dradario.karaoke.dashboard.songbook.di.SongbookModule(instance))
        }

    }
}
