/*
 * Dagger module that binds the start screen's ViewModel contract to a VoiceGameStartViewModel. The
 * ViewModel gets game preferences, the permission service, a background player and the analyst.
 */
package com.dradario.karaoke.game.voice.di.start

import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartContract
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartViewModel
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.prefs.GamePreferences

import dagger.Module
import dagger.Provides

@Module
class VoiceGameStartContractResolver {

    /**
     * Screen-scoped. The BackgroundPlayer comes from VoiceGameStartServices in the same component,
     * while the preferences, permission service and analyst must be bound by a parent component.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(gamePreferences: GamePreferences,
                         permissions: IPermissionService,
                         backgroundPlayer: BackgroundPlayer,
                         analyst: VoiceGameAnalyst): VoiceGameStartContract.ViewModel {
        return VoiceGameStartViewModel(gamePreferences, permissions, backgroundPlayer, analyst)
    }
}
