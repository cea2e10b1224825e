/*
 * Runs the closing screen of a chorus round: it plays a counter sound and an applause sound, and
 * it logs that the round is complete. Construction prepares both sounds and ties screen visibility
 * to starting and stopping the player. Play requests from the two consumers wait on a relay that
 * turns true once the player reports it has initialised.
 */
package com.dradario.karaoke.game.chorus.complete

import androidx.annotation.RawRes

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Both the counter and the applause consumers play at this reduced volume rather than the player's
 * default of 1.
 */
private const val MUSIC_VOLUME_LEVEL = 0.6f

private const val STARS_VOLUME_LEVEL = 1f

class ChorusRoundCompleteViewModel(
    private val soundPlayer: SoundPlayer,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    roundsKeeper: RoundsKeeper,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    backPressedHandler: BackPressedHandler
) : ChorusRoundCompleteContract.ViewModel(
    gameExitDialogShowUseCase,
    singNGuessAnalyst,
    completeChorusWithZeroPointUseCase,
    backPressedHandler
) {

    /**
     * Each value pushed here asks for one more playback of the counter sound, with no looping.
     */
    override val playCounterSoundConsumer =
        Consumer<Unit> { playMusic(counterSoundRes, volume = MUSIC_VOLUME_LEVEL) }

    override val playApplauseSoundConsumer =
        Consumer<Unit> { playMusic(applauseSoundRes, volume = MUSIC_VOLUME_LEVEL) }

    @RawRes
    private val counterSoundRes: Int = R.raw.game_complete_counter

    @RawRes
    private val applauseSoundRes: Int = R.raw.game_complete_applause

    /**
     * Starts as false so the filter holds back play requests. Being a behaviour relay, it hands
     * its latest value to every new subscriber straight away.
     */
    private val soundPlayerInitedSubject = BehaviorRelay.createDefault(false)

    init {
        prepareSounds(listOf(counterSoundRes, applauseSoundRes))
        // Each config emission logs the level id together with the round number that the rounds
        // keeper holds at that moment.
        onConfigReady.subscribeTillDestroy { singNGuessAnalyst.logSingRoundCompleted(it.levelId, roundsKeeper.round) }
    }

    private fun executeAfterPlayerInited(block: () -> Unit) {
        disposable.add(
            soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }
                .subscribe { block() }
        )
    }

    // Plays the sound once the sound player has finished initializing
    private fun playMusic(@RawRes soundResId: Int, loop: Int = 0, volume: Float = 1f) {
        // One subscription is added per request and kept in the shared disposable. A request made
        // before initialisation plays when the relay turns true, and a request made afterwards
        // plays at once.
        disposable.add(
            soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }
                .subscribe { soundPlayer.playSound(soundResId, loop, volume) }
        )
    }

    private fun prepareSounds(soundsIds: List<Int>) {
        // The player is sized to the number of sounds. Its completion callback is the only place
        // that sets the relay to true.
        soundPlayer.init(soundsIds.size) { soundPlayerInitedSubject.accept(true) }

        screenVisibilityRelay.safetySubscribe {
            if (it) soundPlayer.start()
            else soundPlayer.stop()
        }
        soundsIds.forEach { soundPlayer.prepareSound(it) }
    }

    override fun dispose() {
        // Releases the sound player before the base class tears down its own subscriptions.
        soundPlayer.dispose()
        super.dispose()
    }

}
