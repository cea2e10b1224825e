package com.dradario.karaoke.performance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.conductor.Controller
import com.dradario.inapplibrary.IaProduct
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.TestBackend
import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.RealmSong
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen
import com.dradario.karaoke.performance.completion.CompletionScreen
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen
import com.dradario.karaoke.performance.result.ResultScreen
import com.google.android.material.tabs.TabLayout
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
        @Implementation
        override fun load(context: Context, resId: Int, priority: Int): Int =
            super.load(context, resId, priority).also { Handler(Looper.getMainLooper()).post { notifyResourceLoaded(resId, true) } }
    }

    companion object {
        @ClassRule @JvmField
        val server = TestBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: PerformanceActivity
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Ends the performance a test opened, so its recording and engine stop before the next test's set-up. */
    @After
    fun closeActivities() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private fun song(): Song {
        val content = server.baseUrl + "/content/song-1/"
        return Song(
            SongDescImpl("song-1", "Morning Road", "The Plain Notes", content + "thumb.png", content + "cover.png",
                content + "track.wav", content + "lyrics.lrc", content + "guide.mid"),
            setOf("pop"), emptySet()
        )
    }

    /** Opens the activity as the songbook does (PerformanceActivity.open) and waits for its camera setup. */
    private fun openCameraSetup(): View {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PerformanceActivity.open(host, song(), PerformanceSource.SONG_BOOK.screen)
        val intent: Intent = shadowOf(host).nextStartedActivityForResult.intent
        activity = Robolectric.buildActivity(PerformanceActivity::class.java, intent).setup().also { opened += it }.get()
        val view = reach<CameraSetupScreen>().view!!
        // camera off tab: the song's cover card shows instead of the camera
        view.findViewById<TabLayout>(R.id.cameraModesTabsTL).getTabAt(1)!!.select()
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        runUntil { view.findViewById<View>(R.id.cameraSetupStartBt).isEnabled }
        return view
    }

    /** Runs the main looper as the host does, while the engine and the downloads work on their own threads. */
    private fun runUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + activity.router.backstack.map { it.controller.javaClass.simpleName } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private inline fun <reified T : Controller> reach(): T {
        runUntil { activity.router.backstack.lastOrNull()?.controller.let { it is T && it.view != null } }
        return activity.router.backstack.last().controller as T
    }

    /** Records the song to its end and waits until the result screen shows its score. */
    private fun recordToResult(): View {
        openCameraSetup().findViewById<View>(R.id.cameraSetupStartBt).performClick()
        reach<RecordingScreen>()
        val result = reach<ResultScreen>().view!!
        runUntil { result.findViewById<View>(R.id.resultScreenScoreContainer).isShown }
        return result
    }

    @Test
    fun cameraSetupShowsTheSongAndStartsTheRecording() {
        val view = openCameraSetup()
        assertEquals("Morning Road", view.findViewById<TextView>(R.id.cameraSetupTitleTv).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.songDetailsCardView).visibility)

        view.findViewById<View>(R.id.cameraSetupStartBt).performClick()
        reach<RecordingScreen>()
    }

    @Test
    fun recordingShowsTheLyricsAndItsPauseMenuRefusesAShortSaveThenContinues() {
        openCameraSetup().findViewById<View>(R.id.cameraSetupStartBt).performClick()
        val view = reach<RecordingScreen>().view!!
        runUntil { view.findViewById<TextView>(R.id.recordingLyricsText).text.contains("Down the morning road") }

        view.findViewById<View>(R.id.recordingBtnPause).performClick()
        val menu = view.findViewById<View>(R.id.recordingPauseMenuLl)
        runUntil { menu.isShown }
        view.findViewById<View>(R.id.bottom_sheet_performanceSaveActionLl).performClick()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.recording_duration_dialog), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        view.findViewById<View>(R.id.bottom_sheet_performanceContinueActionLl).performClick()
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

        result.findViewById<View>(R.id.resultScreenContinueBt).performClick()
        reach<CompletionScreen>()
        val song = Realm.getDefaultInstance().where(RealmSong::class.java).equalTo("id", "song-1").findFirst()!!
        assertEquals(1, song.info!!.stars)
    }

    @Test
    fun completionSavesTheMixedTakeAsARecordThenGoesBackToTheSongList() {
        // as the splash does before any song opens: the billing starts with the config's in-app products, off the
        // main thread (the stand-in store answers unpaid)
        (app as KaraokeApp).run {
            Thread { billingService.initPurchaser(billingController, config.getInApps().map { IaProduct(it.productId, it.productType) }) }.start()
        }
        recordToResult().findViewById<View>(R.id.resultScreenContinueBt).performClick()
        val completion = reach<CompletionScreen>().view!!
        runUntil { completion.findViewById<View>(R.id.completionSaveBt).isEnabled }
        completion.findViewById<View>(R.id.completionSaveBt).performClick()

        val realm = Realm.getDefaultInstance()
        runUntil { realm.where(RealmRecord::class.java).findAll().isNotEmpty() }
        val record = realm.where(RealmRecord::class.java).findAll().single()
        assertEquals("song-1", record.songInfo!!.id)
        val mixed = File(record.audioFile)
        assertTrue(mixed.name, mixed.isFile && mixed.length() > 44 && mixed.name.startsWith("The_Plain_Notes-Morning_Road_"))

        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogCustomizableHighlightedButton).performClick()
        runUntil { activity.isFinishing }
    }
}
