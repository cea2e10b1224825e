/*
 * Dagger module that gives the start screen its own screen-scoped BackgroundPlayerImpl, built from
 * the injected Context.
 */
package com.dradario.karaoke.game.voice.di.start

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.exoplayer.base.BackgroundPlayerImpl

import dagger.Module
import dagger.Provides

@Module
class VoiceGameStartServices {

    @ScreenScope
    @Provides
    fun provideBackgroundPlayer(context: Context): BackgroundPlayer = BackgroundPlayerImpl(context)
}
