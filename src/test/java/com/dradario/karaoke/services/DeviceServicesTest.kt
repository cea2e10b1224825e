/*
 * Tests the device-facing services one by one against Robolectric's shadows: headphones, network
 * state, file deletion, vibration, preferences, sound playback and process restart. Each test
 * builds its service directly on the application context. Where a service reacts to a broadcast or
 * posted work, the main looper is idled before the check.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.services.impls.audio.KaraokeHeadphonesService
import com.dradario.karaoke.R
import com.dradario.karaoke.services.profile.ProfilePreferences
import com.dradario.karaoke.services.sound.SoundPoolPlayer
import com.dradario.karaoke.services.vibrator.Vibrator
import com.jakewharton.processphoenix.ProcessPhoenix
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/** Services over the device: headphones, network state, files, vibration, preferences, sounds, restart. */
@RunWith(RobolectricTestRunner::class)
class DeviceServicesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sends the headset broadcast with the given state and idles, so the receiver has run before
     * the next step.
     */
    private fun plug(state: Int) {
        context.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun headphonesFollowThePlugWhileTheActivityRuns() {
        // The headset starts plugged in, so the first emission is true.
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn = true
        val lifecycle = PublishSubject.create<ActivityEvent>()
        val seen = mutableListOf<Boolean>()
        KaraokeHeadphonesService(context, lifecycle).headphonesConnection().subscribe { seen += it }

        // Trace: the initial true, then 0 gives false, the repeated 0 is dropped as a duplicate,
        // and 1 gives true. After STOP, the last 0 is not seen, which gives [true, false, true].
        plug(0)
        plug(0)
        plug(1)
        lifecycle.onNext(ActivityEvent.STOP)
        plug(0)

        assertEquals(listOf(true, false, true), seen)
    }

    @Test
    fun networkUpdatesTellMobileAndRoaming() {
        // A connected mobile network, marked roaming on the next line.
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        info.setRoaming(true)
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)

        val update = NetworkAccessibilityService(context).getNetworkUpdates().blockingFirst()
        assertEquals(NetworkStateUpdate(isConnected = true, isMobile = true, isRoaming = true), update)

        // With no active network, state is false and the update equals a default
        // NetworkStateUpdate.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(NetworkAccessibilityService(context).state.blockingFirst())
        assertEquals(NetworkStateUpdate(), NetworkAccessibilityService(context).getNetworkUpdates().blockingFirst())
    }

    @Test
    fun deletingAFolderEmptiesItAndKeepsIt() {
        val folder = File(context.cacheDir, "takes").apply { mkdirs() }
        File(folder, "a.wav").writeText("a")
        File(folder, "inner").mkdirs()
        File(folder, "inner/b.wav").writeText("b")

        // Files are deleted at every depth, but the folder and its subfolder remain.
        FilesService(context).delete(folder.path)

        assertTrue(folder.isDirectory)
        assertTrue(File(folder, "inner").isDirectory)
        assertEquals(emptyList<String>(), folder.walk().filter { it.isFile }.toList().map { it.name })
        // Only the last path segment is used, so "a/b/song.mp3" maps to cacheDir/song.mp3.
        assertEquals(File(context.cacheDir, "song.mp3"), FilesService(context).createFileInCache("a/b/song.mp3"))
    }

    @Test
    fun vibrationUsesTheDefaultLength() {
        Vibrator(context).makeVibration()
        val shadow = shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator)
        assertTrue(shadow.isVibrating)
        // 75 ms is the length used when makeVibration gets no argument.
        assertEquals(75L, shadow.milliseconds)
    }

    @Test
    fun preferencesDefaultsAndBlankValues() {
        val auth = AuthPreferencesService(context)
        // A fresh store reports a guest with no token; a blank token reads back as null, not as
        // the space.
        assertTrue(auth.isGuest)
        assertNull(auth.userToken)
        auth.userToken = "token"
        auth.userToken = " "
        assertNull(auth.userToken)

        // A second instance reads "user-1", so the id is persisted, not held in memory; an empty
        // id reads back as null.
        val profile = ProfilePreferences(context)
        profile.userId = "user-1"
        assertEquals("user-1", ProfilePreferences(context).userId)
        profile.userId = ""
        assertNull(profile.userId)
    }

    @Test
    fun soundPlayerPlaysAPreparedSoundOnlyWhileStarted() {
        val player = SoundPoolPlayer(context)
        // init comes before prepareSound; the sound is prepared once and reused below.
        player.init()
        player.prepareSound(R.raw.applause)

        // While stopped, playSound is ignored and nothing plays.
        player.stop()
        player.playSound(R.raw.applause)
        assertFalse(player.isPlaying(R.raw.applause))

        player.start()
        // loop = -1 keeps the sound playing until stopSound ends it.
        player.playSound(R.raw.applause, loop = -1)
        assertTrue(player.isPlaying(R.raw.applause))
        player.stopSound(R.raw.applause)
        assertFalse(player.isPlaying(R.raw.applause))
    }

    @Test
    fun restartRelaunchesTheLauncherActivity() {
        // restart goes through ProcessPhoenix, whose intent carries the relaunch intents under
        // phoenix_restart_intents; there is exactly one, for SplashActivity.
        RestartService(context).restart()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val restart = started.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals("com.dradario.karaoke.splash.SplashActivity", restart.component?.className)
    }
}
