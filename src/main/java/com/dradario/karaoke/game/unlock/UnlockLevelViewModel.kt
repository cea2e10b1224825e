/*
 * Drives the unlock-level screen by preparing and playing a background sound, logging the unlocked
 * level, and turning an exit request into a decision to leave or to start a game. The sound player
 * is initialized in init, and its callback flips soundPlayerInitedSubject to true. Play requests
 * wait on that subject, so they run only after initialization. Playback starts and stops with
 * screenVisibilityRelay. An exit request looks up uncompleted games and pushes Exit or StartGame
 * into exitObservable.
 */
package com.dradario.karaoke.game.unlock

import androidx.annotation.RawRes
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

private const val MUSIC_VOLUME_LEVEL = 0.6F

class UnlockLevelViewModel(
    private val soundPlayer: SoundPlayer,
    private val findUncompletedGamesUseCase: FindUncompletedGamesUseCase,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    backPressedHandler: BackPressedHandler
) : UnlockLevelContract.ViewModel(
    gameExitDialogShowUseCase,
    singNGuessAnalyst,
    completeChorusWithZeroPointUseCase,
    backPressedHandler
) {

    override val playMusicConsumer: Relay<Unit> = PublishRelay.create()
    override val exitConsumer: Relay<Int> = PublishRelay.create()
    /**
     * A BehaviorRelay keeps the latest exit decision, so a screen that subscribes after the
     * emission still receives it.
     */
    override val exitObservable: Relay<ExitData> = BehaviorRelay.create()

    override val unlockLevelNumber = Consumer<Int> { singNGuessAnalyst.logLevelUnlocked(it) }

    @RawRes
    private val backgroundSoundRes = R.raw.unlock_level

    /**
     * Starts as false, and play subscribers filter for true. Requests made before the player's
     * init callback therefore wait until it fires, and later requests get the replayed true at
     * once.
     */
    private val soundPlayerInitedSubject = BehaviorSubject.createDefault(false)

    init {
        prepareSounds(listOf(backgroundSoundRes))
        subscribeTillDestroy(playMusicConsumer) { playMusic(backgroundSoundRes) }
        subscribeTillDestroy(
            exitConsumer.flatMapSingle {
                findUncompletedGamesUseCase.execute(Unit)
            }.map { uncompletedGames ->
                if (uncompletedGames.isEmpty()) {
                    singNGuessAnalyst.logGameTab()
                    ExitData.Exit
                } else {
                    ExitData.StartGame(uncompletedGames.first())
                }
            },
            exitObservable
        )
    }

    private fun executeAfterPlayerInited(block: () -> Unit) {
        disposable.add(
            soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }.subscribe { block.invoke() }
        )
    }

    // Plays the sound once the sound player has been initialized
    private fun playMusic(
        @RawRes soundResId: Int,
        loop: Int = 0,
        volume: Float = MUSIC_VOLUME_LEVEL
    ) {
        // Each call adds a subscription on the io scheduler that plays the sound when the subject
        // is, or becomes, true. The sound plays with no looping by default.
        disposable.add(
            soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }.subscribe { soundPlayer.playSound(soundResId, loop, volume) }
        )
    }

    private fun prepareSounds(soundsIds: List<Int>) {
        // The player is sized to the number of sounds, and this callback is the only place the
        // subject becomes true.
        soundPlayer.init(soundsIds.size) { soundPlayerInitedSubject.onNext(true) }
        // Starts the player when the screen becomes visible and stops it when the screen is
        // hidden.
        screenVisibilityRelay.safetySubscribe {
            if (it) {
                soundPlayer.start()
            } else {
                soundPlayer.stop()
            }
        }
        // Each sound is queued for preparation after init has been called with the count.
        soundsIds.forEach {
            soundPlayer.prepareSound(it)
        }
    }

    override fun dispose() {
        // The player is released before the base class's own dispose runs.
        soundPlayer.dispose()
        super.dispose()
    }

    /**
     * The screen pops to the root on Exit. StartGame carries the game whose start screen the
     * screen opens.
     */
    sealed class ExitData {
        object Exit : ExitData()
        class StartGame(val game: GameItemModel) : ExitData()
    }
}
