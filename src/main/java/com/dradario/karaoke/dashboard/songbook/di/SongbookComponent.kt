/*
 * Screen-scoped subcomponent that injects SongbookScreen, combining controller injection, songbook
 * services, contract bindings and the pager-item injector map.
 */
package com.dradario.karaoke.dashboard.songbook.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.dashboard.songbook.SongbookScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    SongbookServices::class,
    SongbookContractResolver::class,
    PagerItemsBinder::class])
interface SongbookComponent : AndroidInjector<SongbookScreen> {

    /**
     * The builder lets the parent graph create one instance of this subcomponent for each
     * SongbookScreen through AndroidInjector.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SongbookScreen>()

}
