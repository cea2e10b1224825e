/*
 * Dagger module that supplies the round screen's note-detection service, backed by a
 * GameAudioService built from the injected Context.
 */
package com.dradario.karaoke.game.di.chorus.round

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.chorus.round.audio.GameAudioService
import com.dradario.karaoke.services.audio.NoteDetectService

import dagger.Module
import dagger.Provides

@Module
class ChorusRoundServices {

    /**
     * Screen-scoped, so the view model and any other consumer in one round component share a
     * single audio service.
     */
    @ScreenScope
    @Provides
    fun provideAudioService(context: Context): NoteDetectService {
        return GameAudioService(context)
    }

}
