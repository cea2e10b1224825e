/*
 * Plays the game-complete sound cues. Each of the three relays routes its event through playMusic,
 * which waits until the sound player reports it is ready before calling playSound. The init block
 * first calls prepareSounds and then subscribes to the relays. prepareSounds starts player init
 * with a callback that pushes true into soundPlayerInitedSubject, ties player start and stop to
 * screen visibility, and prepares all five sounds. Requests that arrive before the callback wait
 * on the subject and then play.
 */
package com.dradario.karaoke.game.voice.ui.complete

import androidx.annotation.RawRes
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.services.sound.SoundPlayer
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.Unit

/**
 * The counter and applause cues play at this reduced volume, and the star cues play at full
 * volume.
 */
private const val MUSIC_VOLUME_LEVEL = 0.6F
private const val STARS_VOLUME_LEVEL = 1.0F

class VoiceGameCompleteViewModel(
    private val soundPlayer: SoundPlayer
) : VoiceGameCompleteContract.ViewModel() {

    override val playCounterSoundConsumer: Relay<Unit> = PublishRelay.create()
    override val playApplauseSoundConsumer: Relay<Unit> = PublishRelay.create()
    /**
     * The emitted Int is an index into listOfStartSounds, so only 0, 1 and 2 select a sound. Any
     * other value fails the list lookup inside the subscriber.
     */
    override val playStartSoundConsumer: Relay<Int> = PublishRelay.create()

    @RawRes
    private val counterSoundRes: Int = R.raw.game_complete_counter

    @RawRes
    private val applauseSoundRes: Int = R.raw.game_complete_applause

    @RawRes
    private val star1SoundRes: Int = R.raw.game_complete_star_1

    @RawRes
    private val star2SoundRes: Int = R.raw.game_complete_star_2

    @RawRes
    private val star3SoundRes: Int = R.raw.game_complete_star_3

    /**
     * The list order maps index 0 to star 1, index 1 to star 2 and index 2 to star 3.
     */
    private val listOfStartSounds = listOf(star1SoundRes, star2SoundRes, star3SoundRes)

    /**
     * Starts false so that the filter in executeAfterPlayerInited holds back blocks. Because it is
     * a BehaviorSubject, a subscription made after init gets true at once.
     */
    private val soundPlayerInitedSubject = BehaviorSubject.createDefault(false)

    override fun dispose() {
        // The player is released before the base dispose runs.
        soundPlayer.dispose()
        super.dispose()
    }

    init {
        prepareSounds(listOf(counterSoundRes, applauseSoundRes, star1SoundRes, star2SoundRes, star3SoundRes))

        playCounterSoundConsumer.subscribeTillDestroy {
            playMusic(soundResId = counterSoundRes, volume = MUSIC_VOLUME_LEVEL)
        }

        playApplauseSoundConsumer.subscribeTillDestroy {
            playMusic(soundResId = applauseSoundRes, volume = MUSIC_VOLUME_LEVEL)
        }

        playStartSoundConsumer.subscribeTillDestroy {
            playMusic(soundResId = listOfStartSounds[it], volume = STARS_VOLUME_LEVEL)
        }
    }

    /**
     * Each call adds a subscription kept in disposable until dispose, and the block runs once, the
     * first time true is emitted.
     */
    private fun executeAfterPlayerInited(block: () -> Unit) {
        // If the subject already holds true, the block runs on an io thread from subscribeOn.
        // Otherwise it runs on the thread that calls onNext(true) in the init callback.
        soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }
                .take(1)
                .subscribe {
                    block()
                }
                .addTo(disposable)
    }

    private fun playMusic(@RawRes soundResId: Int, loop: Int = 0, volume: Float = 1F) {
        executeAfterPlayerInited {
            soundPlayer.playSound(soundResId, loop, volume)
        }
    }

    private fun prepareSounds(soundsIds: List<Int>) {
        // The player is told how many sounds to expect. Its completion callback is the only place
        // that flips the ready flag.
        soundPlayer.init(soundsIds.size) {
            soundPlayerInitedSubject.onNext(true)
        }

        // Visibility true starts the player and false stops it, so sound follows whether the
        // screen is shown.
        screenVisibilityRelay
                .safetySubscribe {
                    if (it) {
                        soundPlayer.start()
                    } else {
                        soundPlayer.stop()
                    }
                }
                .addTo(disposable)

        soundsIds.forEach { soundsId ->
            soundPlayer.prepareSound(soundsId)
        }
    }
}
