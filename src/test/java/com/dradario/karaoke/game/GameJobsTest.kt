/*
 * Drives DashboardActivity under Robolectric through the game and voice-game tabs, tapping views
 * and checking both the screens reached and the results stored in Realm. openTab launches the
 * activity, waits for DashboardScreen and selects a tab, returning that tab's Conductor router.
 * Every later step waits with runUntil or reach, which advance the main looper 50 ms at a time
 * until a condition holds. device runs before each test: it grants the microphone, sets wired
 * headphones and gives every media track a 6 s duration, so rounds and songs end after that much
 * looper time. The Microphone shadow lets the voice game record without hardware and keeps the
 * recorders it started.
 */
package com.dradario.karaoke.game

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioRecord
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.DashboardScreen
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen
import com.dradario.karaoke.game.complete.GameCompleteScreen
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.entities.RealmGameItemModel
import com.dradario.karaoke.game.quiz.QuizScreen
import com.dradario.karaoke.game.start.GameStartScreen
import com.dradario.karaoke.game.unlock.UnlockLevelScreen
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen
import com.dradario.karaoke.grantAFrontCamera
import com.dradario.karaoke.tap
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Collections

/**
 * The game jobs, each through the dashboard's game or voice-game tab as the app hosts them, under the
 * manifest's application, with the stand-in audio engine (a round ends when its track runs out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class GameJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by each openTab call; a test that opens a tab twice works with the second activity.
     */
    private lateinit var activity: DashboardActivity
    /**
     * Kept so a test can recreate the activity through its controller.
     */
    private lateinit var launched: ActivityController<DashboardActivity>
    /**
     * The last opened tab's router, used only in runUntil's timeout message.
     */
    private var tab: Router? = null

    @Before
    fun device() {
        // The player grants the microphone and has headphones plugged in.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The setter is deprecated but still changes what the app reads as the headset state.
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn = true
        // The device's media player plays each track for 6 s (the voice game's songs are 6 s long).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6_000, 0) }
    }

    /**
     * Each loop advances the main looper by 50 ms of virtual time, while the timeout counts real
     * time. A 6 s track therefore needs about 120 loops to end. On timeout, the failure lists the
     * class names of the current tab's back stack.
     */
    private fun runUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + tab?.backstack?.map { it.controller.javaClass.simpleName } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Launches the dashboard and selects the tab, as its bottom navigation does. */
    private fun openTab(tab: DashboardTabs): Router {
        // setup takes the activity through create, start, resume and visible.
        launched = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        activity = launched.get()
        // Waits until the root controller is the dashboard and has its view, so openTab can be
        // called on it.
        runUntil { (activity.router.backstack.firstOrNull()?.controller as? DashboardScreen)?.view != null }
        val dashboard = activity.router.backstack.first().controller as DashboardScreen
        dashboard.openTab(tab)
        // The tab's router is looked up by the tab's ordinal. The wait lasts until its top screen
        // has a view.
        runUntil { dashboard.adapter.getRouter(tab.ordinal)?.backstack?.lastOrNull()?.controller?.view != null }
        return dashboard.adapter.getRouter(tab.ordinal)!!.also { this.tab = it }
    }

    /**
     * Reified so the `is T` check works. Returns the top controller's view once it is a T that has
     * been created.
     */
    private inline fun <reified T : Controller> Router.reach(): View {
        runUntil { backstack.lastOrNull()?.controller.let { it is T && it.view != null } }
        return backstack.last().controller.view!!
    }

    /** Taps the view as a user does, once the screen has laid it out. */
    private fun View.tapWhenLaidOut() {
        // A tap before layout could miss the view, so this waits until it has been laid out.
        runUntil { isLaidOut }
        tap()
    }

    private fun View.click(id: Int) = findViewById<View>(id).tapWhenLaidOut()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps game [slot] of [level] on the map (level 1: sing_1, songs_1, emoji_1) and starts it. */
    private fun Router.startGame(level: Int, slot: Int): Router {
        val levels = reach<SingNGuessScreen>().findViewById<RecyclerView>(R.id.gameMapLevelsRv)
        runUntil { (levels.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 720 by 1280 px (360 by 640 dp at xhdpi's 2x) makes the
        // RecyclerView bind the level rows, so a view holder exists for the level's position.
        levels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        levels.layout(0, 0, 720, 1280)
        val games = listOf(R.id.gameLevelItem0, R.id.gameLevelItem1, R.id.gameLevelItem2)
        // Row index is level minus 1. slot picks one of the row's three game items, and the item's
        // image is what is tapped.
        levels.findViewHolderForAdapterPosition(level - 1)!!.itemView.findViewById<View>(games[slot]).click(R.id.gameItemImageIv)
        reach<GameStartScreen>().click(R.id.lav_start)
        return this
    }

    /** Starts level 1's first (chorus) game; the player refuses the camera when asked: the round is sung without it. */
    private fun startAChorusGameWithTheCameraRefused(): Router {
        // Set up before the game starts so the camera request can be answered with a rationale
        // available.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 0)
        // Waits for the activity's permission request and answers it with a denial under the same
        // request code, as the system would.
        runUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        return router
    }

    private fun answerQuiz(router: Router, answer: String) {
        val quiz = router.reach<QuizScreen>()
        val answers = quiz.findViewById<ViewGroup>(R.id.qav_variants)
        // Rescans the answer buttons on each call, matching an enabled Button by its exact text,
        // since the buttons may not exist yet.
        val button = { (0 until answers.childCount).map(answers::getChildAt).firstOrNull { it is Button && it.isEnabled && it.text.toString() == answer } }
        runUntil { button() != null }
        button()!!.tapWhenLaidOut()
        // The action button appears only after an answer is given; tapping it moves to the next
        // question or screen.
        runUntil { quiz.findViewById<View>(R.id.btn_action).visibility == View.VISIBLE }
        quiz.click(R.id.btn_action)
    }

    /**
     * The stored game with this id; the test fails if it is absent.
     */
    private fun game(id: Int) = Realm.getDefaultInstance().where(RealmGameItemModel::class.java).equalTo("id", id).findFirst()!!

    @Test
    fun aQuizAnsweredRightCompletesItsLevelUnlocksTheNextAndStartsItsFirstGame() {
        // Level 1, slot 1 is game 2 (songs_1).
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 1)
        // The level's other two games were played before.
        val save = SaveGameCompletedInDbUseCase(Realm.getDefaultInstance())
        // Games 1 and 3 are stored as played with 1 star and 50 points, so game 2 is the level's
        // last unplayed game.
        listOf(1, 3).forEach { save.execute(SaveGameCompletedInDbUseCase.SaveGameCompletedData(it, stars = 1, points = 50)) }

        // Two right answers in order give the "amazing" title and store 3 stars and 200 points for
        // game 2.
        for (answer in listOf("Sunrise", "Night")) answerQuiz(router, answer)

        val complete = router.reach<GameCompleteScreen>()
        runUntil { complete.text(R.id.tv_title_game_complete).isNotEmpty() }
        assertEquals(app.getString(R.string.game_complete_title_amazing), complete.text(R.id.tv_title_game_complete))
        assertEquals(listOf(3, 200), game(2).let { listOf(it.stars, it.points) })

        complete.click(R.id.btn_next_game_complete)
        // The unlock screen names level 2, then the next game's start screen follows.
        assertEquals("You unlocked level 2", router.reach<UnlockLevelScreen>().text(R.id.tv_unlock_level))
        router.reach<GameStartScreen>()
        // The complete and unlock screens are not left on the back stack, only the map and the new
        // start screen.
        assertEquals(listOf(SingNGuessScreen::class.java, GameStartScreen::class.java), router.backstack.map { it.controller.javaClass })
    }

    @Test
    fun aChorusRoundIsSungToTheEndOfItsTrackAndShowsTheRoundComplete() {
        val router = startAChorusGameWithTheCameraRefused()
        val drum = router.reach<ChorusDrumScreen>()
        // The drum screen shows the first round's song before the round screen comes up.
        runUntil { drum.text(R.id.game_chorus_album_song_name_tv) == "Sunrise" }

        val round = router.reach<ChorusRoundScreen>()
        assertEquals("The Placeholders", round.text(R.id.game_chorus_album_artist_name_tv))
        runUntil { round.text(R.id.gameChorusLyricsText).isNotEmpty() }

        // Reached once the 6 s track ends, which ends the round.
        val complete = router.reach<ChorusRoundCompleteScreen>()
        assertEquals("Sunrise", complete.text(R.id.game_chorus_album_song_name_tv))
    }

    @Test
    fun aChorusGameWithTheCameraGrantedRunsItsRoundsToTheGameCompleteThenStartsTheLevelsNextGame() {
        grantAFrontCamera(app)
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 0)
        val round = router.reach<ChorusRoundScreen>()
        // With a camera granted, the round shows the camera container.
        runUntil { round.findViewById<View>(R.id.cameraContainerSourceFL).visibility == View.VISIBLE }
        assertEquals("Sunrise", router.reach<ChorusRoundCompleteScreen>().text(R.id.game_chorus_album_song_name_tv))

        // The next (last) round ends the game.
        router.reach<ChorusRoundCompleteScreen>().click(R.id.game_chorus_round_complete_next_btn)
        // The second round plays the next song, and its end leads to the game complete screen.
        assertEquals("Night", router.reach<ChorusRoundScreen>().text(R.id.game_chorus_album_song_name_tv))
        router.reach<GameCompleteScreen>().click(R.id.btn_next_game_complete)
        // Level 1 is not played through: next is its first unplayed game (songs_1).
        router.reach<GameStartScreen>()
        // The start screen opened next carries game 2 in its config: level 1 still has that game
        // unplayed.
        assertEquals(2, router.backstack.last().controller.args.getParcelable<GameCompleteConfig>("KEY_GAME_COMPLETE_CONFIG")!!.gameId)
    }

    @Test
    fun unlockingALevelWithNothingLeftToPlayLeadsBackToTheMap() {
        // Level 1's other games and all of level 2 were played (level 3 is all "soon"): once level 2 unlocks, nothing is left.
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 2)
        val save = SaveGameCompletedInDbUseCase(Realm.getDefaultInstance())
        // Everything but game 3 on levels 1 and 2 is stored as played, so finishing game 3 leaves
        // nothing to start.
        listOf(1, 2, 4, 5, 6).forEach { save.execute(SaveGameCompletedInDbUseCase.SaveGameCompletedData(it, stars = 1, points = 50)) }
        // Answers here carry a song and an artist on two lines, and they match the button text
        // exactly.
        for (answer in listOf("Rain\nThe Placeholders", "Heartbeat\nTest Tones")) answerQuiz(router, answer)

        router.reach<GameCompleteScreen>().click(R.id.btn_next_game_complete)
        router.reach<UnlockLevelScreen>()
        // After the unlock screen, the router is popped back to the map alone.
        runUntil { router.backstackSize == 1 }
        assertTrue(router.backstack.single().controller is SingNGuessScreen)
    }

    @Test
    fun aLyricsQuizOfAnUnlockedLevelShowsEachFirstLineAndCompletes() {
        // Level 1 was played through before: the map, opened again, activates level 2.
        openTab(DashboardTabs.GAME).reach<SingNGuessScreen>()
        val save = SaveGameCompletedInDbUseCase(Realm.getDefaultInstance())
        listOf(1, 2, 3).forEach { save.execute(SaveGameCompletedInDbUseCase.SaveGameCompletedData(it, stars = 1, points = 50)) }
        // Level 2, slot 1 is game 5.
        val router = openTab(DashboardTabs.GAME).startGame(level = 2, slot = 1)

        val quiz = router.reach<QuizScreen>()
        runUntil { quiz.text(R.id.tv_description).isNotEmpty() }
        // The question shows a song's first line followed by "...", and the answers complete it.
        assertEquals("Wake up the sun\n...", quiz.text(R.id.tv_description))
        for (answer in listOf("is on its way", "the night is here")) answerQuiz(router, answer)
        router.reach<GameCompleteScreen>()
        // Two right answers store 3 stars for game 5.
        assertEquals(3, game(5).stars)
    }

    @Test
    fun closingAGameAsksThroughTheExitDialogAndExitLeadsBackToTheMap() {
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 2)
        router.reach<QuizScreen>().click(R.id.iv_close)
        // The exit dialog is a fragment found by its tag, so the wait lasts until its view exists.
        runUntil { activity.supportFragmentManager.findFragmentByTag("game_exit_dialog")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("game_exit_dialog")!!.requireView().click(R.id.game_exit_popup_exit_button_tv)

        runUntil { router.backstackSize == 1 }
        assertTrue(router.backstack.single().controller is SingNGuessScreen)
        // Exiting through the dialog stores no stars for the quiz game.
        assertEquals(0, game(3).stars)
    }

    @Test
    fun anExitDialogRestoredWithARecreatedActivityClosesItself() {
        val router = openTab(DashboardTabs.GAME).startGame(level = 1, slot = 2)
        router.reach<QuizScreen>().click(R.id.iv_close)
        runUntil { activity.supportFragmentManager.findFragmentByTag("game_exit_dialog")?.view != null }

        // A configuration change: the fragment manager restores the dialog into the new activity.
        activity = launched.recreate().get()
        // Runs the restored dialog's pending work, after which it must no longer be in the
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("game_exit_dialog"))
    }

    @Test
    fun exitingAChorusRoundCountsItAsPlayedWithNoPointsAndLeadsBackToTheMap() {
        val router = startAChorusGameWithTheCameraRefused()
        // The round's pause button opens the same exit dialog as the quiz's close button.
        router.reach<ChorusRoundScreen>().click(R.id.recordingBtnPause)
        runUntil { activity.supportFragmentManager.findFragmentByTag("game_exit_dialog")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("game_exit_dialog")!!.requireView().click(R.id.game_exit_popup_exit_button_tv)

        runUntil { router.backstackSize == 1 }
        assertTrue(router.backstack.single().controller is SingNGuessScreen)
        // The exited chorus game is stored with progress 100 and 0 points.
        assertEquals(listOf(100f, 0f), game(1).let { listOf(it.progress, it.points.toFloat()) })
    }

    @Test
    fun theVoiceGameGoesFromItsStartThroughASongToTheCompleteScreenAndKeepsTheBestScore() {
        val router = openTab(DashboardTabs.VOICE_GAME)
        val start = router.reach<VoiceGameStartScreen>()
        // No voice game has been played yet in this test, so the best score starts at 0.
        assertEquals("0", start.text(R.id.gameScoreTV))
        start.click(R.id.gameStartButtonMB)

        val songs = router.reach<VoiceGameChooseScreen>().findViewById<ViewGroup>(R.id.gameVoiceChooseSongsContainerFL)
        // Waits until the list shows both songs before reading the first one's name.
        runUntil { songs.childCount == 2 }
        assertEquals("Fly High", songs.getChildAt(0).text(R.id.gameVoiceChooseSongSongName))
        songs.getChildAt(0).tapWhenLaidOut()

        router.reach<VoiceGameScreen>()
        // Reached when the chosen song's 6 s track ends.
        val complete = router.reach<VoiceGameCompleteScreen>()
        runUntil { complete.text(R.id.tv_title_game_complete).isNotEmpty() }
        complete.click(R.id.iv_close_game_complete)

        val best = router.reach<VoiceGameStartScreen>().text(R.id.gameScoreTV)
        // Closing the complete screen returns to the start screen, whose best score is no longer
        // 0.
        assertNotEquals("0", best)
    }

    /** The device's microphone, noting each recorder the app starts on it. */
    @Implements(AudioRecord::class)
    class Microphone {
        /**
         * The AudioRecord instance this shadow stands in for, so native_start can add it to
         * started.
         */
        @RealObject
        private lateinit var record: AudioRecord

        /**
         * Returns SUCCESS without touching hardware and notes the recorder.
         */
        @Implementation
        fun native_start(syncEvent: Int, sessionId: Int): Int = AudioRecord.SUCCESS.also { started += record }

        companion object {
            /**
             * Static, so it keeps entries across tests until cleared. It is synchronized because
             * recorders may be started from any thread.
             */
            val started: MutableList<AudioRecord> = Collections.synchronizedList(mutableListOf())

            @JvmStatic
            @Implementation
            fun native_get_min_buff_size(sampleRateInHz: Int, channelCount: Int, audioFormat: Int): Int = 640
        }
    }

    /** Opens the voice game tab, taps Start and then the song at [index] of the two the list shows. */
    private fun chooseVoiceGameSong(index: Int): Router {
        val router = openTab(DashboardTabs.VOICE_GAME)
        router.reach<VoiceGameStartScreen>().click(R.id.gameStartButtonMB)
        val songs = router.reach<VoiceGameChooseScreen>().findViewById<ViewGroup>(R.id.gameVoiceChooseSongsContainerFL)
        runUntil { songs.childCount == 2 }
        // index picks one of the two songs once both are laid out.
        songs.getChildAt(index).tapWhenLaidOut()
        return router
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun theVoiceGameLetsGoOfTheMicrophoneWhenItsSongEnds() {
        // Clears recorders left over from earlier tests in the same run.
        Microphone.started.clear()
        val router = chooseVoiceGameSong(0)

        router.reach<VoiceGameCompleteScreen>()
        // At least one recorder was started while the song played.
        assertTrue(Microphone.started.isNotEmpty())
        // AudioRecord reports STATE_UNINITIALIZED once released. Iterating a synchronized list
        // needs its lock held, which is why this is wrapped in synchronized. The wait allows 5 s
        // of real time.
        runUntil(timeoutMs = 5_000) { synchronized(Microphone.started) { Microphone.started.all { it.state == AudioRecord.STATE_UNINITIALIZED } } }
    }

    @Test
    fun theVoiceGameCompleteScreenRetriesTheSameSongThenGoesOnToTheSongList() {
        // The second song is chosen, so the replay below can be told from the first song.
        val router = chooseVoiceGameSong(1)
        val complete = router.reach<VoiceGameCompleteScreen>()
        runUntil { complete.text(R.id.tv_title_game_complete).isNotEmpty() }

        complete.click(R.id.btn_replay_game_complete)
        router.reach<VoiceGameScreen>()
        // Replay leaves only the game screen on the stack, and it gets the same song as its
        // argument.
        assertEquals("Low Clouds", (router.backstack.single().controller.args[VoiceGameScreen.KEY_SONG] as VoiceGameSong).name)
        // Next, unlike replay, goes back to the song list.
        router.reach<VoiceGameCompleteScreen>().click(R.id.btn_next_game_complete)
        router.reach<VoiceGameChooseScreen>()
    }

    @Test
    fun theVoiceGamesFirstHeadphonesDialogOffersNoDontShowAgain() {
        // Headphones off for this test only, since device sets them on before each test.
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn = false
        val router = chooseVoiceGameSong(0)

        router.reach<VoiceGameScreen>()
        // Waits for the dialog that the game screen shows when no headphones are plugged in.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.voice_game_dialog_headphones), dialog.findViewById<TextView>(R.id.dialogCustomizableCaptionTv).text.toString())
        // The dialog's plain button is checked not to show the "don't show again" text.
        assertNotEquals(app.getString(R.string.voice_game_dialog_headphones_dont_show), dialog.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton).text.toString())
    }
}
