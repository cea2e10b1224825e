/*
 * Dagger module that binds the voice game screen's ViewModel contract to a VoiceGameViewModel. The
 * ViewModel is built from headphones, preferences, background player, track player and analytics
 * dependencies.
 */
package com.dradario.karaoke.game.voice.di

import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.game.voice.ui.game.VoiceGameContract
import com.dradario.karaoke.game.voice.ui.game.VoiceGameViewModel
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService

import dagger.Module
import dagger.Provides

@Module
class VoiceGameContractResolver {

    /**
     * Screen-scoped, so every request within one VoiceGameComponent gets the same ViewModel. The
     * background and track players come from VoiceGameServices in that component. The headphones
     * service, preferences and analyst are bound nowhere in these modules, so they must come from
     * the parent graph.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(headphonesService: HeadphonesService,
                         gamePreferences: GamePreferences,
                         backgroundPlayer: BackgroundPlayer,
                         audioPlayer: VoiceGameTrackPlayerService,
                         analyst: VoiceGameAnalyst
    ): VoiceGameContract.ViewModel {
        return VoiceGameViewModel(headphonesService, gamePreferences, backgroundPlayer, audioPlayer, analyst)
    }
}
