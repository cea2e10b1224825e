/*
 * Tests the performance flow through PerformanceActivity under StoreApplication, with song files
 * served by a TestBackend that lives for the whole class. openCameraSetup starts the activity from
 * the intent that PerformanceActivity.open fires from a plain host activity. reach waits until a
 * given screen is on top, attached and laid out, and runUntil pumps the main looper in 50 ms steps
 * until a condition holds or a deadline passes. recordToResult and recordToCompletion chain these
 * helpers to bring a take to the later screens. Every activity that is built goes into opened and
 * is torn down after each test. The LoadingSoundPool shadow reports sound loads through the main
 * looper, so they arrive while runUntil idles it.
 */
package com.dradario.karaoke.performance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.inapplibrary.IaProduct
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.TestBackend
import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.RealmSong
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.grantAFrontCamera
import com.dradario.karaoke.tap
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen
import com.dradario.karaoke.performance.completion.CompletionScreen
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen
import com.dradario.karaoke.performance.result.ResultScreen
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.karaoke.views.LyricsView
import com.dradario.karaoke.views.WaveformProgressBar
import com.dradario.segmentation.opengl.SegmentationGlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSoundPool
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The performance jobs, each through PerformanceActivity as the songbook opens it, under the manifest's
 * application, over the stand-in backend (the song's files) and the stand-in audio engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StoreApplication::class, shadows = [PerformanceJobsTest.LoadingSoundPool::class])
class PerformanceJobsTest {

    /** The platform's SoundPool reports each loaded sound to its listener later on the main thread; Robolectric's waits for a test to say so. */
    @Implements(SoundPool::class)
    class LoadingSoundPool : ShadowSoundPool() {
        /**
         * Keeps the sound id from the shadow and posts the loaded notice, so the listener only
         * runs once the main looper is idled.
         */
        @Implementation
        override fun load(context: Context, resId: Int, priority: Int): Int =
            super.load(context, resId, priority).also { Handler(Looper.getMainLooper()).post { notifyResourceLoaded(resId, true) } }
    }

    companion object {
        @ClassRule @JvmField
        val server = TestBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by each test that opens a performance. runUntil and reach read its router.
     */
    private lateinit var activity: PerformanceActivity
    /**
     * Each controller is torn down after the test. runCatching lets one failed teardown go by
     * without skipping the rest.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Ends the performance a test opened, so its recording and engine stop before the next test's set-up. */
    @After
    fun closeActivities() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * All eight file URLs share one base, so a test can pass a different server's base and serve
     * the same files from it.
     */
    private fun song(content: String = server.baseUrl + "/content/song-1/"): Song {
        return Song(
            SongDescImpl("song-1", "Morning Road", "The Plain Notes", content + "thumb.png", content + "cover.png",
                content + "track.wav", content + "lyrics.lrc", content + "guide.mid"),
            setOf("pop"), emptySet()
        )
    }

    /** Opens the activity as the songbook does (PerformanceActivity.open) and waits for its camera setup. */
    private fun openCameraSetup(song: Song = song()): View {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // PerformanceActivity.open starts the activity for a result. The shadow captures that
        // intent instead of launching it.
        PerformanceActivity.open(host, song, PerformanceSource.SONG_BOOK.screen)
        val intent: Intent = shadowOf(host).nextStartedActivityForResult.intent
        // The performance is built from the captured intent, so it gets the same extras the
        // songbook would pass.
        activity = Robolectric.buildActivity(PerformanceActivity::class.java, intent).setup().also { opened += it }.get()
        val view = reach<CameraSetupScreen>().view!!
        // camera off tab: the song's cover card shows instead of the camera
        view.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(1)!!.select()
        // A headset-plug broadcast with state 1 reports headphones plugged in before the test
        // waits on the start button.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        runUntil { view.findViewById<View>(R.id.cameraSetupStartBt).isEnabled }
        return view
    }

    /** Runs the main looper as the host does, while the engine and the downloads work on their own threads. */
    private fun runUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        // The deadline is wall-clock time, because the engine and the downloads run on real
        // threads.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // On timeout, the failure message lists the backstack's screen classes, which shows
            // where the flow stopped.
            check(System.currentTimeMillis() < end) { "timed out on " + activity.router.backstack.map { it.controller.javaClass.simpleName } }
            // Each pass advances the main looper's clock by 50 ms and runs every task that falls
            // due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * reified keeps T at runtime so the is-check can work.
     */
    private inline fun <reified T : Controller> reach(): T {
        // attached and laid out: its controls are drawn before the user taps them
        runUntil { activity.router.backstack.lastOrNull()?.controller.let { it is T && it.isAttached && it.view!!.width > 0 } }
        return activity.router.backstack.last().controller as T
    }

    /** Records the song to its end and waits until the result screen shows its score. */
    private fun recordToResult(): View {
        openCameraSetup().findViewById<View>(R.id.cameraSetupStartBt).tap()
        // a slow main thread may run the whole short take in one looper pass: the recording screen stays below the result
        val result = reach<ResultScreen>().view!!
        // The portrait flow pushes exactly these three screens in order. No screen is replaced
        // along the way.
        assertEquals(listOf("CameraSetupScreen", "RecordingScreen", "ResultScreen"), activity.router.backstack.map { it.controller.javaClass.simpleName })
        // The score container is shown after the screen is reached, so the test waits again before
        // the score is read.
        runUntil { result.findViewById<View>(R.id.resultScreenScoreContainer).isShown }
        return result
    }

    /**
     * Records the song and continues from the result to the completion screen, the billing started as the splash does
     * before any song opens: with the config's in-app products, off the main thread (the stand-in store answers unpaid).
     */
    private fun recordToCompletion(): View {
        (app as KaraokeApp).run {
            // The purchaser gets one IaProduct per in-app entry of the app config. The thread is
            // not joined, so billing can finish while the take is recorded.
            Thread { billingService.initPurchaser(billingController, config.getInApps().map { IaProduct(it.productId, it.productType) }) }.start()
        }
        recordToResult().findViewById<View>(R.id.resultScreenContinueBt).tap()
        return reach<CompletionScreen>().view!!
    }

    @Test
    fun cameraSetupShowsTheSongAndStartsTheRecording() {
        // Opens the setup with the camera-off tab selected and waits until start is enabled.
        val view = openCameraSetup()
        assertEquals("Morning Road", view.findViewById<TextView>(R.id.cameraSetupTitleTv).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.songDetailsCardView).visibility)

        view.findViewById<View>(R.id.cameraSetupStartBt).tap()
        reach<RecordingScreen>()
    }

    @Test
    fun recordingShowsTheLyricsAndItsPauseMenuRefusesAShortSaveThenContinues() {
        openCameraSetup().findViewById<View>(R.id.cameraSetupStartBt).tap()
        val view = reach<RecordingScreen>().view!!
        // Waits until the lyrics view shows a line of the song, which proves the lyrics were
        // loaded and are playing.
        runUntil { view.findViewById<TextView>(R.id.recordingLyricsText).text.contains("Down the morning road") }

        view.findViewById<View>(R.id.recordingBtnPause).tap()
        val menu = view.findViewById<View>(R.id.recordingPauseMenuLl)
        // Waits until the pause menu is both shown and laid out, because a tap needs a view that
        // has a size.
        runUntil { menu.isShown && menu.height > 0 }
        // Saving this early in the take brings up the recording-duration dialog instead of a save.
        view.findViewById<View>(R.id.bottom_sheet_performanceSaveActionLl).tap()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.recording_duration_dialog), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button dismisses the dialog. The test then continues from the menu it is
        // still on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()

        view.findViewById<View>(R.id.bottom_sheet_performanceContinueActionLl).tap()
        // Continuing hides the menu and shows the countdown, after which the take runs to the
        // result screen.
        runUntil { !menu.isShown && view.findViewById<View>(R.id.recordingCountDownFl).isShown }
        reach<ResultScreen>()
    }

    @Test
    fun resultScoresTheSongAndSavesItsStarsToTheSongDb() {
        val result = recordToResult()
        // silence sings no note of the MIDI guide: score 0, one star
        assertEquals("0", result.findViewById<TextView>(R.id.resultScreenScoreTv).text.toString().trim())
        // the song as the songbook keeps it in the song DB (the app has opened the DB by now)
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(RealmSong(song())) }

        result.findViewById<View>(R.id.resultScreenContinueBt).tap()
        reach<CompletionScreen>()
        // Read after the completion screen is reached, by which time the stars have been written.
        val song = Realm.getDefaultInstance().where(RealmSong::class.java).equalTo("id", "song-1").findFirst()!!
        // One star, matching the score of 0 checked above.
        assertEquals(1, song.info!!.stars)
    }

    @Test
    fun completionSavesTheMixedTakeAsARecordThenGoesBackToTheSongList() {
        val completion = recordToCompletion()
        // Save is disabled until the completion screen is ready, so the tap waits for it.
        runUntil { completion.findViewById<View>(R.id.completionSaveBt).isEnabled }
        completion.findViewById<View>(R.id.completionSaveBt).tap()

        val realm = Realm.getDefaultInstance()
        // The record is written asynchronously, so the test polls the realm until it appears.
        runUntil { realm.where(RealmRecord::class.java).findAll().isNotEmpty() }
        // single: exactly one record, so one save produced one record.
        val record = realm.where(RealmRecord::class.java).findAll().single()
        assertEquals("song-1", record.songInfo!!.id)
        val mixed = File(record.audioFile)
        // More than 44 bytes, a standard WAV header, means the file holds audio data. The name
        // starts with the artist and title with their spaces turned into underscores.
        assertTrue(mixed.name, mixed.isFile && mixed.length() > 44 && mixed.name.startsWith("The_Plain_Notes-Morning_Road_"))

        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The highlighted button of the dialog shown after saving ends the performance and
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogCustomizableHighlightedButton).tap()
        runUntil { activity.isFinishing }
    }

    @Test
    fun theLandscapeTabStartsTheLandscapeRecordingWithItsLyricsAndBackgroundVideo() {
        val setup = openCameraSetup()
        // the camera-off tab's state reaches the tab row first, as between two taps on a device (two states
        // queued at once would have the row and the state chase each other)
        shadowOf(Looper.getMainLooper()).idle()
        // Tab index 2 replaces the setup with the landscape recording screen.
        setup.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(2)!!.select()
        val view = reach<RecordingLandscapeScreen>().view!!
        assertEquals("Morning Road", view.findViewById<TextView>(R.id.recording_land_title).text.toString())
        view.findViewById<View>(R.id.recording_land_button_start).tap()
        // Once the take starts, the landscape lyrics view must show the song's first line.
        runUntil { view.findViewById<LyricsView>(R.id.recording_land_lyrics).text.contains("Down the morning road") }

        // The background mode button shows the video player, which plays a video from the app's
        // assets.
        view.findViewById<View>(R.id.recording_land_bg_mode).tap()
        val player = view.findViewById<StyledPlayerView>(R.id.recording_land_player)
        runUntil { player.isShown }
        assertTrue(player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().startsWith("asset:///recordland/land_"))
    }

    @Test
    fun theActivityInjectorInjectsThePerformanceScreens() {
        openCameraSetup()
        // maybeInject returns true only if the activity's injector has a factory for the screen's
        // class.
        assertTrue(activity.androidInjector.maybeInject(reach<CameraSetupScreen>()))
    }

    /** A screen pushed over another, which detaches the one below. */
    class Blank : Controller() {
        /**
         * A bare view is enough: pushing this screen detaches the one below it.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?) = View(container.context)
    }

    @Test
    fun theLandscapeControlsHideOnTheViewInflatedAgainAfterAScreenOnTop() {
        val setup = openCameraSetup()
        shadowOf(Looper.getMainLooper()).idle()
        setup.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(2)!!.select()
        // Starts a landscape take before the screen is covered.
        reach<RecordingLandscapeScreen>().view!!.findViewById<View>(R.id.recording_land_button_start).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Pushing and popping detaches the landscape screen and then attaches it again with a
        // newly inflated view.
        activity.router.pushController(RouterTransaction.with(Blank()))
        activity.router.popCurrentController()
        // Reached again to get the controller and its new view.
        val screen = reach<RecordingLandscapeScreen>()
        val view = screen.view!!
        view.findViewById<View>(R.id.recording_land_button_start).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // the hide that the view model sends some seconds into a take (longer than the test song)
        screen.viewModel.hiddenUiVisibilityConsumer.accept(false)
        // The close control must become invisible on the new view. Five seconds is enough because
        // nothing else is awaited.
        runUntil(5_000) { view.findViewById<View>(R.id.recording_land_close).visibility == View.INVISIBLE }
    }

    /** Opens the pause menu of a portrait recording. */
    private fun pauseTheRecording(): View {
        openCameraSetup().findViewById<View>(R.id.cameraSetupStartBt).tap()
        val view = reach<RecordingScreen>().view!!
        // Any lyrics text means the take is running before it is paused.
        runUntil { view.findViewById<TextView>(R.id.recordingLyricsText).text.isNotEmpty() }
        view.findViewById<View>(R.id.recordingBtnPause).tap()
        // Returns only once the pause menu is shown and laid out, so the caller can tap its
        // actions.
        runUntil { view.findViewById<View>(R.id.recordingPauseMenuLl).let { it.isShown && it.height > 0 } }
        return view
    }

    @Test
    fun thePauseMenuRestartOpensANewCameraSetup() {
        // Restart pushes a new camera setup on top of the old one. The recording screen leaves the
        // backstack, so two setups remain.
        pauseTheRecording().findViewById<View>(R.id.bottom_sheet_performanceRestartActionLl).tap()
        reach<CameraSetupScreen>()
        assertEquals(listOf("CameraSetupScreen", "CameraSetupScreen"), activity.router.backstack.map { it.controller.javaClass.simpleName })
    }

    @Test
    fun thePauseMenuSongbookClosesThePerformance() {
        // The songbook action finishes the activity and so closes the performance.
        pauseTheRecording().findViewById<View>(R.id.bottom_sheet_performanceOpenSongbookActionLl).tap()
        runUntil { activity.isFinishing }
    }

    @Test
    fun aSongWhoseFilesCannotBeLoadedShowsTheTimeoutDialogThenClosesThePerformance() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A content base the backend has no files for, so every download of this song fails.
        val missing = server.baseUrl + "/content/no-such-song/"
        val song = Song(SongDescImpl("no-such-song", "Lost Song", "Nobody", missing + "thumb.png", missing + "cover.png",
            missing + "track.wav", missing + "lyrics.lrc", missing + "guide.mid"), setOf("pop"), emptySet())
        PerformanceActivity.open(host, song, PerformanceSource.SONG_BOOK.screen)
        activity = Robolectric.buildActivity(PerformanceActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        val setup = reach<CameraSetupScreen>().view!!
        setup.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(1)!!.select()
        runUntil { setup.findViewById<View>(R.id.cameraSetupStartBt).isEnabled }
        // The setup still enables start. The failure only shows on the recording screen.
        setup.findViewById<View>(R.id.cameraSetupStartBt).tap()

        reach<RecordingScreen>()
        // Waits for an AlertDialog in particular, ignoring other dialog types.
        runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog must carry the video-timeout message. Its positive button then closes the
        // performance.
        assertEquals(app.getString(R.string.recording_video_timeout_dialog), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        runUntil { activity.isFinishing }
    }

    @Test
    fun aSongWhoseFilesComeWithoutALengthStillRecords() {
        // the backend's files sent chunked, with no Content-Length, as a server compressing them on the fly sends them
        val chunked = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // One context at "/" handles every path: it fetches the same path from the backend and
            // passes the bytes on.
            createContext("/") { exchange ->
                val bytes = URL(server.baseUrl + exchange.requestURI).readBytes()
                // A response length of 0 makes this server send the body chunked, with no
                // Content-Length header.
                exchange.sendResponseHeaders(200, 0)
                // Closing the body with use ends the chunked response.
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            openCameraSetup(song("http://127.0.0.1:${chunked.address.port}/content/song-1/")).findViewById<View>(R.id.cameraSetupStartBt).tap()
            val view = reach<RecordingScreen>().view!!
            // Also stops if a dialog shows, so a failed download ends the wait early and fails on
            // the lyrics check below.
            runUntil { view.findViewById<TextView>(R.id.recordingLyricsText).text.isNotEmpty() || ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(view.findViewById<TextView>(R.id.recordingLyricsText).text.contains("Down the morning road"))
        } finally {
            // stop(0) closes the server with no delay, even when the test fails.
            chunked.stop(0)
        }
    }

    @Test
    fun theHeadphonesDialogShowsWhileTheHeadphonesAreOutAndOnceDismissedForGoodShowsNoMore() {
        openCameraSetup()
        // State 0 reports the headphones unplugged, which brings up the headphones dialog.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialogHeadphonesTitle), first.findViewById<TextView>(R.id.dialogCustomizableCaptionTv).text.toString())
        // Plugging them back in dismisses the dialog that is showing.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        runUntil { !first.isShowing }

        // shown again: from now on it offers "don't remind me"
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        // The second unplug must build a new dialog, not show the first one again.
        runUntil { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        val dismiss = dialog.findViewById<View>(R.id.dialogCustomizableNonHighlightedButton)
        // The dismiss button has to be laid out before it can be tapped.
        runUntil { dismiss.width > 0 }
        dismiss.tap()
        runUntil { !dialog.isShowing }

        // A plug followed by an unplug would normally bring the dialog back. After the dismissal
        // no new dialog appears, so the latest is still the dismissed one and it stays hidden.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog() === dialog && !dialog.isShowing)
    }

    @Test
    fun theTunePanelSetsThePresetTheMusicVolumeAndThePitchOfTheTake() {
        val view = openCameraSetup()
        view.findViewById<View>(R.id.tuneAudioButtonIV).tap()
        val presets = view.findViewById<LinearLayout>(R.id.tuneAudioEffectsContainerLl)
        val engine = activity.audioRecordingService
        val music = view.findViewById<SeekBar>(R.id.recordingSbMusic)
        // the engine has started with the config's music volume, which the slider shows
        runUntil { view.findViewById<View>(R.id.tuneAudioSettingsCL).isShown && presets.childCount == AudioPreset.values().size && music.progress == engine.musicVolumeObs.value }
        // The children follow the enum order, so ordinal picks the opera preset.
        val opera = presets.getChildAt(AudioPreset.OPERA.ordinal)
        opera.tap()
        assertTrue(opera.findViewById<View>(R.id.tuneAudioEffectSelectionIV).isShown)

        val volume = music.progress
        // A left key press lowers the seek bar by its key step, and the engine's music volume must
        // follow.
        music.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(music.progress, engine.musicVolumeObs.value)
        assertTrue(music.progress < volume)

        // the key's controls show once the panel is opened up with More
        view.findViewById<View>(R.id.tuneMoreButtonIB).tap()
        val pitch = view.findViewById<View>(R.id.tunePitchShiftControlCL)
        // The pitch control has finished expanding once it reaches its dimension height.
        runUntil { pitch.height == app.resources.getDimensionPixelSize(R.dimen.audio_tune_element_height) }
        view.findViewById<View>(R.id.recordingPitchShiftPlusBt).tap()
        // One tap on plus raises the key shift by 1. The label and the engine must both show it.
        runUntil { view.findViewById<TextView>(R.id.recordingPitchShiftValueTv).text.toString() == "+1" }
        assertEquals(1, engine.musicPitchShiftObs.value)
    }

    @Test
    fun theCompletionLatencySliderMovesTheVoiceAgainstTheMusic() {
        recordToResult().findViewById<View>(R.id.resultScreenContinueBt).tap()
        val completion = reach<CompletionScreen>().view!!
        // the take starts at the config's default latency
        val engine = activity.audioRecordingService
        // The starting latency is read from the engine only once it has been set.
        runUntil { completion.findViewById<View>(R.id.tuneLatencySettingsCL).isShown && engine.latencyDetectObs.value != null }
        val latency = engine.latencyDetectObs.value!!

        completion.findViewById<View>(R.id.recordingAdjustLatencyPlusBt).tap()
        // One tap on plus adds 10 ms: a start of 100 ms would read "110 ms".
        runUntil { completion.findViewById<TextView>(R.id.recordingAdjustLatencyValueTv).text.toString() == "${latency + 10} ms" }
        assertEquals(latency + 10, engine.latencyDetectObs.value)
    }

    @Test
    fun theCompletionCropSavesOnlyThePartBetweenItsHandles() {
        val completion = recordToCompletion()
        completion.findViewById<View>(R.id.tuneCropButtonIV).tap()
        val waves = completion.findViewById<WaveformProgressBar>(R.id.completionWaves)
        // maxPosition is the take length in milliseconds, so it is divided by 1000 to get seconds.
        runUntil { waves.isShown && waves.width > 0 && waves.maxPosition > 0 }
        val take = waves.maxPosition / 1000.0
        // the left handle dragged across half the screen: the take now starts halfway
        val half = app.resources.displayMetrics.widthPixels / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to half, MotionEvent.ACTION_UP to half)) {
            // A down event at x 0, a move to half the width and an up event there, all at the
            // waveform's vertical middle, drag the left handle.
            waves.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, waves.height / 2f, 0))
        }
        runUntil { completion.findViewById<View>(R.id.completionSaveBt).isEnabled }
        completion.findViewById<View>(R.id.completionSaveBt).tap()

        val realm = Realm.getDefaultInstance()
        runUntil { realm.where(RealmRecord::class.java).findAll().isNotEmpty() }
        val mixed = File(realm.where(RealmRecord::class.java).findAll().single().audioFile).readBytes()
        // Seconds are the bytes after the 44-byte WAV header divided by the byte rate, read
        // little-endian at offset 28. For example, 882044 bytes at 176400 bytes a second gives 5.0
        // s.
        val seconds = (mixed.size - 44) / ByteBuffer.wrap(mixed, 28, 4).order(ByteOrder.LITTLE_ENDIAN).int.toDouble()
        // The saved take must be half the full take, within 0.3 s.
        assertEquals("half of the $take s take", take / 2, seconds, 0.3)
    }

    @Test
    fun theCameraOnTabShowsThePreviewAndRecordsAVideoTakeToTheCompletion() {
        // Grants a front camera so that the camera-on tab can show a preview.
        grantAFrontCamera(app)
        val setup = openCameraSetup()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab index 0 is the camera-on mode.
        setup.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(0)!!.select()
        // the cover card gives way to the camera preview
        runUntil { setup.findViewById<View>(R.id.songDetailsCardView).visibility == View.GONE && setup.findViewById<View>(R.id.cameraSetupStartBt).isEnabled }
        assertTrue(setup.findViewById<SegmentationGlView>(R.id.cameraViewSGLV).isShown)

        setup.findViewById<View>(R.id.cameraSetupStartBt).tap()
        reach<RecordingScreen>()
        // The camera take follows the same path as the other takes: recording, result, then
        // completion.
        reach<ResultScreen>().view!!.findViewById<View>(R.id.resultScreenContinueBt).tap()
        reach<CompletionScreen>()
    }
}
