/*
 * Drives the game start screen. Starting a sing game waits on microphone and camera permission
 * requests before the start config goes out on startGameObs; other game types go out at once.
 * Preparing sounds initializes the player, and its callback sets soundPlayerInited, which
 * background music requests wait for before they swap tracks. Screen visibility starts and stops
 * the player and replays the last music id when the screen shows again. Game and intro starts are
 * logged from the config streams, and dispose releases the player before the base cleanup.
 */
package com.dradario.karaoke.game.start

import android.Manifest
import androidx.annotation.RawRes
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.repeatLastValue
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.GameStartConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

private const val BACKGROUND_MUSIC_VOLUME_LEVEL = 0.6f

class GameStartViewModel(
    private val soundPlayer: SoundPlayer,
    private val permissionsService: IPermissionService,
    private val roundsKeeper: RoundsKeeper,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    backPressedHandler: BackPressedHandler
) : GameStartContract.ViewModel(
    gameExitDialogShowUseCase = gameExitDialogShowUseCase,
    singNGuessAnalyst = singNGuessAnalyst,
    completeChorusWithZeroPointUseCase = completeChorusWithZeroPointUseCase,
    backPressedHandler = backPressedHandler
) {

    /**
     * Zero means no track has been chosen yet, so playCurrentBackgroundMusic plays nothing.
     */
    @RawRes
    private var currentBackgroundMusicRes: Int = 0

    private val startGameObsRelay = PublishRelay.create<GameStartConfig>()

    override val playBackgroundMusicConsumer: BehaviorRelay<Int> = BehaviorRelay.create()
    override val prepareSoundsConsumer: PublishRelay<List<Int>> = PublishRelay.create()
    override val startGameObs: PublishRelay<GameStartConfig>
        get() = startGameObsRelay

    override val onChorusConfigReady: Consumer<ChorusConfig> = Consumer {
        roundsKeeper.init(it.rounds.size)
    }

    /**
     * Only SING games ask for permissions; every other type is forwarded unchanged.
     */
    override val onStartClickedConsumer: Consumer<GameStartConfig> = Consumer { config ->
        if (config.gameType != GameType.SING) {
            startGameObs.accept(config)
            return@Consumer
        }
        // A denied microphone request is dropped by the filter, so no config is emitted; the
        // camera answer, whatever its value, is replaced by the config.
        val observable = permissionsService
            .requestPermission(
                Manifest.permission.RECORD_AUDIO,
                R.string.request_microphone_permission,
                android.R.string.cancel
            )
            .filter(true::equals)
            .flatMap {
                return@flatMap permissionsService.requestPermission(
                    Manifest.permission.CAMERA,
                    R.string.request_camera_permission,
                    android.R.string.cancel
                )
            }
            .map { config }
        subscribeTillDestroy(observable, startGameObs)
    }

    /**
     * Starts false so music requests wait until the player's init callback sets it.
     */
    private val soundPlayerInited: BehaviorRelay<Boolean>
            = BehaviorRelay.createDefault(false)

    init {
        subscribeTillDestroy(prepareSoundsConsumer, ::prepareSounds)
        subscribeTillDestroy(playBackgroundMusicConsumer, ::playBackgroundMusic)

        // zipWith pairs start events with config emissions by position, so the second start click
        // pairs with the second config; intro configs are not logged here.
        subscribeTillDestroy(
            startGameObs.zipWith(onConfigReady) { _, config -> config }.filter { !it.isIntro }
        ) { config ->
            singNGuessAnalyst.logGameStart(config.levelId, config.gameType.analystName)
        }

        // Re-emits the last music id so playBackgroundMusic runs again each time the screen
        // becomes visible.
        subscribeTillDestroy(screenVisibilityRelay.filter { isVisible -> isVisible }) {
            playBackgroundMusicConsumer.repeatLastValue()
        }

        // Only the first config is checked, so the intro start is logged at most once.
        subscribeTillDestroy(
            onConfigReady.firstOrError().filter { it.isIntro }
        ) {
            singNGuessAnalyst.logIntroStart()
        }
    }

    // Runs the block once the sound player has reported that it is initialized
    private inline fun executeAfterPlayerInited(crossinline block: () -> Unit) {
        // BehaviorRelay replays its latest value, so the block runs as soon as true is present;
        // take(1) keeps it from running more than once per call.
        disposable.add(
            soundPlayerInited
                .subscribeOn(Schedulers.io())
                .filter(true::equals)
                .take(1)
                .subscribe {
                    block()
                }
        )
    }

    private fun playBackgroundMusic(@RawRes soundResId: Int) {
        // Compared at call time, before the wait: with A current, a request for A replays A
        // without stopping it, while a request for B stops A and then plays B.
        val shouldStopSound = soundResId != currentBackgroundMusicRes
        executeAfterPlayerInited {
            if (shouldStopSound) soundPlayer.stopSound(currentBackgroundMusicRes)
            currentBackgroundMusicRes = soundResId
            playCurrentBackgroundMusic()
        }
    }

    private fun playCurrentBackgroundMusic() {
        val resId = currentBackgroundMusicRes
        if (resId == 0) return
        soundPlayer.playSound(resId, 0, BACKGROUND_MUSIC_VOLUME_LEVEL)
    }

    private fun prepareSounds(soundsIds: List<Int>) {
        val sounds = soundsIds.toTypedArray().toList()

        // The init callback sets soundPlayerInited, which releases any music requests that were
        // waiting.
        soundPlayer.init(sounds.size) { soundPlayerInited.accept(true) }

        screenVisibilityRelay.safetySubscribe { isVisible ->
            if (isVisible) {
                soundPlayer.start()
            } else {
                soundPlayer.stop()
            }
        }

        // Each id is handed to the player after init has been called with the count.
        sounds.forEach(soundPlayer::prepareSound)
    }

    override fun dispose() {
        // The player is released before the base class disposes its subscriptions.
        soundPlayer.dispose()
        super.dispose()
    }

}
