/*
 * Dagger module that binds the complete screen's ViewModel contract to a
 * VoiceGameCompleteViewModel, whose only dependency is a SoundPlayer.
 */
package com.dradario.karaoke.game.voice.di.complete

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteContract
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteViewModel
import com.dradario.karaoke.services.sound.SoundPlayer

import dagger.Module
import dagger.Provides

@Module
class VoiceGameCompleteContractResolver {

    /**
     * One ViewModel per component. SoundPlayer is not provided here, so a parent component must
     * bind it.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(soundPlayer: SoundPlayer): VoiceGameCompleteContract.ViewModel {
        return VoiceGameCompleteViewModel(soundPlayer)
    }
}
