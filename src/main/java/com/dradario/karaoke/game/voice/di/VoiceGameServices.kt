/*
 * Dagger module that supplies the voice game screen's two audio players, both built from the
 * injected Context and kept once per screen scope.
 */
package com.dradario.karaoke.game.voice.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.exoplayer.base.BackgroundPlayerImpl
import com.dradario.karaoke.game.voice.audio.VoiceGameAudioPlayer
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService

import dagger.Module
import dagger.Provides

@Module
class VoiceGameServices {

    /**
     * Binds the track player interface to VoiceGameAudioPlayer. VoiceGameContractResolver passes
     * this same instance into the ViewModel.
     */
    @ScreenScope
    @Provides
    fun provideAudioPlayer(context: Context): VoiceGameTrackPlayerService {
        return VoiceGameAudioPlayer(context)
    }

    /**
     * One background player for each VoiceGameComponent. The start screen's component builds its
     * own separate instance.
     */
    @ScreenScope
    @Provides
    fun provideBackgroundPlayer(context: Context): BackgroundPlayer {
        return BackgroundPlayerImpl(context)
    }

}
