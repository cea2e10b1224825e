/*
 * Dagger module seeded with the Record being played; it turns that record into a
 * RecordPlaybackState and wires that state, together with injected share, audio, playback and
 * back-action dependencies, into a PlaybackPresenter.
 */
package com.dradario.karaoke.dashboard.playback.factories

import com.dradario.karaoke.dashboard.playback.PlaybackActionsProvider
import com.dradario.karaoke.dashboard.playback.PlaybackContract
import com.dradario.karaoke.dashboard.playback.PlaybackPresenter
import com.dradario.karaoke.dashboard.playback.RecordPlaybackState
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.ResourceLoader
import com.dradario.karaoke.services.RecordRepository
import com.dradario.karaoke.services.VideoShareHelper
import dagger.Module
import dagger.Provides

@Deprecated("")
@Module
@PlaybackScope
internal class PlaybackModule(
        private val record: Record
){

    /**
     * Scoped, so every consumer within one playback subcomponent shares the same state built
     * around this module's record.
     */
    @PlaybackScope
    @Provides
    fun providePlaybackModel(
            resources: ResourceLoader,
            db: RecordRepository
    ): PlaybackContract.PlaybackState {
        return RecordPlaybackState(
                resources = resources,
                record = record,
                db = db
        )
    }

    /**
     * Unscoped: each injection request builds a new presenter, though all of them receive the
     * single scoped state; the UnitAction comes from ActivityHolder.
     */
    @Provides
    fun providePlaybackPresenter(
           shareService: VideoShareHelper,
           audioService: ReadySource ,
           playback: PlaybackControl,
           backActionRouter:UnitAction,
           model: PlaybackContract.PlaybackState
    ): PlaybackContract.PlaybackPresenter {
        return PlaybackPresenter(
                shareService = shareService,
                audioService = audioService,
                backNavigationUseCase = backActionRouter,
                playback = playback,
                model = model
        )
    }

    /**
     * One actions instance per subcomponent.
     */
    @PlaybackScope
    @Provides
    fun provideControls():PlaybackContract.PlaybackActions= PlaybackActionsProvider()

}
