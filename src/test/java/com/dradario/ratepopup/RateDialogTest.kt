/*
 * Checks the rate popup. One to three stars ask for a feedback mail, four or five open the store
 * page, and each rating logs an impression and then a click with its star count. Setup installs
 * activities that accept mailto SENDTO and market VIEW intents, so both intents have somewhere to
 * resolve. rate shows the dialog as the app does, advances the main looper, then sends a down and
 * an up at the centre of each chosen smile and advances again so delayed work can finish. The last
 * test calls DefaultStateListener directly with a stub DialogInterface to check routing for 0
 * through 5 stars.
 */
package com.dradario.ratepopup

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.SimpleAnalyst
import com.dradario.rate.analyst.RateAnalyst
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Shared by the model and the assertions, so the opened store intent can be compared exactly.
 */
private const val STORE_URL = "market://details?id=com.dradario.karaoke"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val events = mutableListOf<String>()
    private val model = RateDialogModel("Enjoying the app?", "Tap a smile", STORE_URL, email = "feedback@example.com")

    /**
     * Events with parameters are recorded as the name plus the map's text, e.g.
     * "custom_rate_dialog_click {value=2}".
     */
    private val analyst = RateAnalyst(object : SimpleAnalyst(true) {
        override fun logEvent(event: String) {
            events += event
        }

        override fun logEvent(event: String, params: Map<String, String>) {
            events += "$event $params"
        }
    })

    @Before
    fun installMailAndStoreApps() {
        val packages = shadowOf(app.packageManager)
        val mail = ComponentName("mail.example", "mail.example.Compose")
        packages.addActivityIfNotPresent(mail)
        // Gives mailto SENDTO intents a matching activity in the shadow package manager.
        packages.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        val store = ComponentName("store.example", "store.example.Details")
        packages.addActivityIfNotPresent(store)
        // Gives market VIEW intents a matching activity in the same way.
        packages.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
    }

    /**
     * Moves the paused main looper's clock forward by the given time and runs every task that has
     * become due.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Shows the popup as the app does and lifts a finger on the smile for each of [stars] in turn, at once. */
    private fun rate(activity: Activity, vararg stars: Int) {
        // The first idle lets the dialog finish whatever it posts on showing before its views are
        // looked up.
        RateDialogHelper(model).setAnalyst(analyst).show(activity)
        idleFor(1_000)
        // The dialog's root layout is the header's parent, and the smiles are its direct children.
        val layout = ShadowDialog.getLatestDialog().findViewById<View>(R.id.header).parent as RateDialogConstraintLayout
        for (count in stars) {
            // single fails unless exactly one smile has that star count.
            val smile = (0 until layout.childCount).map(layout::getChildAt).filterIsInstance<SmileImageView>().single { it.starsCount == count }
            // x and y are relative to the layout, so this centre point is in the coordinates that
            // the layout's dispatchTouchEvent expects.
            val x = smile.x + smile.width / 2
            val y = smile.y + smile.height / 2
            val time = SystemClock.uptimeMillis()
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            // An up 50 ms after the down at the same point makes a tap, and the layout's own touch
            // handling picks the smile under it.
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        // Lets work scheduled up to a second after the taps run, such as closing the dialog and
        // starting an intent.
        idleFor(1_000)
    }

    @Test
    fun oneToThreeStarsAskForAFeedbackMailAndFourOrFiveOpenTheStore() {
        // One activity is used for both ratings.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        rate(activity, 2)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject ends with the star count: for 2 stars, "feedback: 2 stars".
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("feedback: 2 stars"))

        rate(activity, 5)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(STORE_URL, store.dataString)
        assertEquals(
            listOf(
                "custom_rate_dialog_impression", "custom_rate_dialog_click {value=2}",
                "custom_rate_dialog_impression", "custom_rate_dialog_click {value=5}"
            ),
            events
        )
    }

    @Test
    fun aSecondSmileTappedWhileTheFirstIsBeingSelectedOpensNothingMore() {
        // Both taps come before any idling, so the second lands while the first is still being
        // handled.
        rate(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), 2, 5)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        // Only the mail from the first tap was started.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("custom_rate_dialog_impression", "custom_rate_dialog_click {value=2}"), events)
    }

    @Test
    fun theDefaultListenerRoutesByStarsAndAlwaysTellsTheCallersListener() {
        val heard = mutableListOf<Int>()
        var dismissed = 0
        // Counts dismisses so the test can check that every call closes the dialog.
        val dialog = object : DialogInterface {
            override fun cancel() = Unit
            override fun dismiss() {
                dismissed++
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listener = DefaultStateListener(RateDialogHelper(model), activity, STORE_URL, analyst, DialogStateListener.create({ stars, _ -> heard += stars }, {}))
        // The started activity is taken right after each call, so each result pairs with its star
        // count; it is null when nothing was started.
        val started = (0..5).map { stars ->
            listener.onSmileClicked(stars, dialog)
            shadowOf(app).nextStartedActivity?.action
        }
        // 0 stars opens nothing, 1 to 3 open mail and 4 to 5 open the store.
        assertEquals(listOf(null, Intent.ACTION_SENDTO, Intent.ACTION_SENDTO, Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_VIEW), started)
        assertEquals((0..5).toList(), heard)
        // One dismiss per call, including the call for zero stars.
        assertEquals(6, dismissed)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
