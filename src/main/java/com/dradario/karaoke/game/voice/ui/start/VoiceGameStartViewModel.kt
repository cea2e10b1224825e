package com.dradario.karaoke.game.voice.ui.start

import android.Manifest
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.prefs.GamePreferences
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer

private const val BG_VIDEO_NAME = "loop_video_bg.mp4"

/**
 * Start of the voice game: shows the best score, loops the background video while the screen is
 * shown, and opens the song list once the microphone may be used.
 */
class VoiceGameStartViewModel(
    private val gamePreferences: GamePreferences,
    private val permissions: IPermissionService,
    private val backgroundPlayer: BackgroundPlayer,
    private val analyst: VoiceGameAnalyst
) : VoiceGameStartContract.ViewModel() {

    override val scoreObservable: BehaviorRelay<Int> = BehaviorRelay.createDefault(gamePreferences.bestVoiceGameScore)

    override val goToChooseScreen: PublishRelay<Unit> = PublishRelay.create()

    override val playerViewConsumer: Consumer<StyledPlayerView> = Consumer { playerView ->
        backgroundPlayer.setPlayerView(playerView)
        backgroundPlayer.loopVideo(true)
        backgroundPlayer.play(BG_VIDEO_NAME)
    }

    override val lifecycleConsumer: Consumer<ControllerEvent> = Consumer { event ->
        when (event) {
            // A game played meanwhile may have raised the best score.
            ControllerEvent.ATTACH -> {
                scoreObservable.accept(gamePreferences.bestVoiceGameScore)
                backgroundPlayer.resume()
            }
            ControllerEvent.DETACH -> backgroundPlayer.pause()
            ControllerEvent.DESTROY -> {
                backgroundPlayer.stop()
                backgroundPlayer.release()
            }
            else -> Unit
        }
    }

    override fun onStartClicked() {
        analyst.logGameStartButton()
        // The ball is lifted by the voice, so the game needs the microphone.
        subscribeTillDestroy(
            permissions.requestPermission(
                Manifest.permission.RECORD_AUDIO,
                R.string.request_microphone_permission,
                android.R.string.cancel
            ).filter { it }.map { Unit },
            goToChooseScreen
        )
    }
}
