/*
 * Drives the game-complete screen: it loads five raw sounds into the sound player and turns relay
 * events from the view into playback, database saves, unlock checks or intro completion. It also
 * logs analytics when content is reported ready. Playback waits on a BehaviorSubject that becomes
 * true when the player's init callback fires, so sounds requested before loading ends still play
 * afterwards. The player starts and stops with screen visibility, and dispose releases it before
 * the base class disposes.
 */
package com.dradario.karaoke.game.complete

import androidx.annotation.RawRes
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.env.GameCompleteContentConfig
import com.dradario.karaoke.game.env.GameCompleteValueConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.intro.IntroFinishHandler
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class GameCompleteViewModel(
    private val soundPlayer: SoundPlayer,
    getGameValueConfigUseCase: GetGameValueConfigUseCase,
    private val saveGameCompletedInDbUseCase: SaveGameCompletedInDbUseCase,
    private val checkAfterGameCompleteUseCase: CheckAfterGameCompleteUseCase,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    private val roundsKeeper: RoundsKeeper,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    backPressedHandler: BackPressedHandler,
    private var introFinishHandler: IntroFinishHandler,
) : GameCompleteContract.ViewModel(
    gameExitDialogShowUseCase,
    singNGuessAnalyst,
    completeChorusWithZeroPointUseCase,
    backPressedHandler,
) {

    override val playCounterSoundConsumer: Relay<Unit> = PublishRelay.create()
    override val playApplauseSoundConsumer: Relay<Unit> = PublishRelay.create()
    /**
     * Carries an index into listOfStartSounds, so only 0, 1 and 2 select a sound (the first,
     * second and third star sound).
     */
    override val playStartSoundConsumer: Relay<Int> = PublishRelay.create()
    override val saveGameCompletedConsumer: Relay<SaveGameCompletedInDbUseCase.SaveGameCompletedData> = PublishRelay.create()
    override val buttonNextClickConsumer: Relay<CheckAfterGameCompleteUseCase.InputData> = PublishRelay.create()

    override val nextClickObservable: PublishSubject<CheckAfterGameCompleteUseCase.OutputData> = PublishSubject.create()
    override val gameCompleteValueConfigObservable: Observable<GameCompleteValueConfig> = getGameValueConfigUseCase.execute(Unit)
    override val onContentReady: Relay<GameCompleteContentConfig> = PublishRelay.create()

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

    private val listOfStartSounds = listOf(star1SoundRes, star2SoundRes, star3SoundRes)

    /**
     * Starts false and is set true once, by the init callback in prepareSounds. Because it replays
     * its latest value, a playMusic call made before or after that point runs once the value is
     * true.
     */
    private val soundPlayerInitedSubject = BehaviorSubject.createDefault(false)

    init {

        prepareSounds(
            listOf(
                counterSoundRes,
                applauseSoundRes,
                star1SoundRes,
                star2SoundRes,
                star3SoundRes
            )
        )

        playCounterSoundConsumer
            .subscribeTillDestroy { playMusic(counterSoundRes, volume = MUSIC_VOLUME_LEVEL) }

        playApplauseSoundConsumer
            .subscribeTillDestroy { playMusic(applauseSoundRes, volume = MUSIC_VOLUME_LEVEL) }

        playStartSoundConsumer
            .subscribeTillDestroy { playMusic(listOfStartSounds[it]) }

        saveGameCompletedConsumer
            .subscribeTillDestroy(saveGameCompletedInDbUseCase::execute)

        // Non-intro clicks go through the unlock check, and each result is pushed to
        // nextClickObservable. With flatMapSingle, checks from quick repeated clicks run at the
        // same time and may finish out of order.
        buttonNextClickConsumer
            .filter { !it.isIntro }
            .flatMapSingle { checkAfterGameCompleteUseCase.execute(it) }
            .subscribeTillDestroy { nextClickObservable.onNext(it) }

        // Intro clicks skip the unlock check and only finish the intro, so nextClickObservable
        // emits nothing for them.
        buttonNextClickConsumer
            .filter { it.isIntro }
            .subscribeTillDestroy { introFinishHandler.finishIntro() }

        handleContentReady()
    }

    /**
     * Adds a new subscription on every call. If the flag is already true, the block runs at once
     * on an io thread. Otherwise it runs on the thread that later emits true.
     */
    private fun executeAfterPlayerInited(block: () -> Unit) {
        disposable.add(
            soundPlayerInitedSubject
                .subscribeOn(Schedulers.io())
                .filter { it }
                .subscribe { block.invoke() }
        )
    }

    private fun handleContentReady() {
        onContentReady
            .subscribeTillDestroy {
                // Content events that arrive before onConfigReady holds a value are dropped
                // without logging.
                val config = onConfigReady.value ?: return@subscribeTillDestroy

                // Logged on every content-ready event of a non-intro SING game, using the round
                // roundsKeeper holds at that moment.
                if (config.gameType == GameType.SING && !config.isIntro) {
                    singNGuessAnalyst.logSingRoundCompleted(config.levelId, roundsKeeper.round)
                }
            }

        // firstOrError takes only the first content event, so the game-completed log fires at most
        // once per view model, with that event's star count.
        onContentReady
            .firstOrError()
            .subscribeTillDestroy { content ->
                val config = onConfigReady.value ?: return@subscribeTillDestroy

                if (!config.isIntro) {
                    singNGuessAnalyst.logGameCompleted(
                        level = config.levelId,
                        stars = content.stars,
                        name = config.gameType.analystName,
                    )
                }
            }
    }

    /**
     * By default a sound plays once at full volume. Star sounds use these defaults, while the
     * counter and applause sounds pass MUSIC_VOLUME_LEVEL.
     */
    private fun playMusic(@RawRes soundResId: Int, loop: Int = 0, volume: Float = 1f) {
        executeAfterPlayerInited {
            soundPlayer.playSound(resId = soundResId, loop = loop, volume = volume)
        }
    }

    private fun prepareSounds(soundsIds: List<Int>) {
        // init is given the number of sounds, five here, and its callback flips
        // soundPlayerInitedSubject to true.
        soundPlayer.init(soundsIds.size) { soundPlayerInitedSubject.onNext(true) }

        // A visibility value of true starts the player and false stops it.
        screenVisibilityRelay.safetySubscribe {
            if (it) {
                soundPlayer.start()
            } else {
                soundPlayer.stop()
            }
        }

        soundsIds.forEach { soundId ->
            soundPlayer.prepareSound(soundId)
        }
    }

    /**
     * Releases the sound player, then runs the base class disposal.
     */
    override fun dispose() {
        soundPlayer.dispose()
        super.dispose()
    }
}

/**
 * Volume for the counter and applause sounds, against the 1f default that star sounds get.
 */
private const val MUSIC_VOLUME_LEVEL = 0.6f

private const val STARS_VOLUME_LEVEL = 1f
