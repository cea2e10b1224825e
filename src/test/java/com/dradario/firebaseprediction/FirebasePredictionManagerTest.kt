/*
 * Checks that FirebasePredictionManager turns the will_pay remote config value into a
 * predicted_payer analytics event. A shadow replaces Firebase Analytics and records events in
 * SentEvents, which is cleared before each test. The main looper is idled so the manager's
 * asynchronous work finishes before the asserts. Errors go to a recording logger, which is how the
 * test sees a missing key.
 */
package com.dradario.firebaseprediction

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.SDK_PACKAGES
import com.dradario.analytics.SentEvents
import com.dradario.analytics.ShadowFirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = [SDK_PACKAGES])
class FirebasePredictionManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val errors = mutableListOf<Throwable?>()
    private val logger = object : Logger {
        override fun d(tag: String, msg: String) = Unit
        // Keeps every error passed in, including null ones.
        override fun e(tag: String, e: Throwable?) { errors += e }
    }

    @Before
    fun setUp() {
        SentEvents.sent.clear()
    }

    private fun sendPrediction() {
        FirebasePredictionManager(app).apply { setLogger(logger) }.sendWillPayPrediction()
        // Runs the posted callbacks so the event is sent before the test checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the remote will_pay prediction is logged as predicted_payer`() {
        // will_pay is set through the remote config defaults, which the manager reads.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("will_pay" to true))
        sendPrediction()
        assertEquals(listOf("predicted_payer"), SentEvents.of("firebase"))
        // The boolean value is sent as the string true.
        assertEquals(mapOf("will_pay" to "true"), SentEvents.params("firebase", "predicted_payer"))
    }

    @Test
    fun `without a will_pay key nothing is logged and the gap is reported`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("will_pay_later" to true))
        sendPrediction()
        assertTrue(SentEvents.of("firebase").isEmpty())
        // Without will_pay, exactly one IllegalArgumentException is reported and nothing is sent.
        assertTrue(errors.single() is IllegalArgumentException)
    }
}
