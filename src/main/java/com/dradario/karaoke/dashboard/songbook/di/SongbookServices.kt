/*
 * Supplies one SongbookPreferencesService per screen scope, built from the injected Context.
 */
package com.dradario.karaoke.dashboard.songbook.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService

import dagger.Module
import dagger.Provides

@Module
class SongbookServices {

    /**
     * ScreenScope ties this instance to the SongbookComponent, so it is reused within that
     * component and not shared across screens.
     */
    @Provides
    @ScreenScope
    fun provideSongbookPreferencesService(context: Context) = SongbookPreferencesService(context)

}
