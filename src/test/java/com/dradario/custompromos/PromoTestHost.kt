/*
 * Builds the promo library for Robolectric tests out of recording fakes, and adds helpers that
 * poll a condition while running the main looper. configHelper passes the fake analytics sender,
 * billing controller, cross-promo and logger to a ConfigManager that loads its config at once, and
 * wraps that manager in a ConfigHelper. The lists events, billings and openedApps then collect
 * what the library did, in order. fire counts controller tasks through the logger's verbose
 * messages, so it works only with the logger given to the manager. await and loadResult idle the
 * main looper themselves, so they must be called from the test thread.
 */
package com.dradario.custompromos

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.manager.ConfigManager
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import io.reactivex.Completable
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Builds the promo library the way the app does (a ConfigHelper over a ConfigManager) and waits for
 * its background work while the main looper runs.
 */
class PromoTestHost {
    val app: Application = ApplicationProvider.getApplicationContext()
    val events = mutableListOf<Pair<String, Map<String, String>>>()
    val openedApps = mutableListOf<Pair<CrossPromoApp, CrossPromoApp>>()
    val billings = mutableListOf<String>()
    /**
     * Value the billing fake's hasPremium returns; set it before the library asks.
     */
    var premium = false

    val analyst = object : AnalyticsSender {
        override fun sendEvent(eventName: String, eventParams: Map<String, String>) {
            events += eventName to eventParams
        }
    }
    val billing = object : BillingController {
        override fun startBilling(sku: String, onBillingSuccess: () -> Unit) {
            // Records the sku only; onBillingSuccess is never invoked, so no purchase completes.
            billings += sku
        }

        override fun hasPremium() = premium
        // Every activity result is reported as not handled.
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
    }
    /** How many event tasks the promo controller has run on an activity. */
    var eventTasksRun = 0
    /**
     * Every log call goes to DefaultAndroidLogger except v, which is overridden to count tasks and
     * so prints no verbose output.
     */
    val logger = object : Logger by DefaultAndroidLogger() {
        override fun v(tag: String, message: String?) {
            // Matches the exact text the controller logs when it runs a task on a resumed
            // activity; if that text changes, fire times out.
            if (message == "onAppActivityResumed. Executing activity task") eventTasksRun++
        }
    }

    val crossPromo = object : CrossPromo {
        override fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement) {
            openedApps += donor to promoted
        }
    }

    /**
     * latch goes to ConfigHelper as given and defaults to an already completed Completable.
     */
    fun configHelper(
        configUrl: String,
        latch: Completable = Completable.complete(),
        orientation: PromoOrientation = PromoOrientation.SENSOR
    ) = ConfigHelper(
        ConfigManager(
            context = app,
            stConfigUrl = configUrl,
            orientation = orientation,
            analyst = analyst,
            billingController = billing,
            crossPromo = crossPromo,
            logger = logger,
            loadConfigImmediately = true,
            logLevel = LogLevel.DEBUG
        ),
        latch
    )

    fun await(what: String, condition: () -> Boolean) {
        // Deadline 30 seconds from now; once it passes, the test fails with the name given in
        // what.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            // Runs the work queued on the main looper, where the library posts its callbacks, then
            // sleeps 5 ms so background threads can progress before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Sends an app event and waits until the controller has run its task for it. */
    fun fire(helper: ConfigHelper, event: String, params: Map<String, String>? = null) {
        // The count is taken before sending, so the wait needs a task run after this event, not
        // one already counted.
        val before = eventTasksRun
        helper.onEvent(PromoEvent.fromString(event, params))
        await("event $event") { eventTasksRun > before }
    }

    /** The library's result of the load: the source of the config it parsed, or null if none. */
    fun loadResult(helper: ConfigHelper): Boolean {
        var result: Boolean? = null
        // Keeps the first value the initialize observable emits; await idles the looper until it
        // arrives or 30 seconds pass.
        helper.getInitializeObservable().subscribe { result = it }
        await("config load") { result != null }
        return result!!
    }
}
