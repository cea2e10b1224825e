/*
 * Dagger module that binds the choose screen's ViewModel contract to a VoiceGameChooseViewModel,
 * built from the songs repository and the analyst.
 */
package com.dradario.karaoke.game.voice.di.choose

import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.voice.repository.SongsRepository
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseContract
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseViewModel

import dagger.Module
import dagger.Provides

@Module
class VoiceGameChooseContractResolver {

    /**
     * Screen-scoped. Neither argument is provided by this component's own modules, so both must be
     * bound in the parent graph.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        songsRepository: SongsRepository,
        analyst: VoiceGameAnalyst
    ): VoiceGameChooseContract.ViewModel {
        return VoiceGameChooseViewModel(songsRepository, analyst)
    }
}
