/*
 * Drives the paywall flows through the app's own activities and Conductor screens under
 * Robolectric, with the Firebase analytics shadow recording sent events. Each test goes through
 * launch, which captures the intent an app helper starts from a throwaway host activity and builds
 * the target activity from it. waitFor then advances the main looper and sleeps in real time,
 * because screens, timers and Rx work land asynchronously. closeWithConfirmation is shared by the
 * premium and onboarding tests. Event names are read back through SentEvents.
 */
package com.dradario.karaoke.premium

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.Controller
import com.dradario.analytics.SDK_PACKAGES
import com.dradario.analytics.SentEvents
import com.dradario.analytics.ShadowFirebaseAnalytics
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.onboarding.openOnboarding
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen
import com.dradario.karaoke.premium.type1.PremiumScreenType1
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.tap
import com.dradario.karaoke.splash.SplashActivity
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The paywall jobs, each through the app's own activities and screens, with the billing stand-in unpaid (and the events that reach Firebase noted). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class, shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = [SDK_PACKAGES])
class PremiumJobsTest {

    /** Starts an activity with the intent the app's own [open] builds from another activity, and waits for its first screen. */
    private fun <A : KaraokeActivity> launch(type: Class<A>, open: (Activity) -> Unit): A {
        // The host is a bare Activity set up only to give open a context; its shadow records the
        // intent open starts instead of launching anything.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        // nextStartedActivity returns the intent open recorded, so the target is built with
        // exactly the extras the app would send.
        val activity = Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()
        // Screens attach after setup, so this waits until the router's top controller has inflated
        // a view.
        assertTrue(waitFor { activity.topScreen()?.view != null })
        return activity
    }

    private fun upgradeStatus(source: PremiumSource) =
        launch(UpgradeStatusActivity::class.java) { UpgradeStatusActivity.open(it, source) }

