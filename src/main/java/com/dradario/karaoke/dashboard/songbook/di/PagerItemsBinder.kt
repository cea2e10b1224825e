/*
 * Registers FilteredSongsComponent's builder in the Dagger-Android injector factory map, keyed by
 * FilteredSongsScreen. Each filtered page can then be injected through that subcomponent.
 */
package com.dradario.karaoke.dashboard.songbook.di

import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [FilteredSongsComponent::class])
interface PagerItemsBinder {
    @Binds
    @IntoMap
    @ClassKey(FilteredSongsScreen::class)
    fun bindPagerItem(builder: FilteredSongsComponent.Builder): AndroidInjector.Factory<*>
}
