/*
 * Robolectric tests that drive the app's promo and exit-dialog features on real activities built
 * under StoreApplication, against one TestBackend shared by the whole class. Most tests open a
 * WebActivity on about:blank as the foreground screen and release app.promoLatch. They then wait
 * for the config's initialize observable, so PromoEvents are sent only after the config has
 * loaded. Waits are polling loops that idle the main looper, so work posted there can run between
 * checks. pointTheConfigAt on the class-wide backend changes what the config serves for the steps
 * that follow it.
 */
package com.dradario.karaoke.promos

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradario.custompromos.PromoEvent
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.tap
import com.dradario.karaoke.TestBackend
import com.dradario.custompromos.promos.activities.HtmlActivity
import com.dradario.karaoke.web.WebActivity
import com.dradario.karaoke.dashboard.DashboardActivity
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's promo jobs on its own activities, under the manifest's application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class)
class PromoJobsTest {

    /**
     * The cast to KaraokeApp only holds if the application Robolectric builds from
     * StoreApplication is one; otherwise every test fails here.
     */
    private val app = ApplicationProvider.getApplicationContext<KaraokeApp>()

    /**
     * setup() takes the activity through create, start and resume, so promos can be shown over it;
     * the URL travels under the full-name extra key.
     */
    private fun openWeb(url: String) = Robolectric.buildActivity(
        WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("com.dradario.karaoke.web.WebActivity.Url", url)
    ).setup().get()

    /**
     * The condition is checked before each pass, so a condition that is already true returns at
     * once. Each pass idles the main looper and then sleeps 5 ms, which lets background threads
     * progress. The test fails once 30 s of wall time have passed.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theExitDialogsYesEndsTheSessionAndClosesTheApp() {
        val activity = openWeb("about:blank")
        val analyst = com.dradario.analytics.RecordingAnalyst()
        var stopped = false
        // Records only stop(); handler throws, so any use of it during the exit flow fails the
        // test.
        val events = object : com.dradario.karaoke.analytics.common.CommonEventsPresenter {
            override val handler get() = throw UnsupportedOperationException()
            override fun start() = Unit
            override fun stop() { stopped = true }
        }
        // The presenter is invoked directly with the exit-dialog data and is expected to show an
        // AlertDialog, which the next line takes as the latest dialog.
        com.dradario.karaoke.presenters.ExitDialogPresenter(activity, analyst, app.crossPromo, events)(
            com.dradario.karaoke.dashboard.ExitDialogData(com.dradario.exitdialog.ExitAppModel.BEATMAKER_GO, com.dradario.exitdialog.ExitDialogFeature(), analyst)
        )
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(Looper.getMainLooper()).idle() // the dialog is drawn
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // Lets the click's posted work run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stopped)
        assertTrue(activity.isFinishing)
        // The recorded names are the failure message, so a failure shows what was logged.
        assertTrue(analyst.names.toString(), analyst.names.contains("exit_yes"))
    }

    @Test
    fun aSavedRecordShowsTheConfigsRatePromoOnTheOpenActivity() {
        openWeb("about:blank")
        app.promoLatch.accept(Unit) // as DashboardActivity does once it is shown
        var loaded = false
        // The flag flips when the config's initialize observable emits; the subscription is made
        // before the wait that reads it.
        app.config.getInitializeObservable().subscribe { loaded = true }
        await("config") { loaded }
        app.config.onEvent(PromoEvent.fromString("song_saved"))
        // Any showing dialog counts, so the next step checks its text to tell which promo it is.
        await("rate dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = mutableListOf<CharSequence>()
        // Walks the dialog's view tree depth-first and gathers the text of every TextView,
        // whatever layout the promo uses.
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        // The custom campaign karaoke_rate_promo (the higher priority of the two on this placement),
        // through CustomPromosInterceptor and RateUsInterceptor
        assertTrue(texts.toString(), texts.any { it == "Rate Karaoke" })
    }

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    /**
     * The backend's config is rewritten as plain text, so the guitar page fires on every
     * guitar_test event. If the replaced text is not found, the config stays as it was, and the
     * first checkNotNull fails.
     */
    @Test
    fun aDeclinedGuitarPageComesAgainAndAClickEndsItsOneAccept() {
        // The guitar page (limit_accepts_1, limit_declines_2) on each guitar_test event
        backend.pointTheConfigAt { it.replace("\"event_name\": \"onLaunch\", \"starting_from\": 3, \"repeat_every\": 5", "\"event_name\": \"guitar_test\", \"starting_from\": 1, \"repeat_every\": 1") }
        val activity = openWeb("about:blank")
        app.promoLatch.accept(Unit)
        var loaded = false
        app.config.getInitializeObservable().subscribe { loaded = true }
        await("config") { loaded }
        // Sends one guitar_test event, then polls for up to 5 s for an HtmlActivity started for
        // result from the activity. Any other intent taken off the started queue is dropped. It
        // returns null on timeout, and the final assertion relies on that.
        fun pageOnTheEvent(): Intent? {
            app.config.onEvent(PromoEvent.fromString("guitar_test"))
            var page: Intent? = null
            val end = System.currentTimeMillis() + 5_000
            while (page == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                page = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == HtmlActivity::class.java.name }
            }
            return page
        }
        // The page's result comes back to the activity that opened it: a close (0), then a click (4541)
        listOf(0, 4541).forEach { result ->
            val page = checkNotNull(pageOnTheEvent()) { "no guitar page before the result $result" }
            // The result reaches the activity that opened the page, carrying the
            // PromoActivity.Result extra: first the close (0), then the click (4541).
            shadowOf(activity).receiveResult(page, android.app.Activity.RESULT_OK, Intent().putExtra("PromoActivity.Result", result))
        }
        // After one decline and the one allowed accept, the third event is expected to open no
        // page, so the 5 s poll ends with null.
        assertEquals(null, pageOnTheEvent())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theThirdScreenChangeOnTheDashboardShowsTheInterstitialOfAFilledNetwork() {
        // The config is served unchanged here, with no rewrite.
        backend.pointTheConfigAt()
        // Marks the ad network as having fill, so an interstitial can load.
        AppLovinSdk.getInstance(app).setHasFill(true)
        // The dashboard is built instead of a web activity; as the second test notes, it releases
        // the promo latch once it is shown.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var loaded = false
        app.config.getInitializeObservable().subscribe { loaded = true }
        await("config") { loaded }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
        // placement_screen_every_3: each tab change sends screen_enter with the tab's name; the ad stack counts each ad shown
        repeat(3) {
            listOf(R.id.dashboard_navigation_profile, R.id.dashboard_navigation_songbook).forEach {
                tabs.selectedItemId = it
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            }
        }
        val end = System.currentTimeMillis() + 30_000
        // The interstitial counts as shown once the session impression counter in the ad
        // preferences is above zero. The loop advances the looper 100 ms a pass and fails after 30
        // s of wall time.
        while (app.getSharedPreferences("com.dradario.android.advt", 0).getInt("KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION", 0) == 0) {
            check(System.currentTimeMillis() < end) { "no interstitial shown" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }
}
