/*
 * Drives ContentUnlocker through a Robolectric activity, an AppLovin MAX rewarded source under
 * AdvtManager and the library's AndroidRewardedView, and records each UnlockListener callback in
 * events so the order of unlock and lock can be checked. The first two tests follow one unlock
 * request, from its progress view through the shared RewardedVideoShowState, to either an unlock
 * or a lock with a dialog giving the reason. The third test uses SharedPrefsStateHolder alone and
 * rebuilds it from preferences to show that unlocks, their periods and later locks persist.
 */
package com.dradario.rewardedvideo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.applovin.sdk.AppLovinSdk
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.SessionNumberProvider
import com.dradario.android.advt.config.AdConfig
import com.dradario.android.advt.config.BaseAdvtConfig
import com.dradario.android.advt.config.InterstitialConfig
import com.dradario.android.advt.logger.AdvtLogger
import com.dradario.applovinmax.core.AppLovinMaxSdk
import com.dradario.rewardedvideo.applovinmax.AppLovinMaxRewardedSource
import com.dradario.rewardedvideo.interfaces.Reward
import com.dradario.rewardedvideo.interfaces.UnlockListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContentUnlockerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Handed to the unlocker; the first test shows that a loaded video waits until onShowAllowed
     * is called on it.
     */
    private val showState = RewardedVideoShowState()
    private val events = mutableListOf<String>()
    private val listener = object : UnlockListener() {
        override fun onUnlock() { events += "unlock" }
        override fun onLock() { events += "lock" }
    }

    private data class Song(val id: String, val period: UnlockPeriod) : Reward {
        override fun getUniqueKey() = id
        override fun getUnlockPeriod() = period
    }

    /**
     * Runs the tasks posted to the paused main looper, so the callbacks and views checked below
     * are read only after it has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The unlocker over AppLovin MAX rewarded ads through the ad manager, with the library's own dialogs. */
    private fun unlocker(): ContentUnlocker {
        var ads = emptyList<Advt>()
        AppLovinMaxSdk(activity, enableBanner = false, enableInterstitial = false, adRevenueListeners = emptyList(),
                initListener = object : AppLovinMaxSdk.InitListener {
                    // Keeps the ads that the SDK reports as enabled; idle() below runs the looper
                    // before they are handed to the manager.
                    override fun onInitCompleted(enabledAds: List<Advt>) { ads = enabledAds }
                })
        idle()
        val manager = AdvtManager(activity, object : SessionNumberProvider {
            override fun getSessionNumber() = 1
        }, object : AdvtLogger {
            override fun logEvent(eventName: String, params: Map<String, String>?) {}
        })
        manager.addAllAdvt(*ads.toTypedArray())
        manager.init(AdConfig("app", BaseAdvtConfig.empty(), InterstitialConfig("", false), BaseAdvtConfig("rewarded-unit"), BaseAdvtConfig.empty()))
        manager.resume(activity)
        // The AndroidRewardedView supplies the progress view that the tests find in the content
        // view and the dialogs they read through ShadowDialog.
        return ContentUnlocker.create(activity.application, AppLovinMaxRewardedSource(activity, manager), showState)
                .withView(AndroidRewardedView(activity, true))
                .build()
    }

    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun watchedVideoUnlocksTheSong() {
        // The failure test leaves this call out, and the same request then ends in the
        // ad-not-available dialog.
        AppLovinSdk.getInstance(activity).setHasFill(true)
        val unlocker = unlocker()
        val song = Song("song-1", UnlimitedPeriod)
        assertTrue(unlocker.isItemLocked(song))

        unlocker.unlockItem(song, listener, "song_list")
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The request has put one view into the activity's content: the progress shown while
        // waiting.
        assertEquals(1, content.childCount)
        val progress = content.getChildAt(0)
        assertEquals(emptyList<String>(), events)

        // The video may show only from here; after the idle the listener gets unlock and the
        // progress view is detached.
        showState.onShowAllowed()
        idle()
        assertEquals(listOf("unlock"), events)
        assertNull(progress.parent)
        assertFalse(unlocker.isItemLocked(song))
        // An item that is already unlocked is reported at once, without the looper being run.
        unlocker.unlockItem(song, listener, "song_list")
        assertEquals(listOf("unlock", "unlock"), events)
    }

    @Test
    fun failedVideoKeepsTheSongLockedAndSaysWhy() {
        val unlocker = unlocker()
        val song = Song("song-1", UnlimitedPeriod)
        unlocker.unlockItem(song, listener, "song_list")
        idle()
        // Without setHasFill the request ends in lock, and the dialog says that no ad is
        // available.
        assertEquals(listOf("lock"), events)
        assertEquals(activity.getString(R.string.ad_is_not_available), dialogMessage())

        // With no active network, the same failure shows the connection message instead.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        unlocker.unlockItem(song, listener, "song_list")
        idle()
        assertEquals(listOf("lock", "lock"), events)
        assertEquals(activity.getString(R.string.check_connection), dialogMessage())
        assertTrue(unlocker.isItemLocked(song))
    }

    @Test
    fun unlockLastsItsPeriodAndIsKeptAcrossStarts() {
        // Each create reads the state back from shared preferences, so a new holder stands for a
        // restart of the app.
        val holder = SharedPrefsStateHolder.create<Song>(activity)
        val hour = Song("song-1", RegularPeriod(3600))
        val forever = Song("song-2", UnlimitedPeriod)
        // A negative period is already over when the item is unlocked, so the item reads as locked
        // after the restart.
        val alreadyOver = Song("song-3", RegularPeriod(-60))
        listOf(hour, forever, alreadyOver).forEach { holder.unlockItem(it) }

        val restarted = SharedPrefsStateHolder.create<Song>(activity)
        assertFalse(restarted.isItemLocked(hour))
        assertFalse(restarted.isItemLocked(forever))
        assertTrue(restarted.isItemLocked(alreadyOver))
        // Locking is written through as well and leaves the other items as they were.
        restarted.lockItem(forever)
        val again = SharedPrefsStateHolder.create<Song>(activity)
        assertTrue(again.isItemLocked(forever))
        assertTrue(again.isItemLocked(alreadyOver))
        assertFalse(again.isItemLocked(hour))
        // locking the last unlocked song is kept too
        again.lockItem(hour)
        assertTrue(SharedPrefsStateHolder.create<Song>(activity).isItemLocked(hour))
    }
}