    /** Runs the main looper (and lets Rx's own threads, on real time, answer) until [done] holds or the wait runs out. */
    private fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        // The default 10 seconds gives 100 rounds, each advancing the main looper's clock by 100
        // ms and then sleeping 100 ms of real time.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(100)
        }
        // One last check after the final sleep, so a condition that came true during it still
        // counts.
        return done()
    }

    /**
     * lastOrNull yields null on an empty backstack, so this is null until the first screen is
     * pushed.
     */
    private fun KaraokeActivity.topScreen(): Controller? = router.backstack.lastOrNull()?.controller

    /**
     * Both !! throw if there is no screen or its view is not inflated, so call this only after
     * launch has waited.
     */
    private fun KaraokeActivity.screenView(id: Int): View = topScreen()!!.view!!.findViewById(id)

    /** Closes the paywall: the trial on offer makes it ask first, and the user closes that too. */
    private fun closeWithConfirmation(activity: KaraokeActivity) {
        val close = activity.screenView(R.id.premiumScreenCloseIv)
        assertTrue(waitFor { close.isShown })
        close.tap()
        // A lambda, so the fragment is looked up again on each poll; the dialog appears only after
        // the tap.
        val confirmation = { activity.supportFragmentManager.findFragmentByTag("premium_close_dialog")?.view }
        assertTrue(waitFor { confirmation() != null })
        confirmation()!!.findViewById<View>(R.id.premium_confirmation_popup_close_ib).tap()
        // Finishing shows that closing the confirmation also ended the activity.
        assertTrue(waitFor { activity.isFinishing })
    }

    @Test
    fun thePremiumScreenShowsTheOfferAndClosingItAsksToConfirm() {
        val activity = upgradeStatus(PremiumSource.PREMIUM)
        assertTrue(activity.screenView(R.id.premiumScreenContinueBt).isShown)
        // The description must carry at least one digit.
        assertTrue((activity.screenView(R.id.premiumScreenDescriptionTv) as TextView).text.contains(Regex("\\d")))
        closeWithConfirmation(activity)
    }

    @Test
    fun aPurchaseEndsAsNotPurchasedWhileTheStoreAnswersUnpaid() {
        // The splash, the app's first screen, connects to the store the paywalls buy through.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val activity = upgradeStatus(PremiumSource.PREMIUM)
        // Records every emission of the progress flag, in order.
        val progress = mutableListOf<Boolean>()
        (activity.topScreen() as PremiumScreenType1).viewModel.progressVisibility.subscribe { progress += it }
        activity.screenView(R.id.premiumScreenContinueBt).tap()
        // The last two values being true then false means progress was shown and hidden again; on
        // failure the recorded list is the message.
        assertTrue(progress.toString(), waitFor { progress.takeLast(2) == listOf(true, false) })
        assertEquals(View.GONE, activity.screenView(R.id.premiumProgressLayout).visibility)
        // The user's cancel: neither the store-timeout dialog nor the error message shows, and no premium.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
        assertNull(ShadowToast.getLatestToast())
        assertFalse(activity.billingService.hasPremium())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun onboardingShowsTheConfiguredPaywallAndClosingItOpensTheDashboard() {
        val activity = launch(OnboardingActivity::class.java) { openOnboarding(it) }
        assertTrue(activity.topScreen() is PremiumScreenType1)
        // The onboarding pages through its three pages; the terms and the close button show on the last one.
        val next = activity.screenView(R.id.premiumScreenContinueBt)
        next.tap()
        // While the terms are not yet shown, the right side taps next again and returns false, so
        // each polling round advances a page; the || stops the tapping once the terms appear.
        assertTrue(waitFor { activity.screenView(R.id.premiumTermsTextView).isShown || run { next.tap(); false } })
        closeWithConfirmation(activity)
        // Closing the onboarding's paywall must start the dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Completion is read back from preferences, so it must have been saved.
        assertTrue(ApplicationStartPreferencesService(activity).hasCompletedOnboarding)
    }

    @Test
    fun theSpecialOfferCountsDownItsFifteenMinutes() {
        val activity = upgradeStatus(PremiumSource.SPECIAL_OFFER)
        assertTrue(activity.topScreen() is SpecialOfferScreen)
        val ticker = activity.screenView(R.id.specialOfferTickerTV) as TickerView
        // Matches 00:14:00 through 00:14:59, the first minute after a fifteen-minute start.
        val lastMinute = Regex("00:14:[0-5]\\d")
        assertTrue(ticker.text, waitFor { ticker.text.matches(lastMinute) })
        val first = ticker.text
        // A plain string comparison works because the text is fixed-width and zero-padded:
        // "00:14:58" < "00:14:59". waitFor(3) gives 30 rounds.
        assertTrue(first, waitFor(3) { ticker.text.matches(lastMinute) && ticker.text < first })
    }

    @Test
    fun theLocalTrialCallToActionClosesItsScreen() {
        val activity = launch(LocalTrialActivity::class.java) { LocalTrialActivity.open(it) }
        assertTrue(activity.topScreen() is LocalTrialStartScreen)
        // The popup's shown flag is already set once the start screen is up.
        assertTrue(LocalTrialPreferenceService(activity).localTrialStartedPopupWasShown)
        activity.screenView(R.id.localTrialStartedCtaTv).tap()
        assertTrue(waitFor { activity.isFinishing })
    }

    @Test
    fun eachOnboardingPageShowsItsOwnTitleAndDescription() {
        val activity = launch(OnboardingActivity::class.java) { openOnboarding(it) }
        val title = activity.screenView(R.id.premiumScreenTitleTv) as TextView
        val description = activity.screenView(R.id.premiumScreenDescriptionTv) as TextView
        val pages = listOf(R.string.premium_bought_title_page_1 to R.string.premium_screen_description_page_1,
            R.string.premium_bought_title_page_2 to R.string.premium_screen_description_page_2, R.string.premium_bought_title_page_3 to null)
        for ((page, texts) in pages.withIndex()) {
            // The user reads each page before going on (the button takes one tap in half a second)
            if (page > 0) {
                // 600 ms is longer than the half second in which the button takes only one tap, so
                // this tap is not dropped.
                Thread.sleep(600)
                activity.screenView(R.id.premiumScreenContinueBt).tap()
            }
            // A null description resource maps to "", matching an empty view.
            val expected = activity.getString(texts.first) to (texts.second?.let(activity::getString) ?: "")
            // Pair equality compares title and description together, so both must match in the
            // same poll.
            assertTrue("page $page: ${title.text} / ${description.text}", waitFor(3) { title.text.toString() to description.text.toString() == expected })
        }
    }

    @Test
    fun aTrialPurchaseIsLoggedUnderTheSubscriptionEventNames() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val activity = upgradeStatus(PremiumSource.PREMIUM)
        activity.screenView(R.id.premiumScreenContinueBt).tap()
        // A lambda, so the Firebase events are read again on each call; only names containing
        // "_purchase_" are kept.
        val purchaseEvents = { SentEvents.of("firebase").filter { "_purchase_" in it } }
        assertTrue(purchaseEvents().toString(), waitFor { purchaseEvents().size >= 3 })
        // Waiting for at least three and then requiring exactly these three in order means an
        // extra or reordered purchase event fails.
        assertEquals(listOf("subs_purchase_show", "subs_purchase_started", "subs_purchase_cancelled"), purchaseEvents())
    }
}
