package com.dradario.promo.dynamiclink

import android.app.Application
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.RecordingAnalyst
import com.dradario.promo.dynamiclink.analyticslogger.AnalyticsEventLogger
import com.dradario.promo.dynamiclink.core.AdditionalHandlingListener
import com.dradario.promo.dynamiclink.core.PremiumStateChangeListener
import com.dradario.promo.dynamiclink.firebase.FirebasePremiumDynamicLinkHandler
import com.dradario.promo.dynamiclink.firebase.preferences.FirebaseDynamicLinkPreferences
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Launches as the app makes them: AppModule's handler (FirebasePremiumDynamicLinkHandler with the analyst's
 * EventLogger), SplashActivity's init with the launch intent, then SplashViewModel's listener, which stores each
 * state as the deep-link premium that the billing service reads. The link reaches the served Firebase Dynamic
 * Links library in the launch intent, as Firebase hands it over.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicLinkPremiumTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val analyst = RecordingAnalyst()
    private val premiumStates = mutableListOf<Boolean>()
    private val unlock = "https://promo.example/unlockpro?duration="

    @Before
    fun startFirebase() {
        // What the library's merged manifest would declare: the Dynamic Links registrar.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString("com.google.firebase.components:com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
                    "com.google.firebase.components.ComponentRegistrar")
            }
        })
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("karaoke").build())
    }

    @After
    fun stopFirebase() = FirebaseApp.clearInstancesForTest()

    /** One launch, whose intent carries [link] when given; [premiumStates] gets what the listener is told. */
    private fun launch(link: String? = null) = FirebasePremiumDynamicLinkHandler(app, AnalyticsEventLogger(analyst)).apply {
        premiumStates.clear()
        init(if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse("https://karaoke.page.link/promo")).also {
            SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null), it,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        })
        setListener(object : PremiumStateChangeListener {
            override fun stateChanged(shouldUnlockContent: Boolean) { premiumStates += shouldUnlockContent }
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `an unlock link grants premium for its duration in seconds`() {
        val start = System.currentTimeMillis()
        launch(unlock + "3600")
        assertEquals(listOf(false, true), premiumStates)
        assertTrue(FirebaseDynamicLinkPreferences(app).premiumExpirationTimestamp - 3_600_000 in start..System.currentTimeMillis())
        assertEquals(listOf("pro_subscription_link_activated"), analyst.names)
        assertEquals(mapOf("contained_link" to unlock + "3600", "universal_link" to "https://karaoke.page.link/promo"), analyst.events[0].second)
    }

    @Test
    fun `the premium ends once its end time has passed, and a zero duration ends it at once`() {
        val preferences = FirebaseDynamicLinkPreferences(app)
        preferences.premiumExpirationTimestamp = System.currentTimeMillis() + 60_000
        launch()
        assertEquals(listOf(true), premiumStates)
        preferences.premiumExpirationTimestamp = System.currentTimeMillis() - 1
        launch()
        assertEquals(listOf(false), premiumStates)

        launch(unlock + "60")
        launch(unlock + "0")
        assertEquals(listOf(true, false), premiumStates)
    }

    @Test
    fun `another link grants nothing and goes to the additional handling listeners`() {
        val handler = launch("https://promo.example/song?duration=60")
        assertEquals(listOf(false), premiumStates)
        assertEquals(listOf("firebase_dynamic_link_not_recognized"), analyst.names)
        val received = mutableListOf<Uri?>()
        handler.addAdditionalHandlingListener(object : AdditionalHandlingListener {
            override fun onLinkReceived(link: Uri?) { received += link }
        })
        assertEquals(listOf(Uri.parse("https://promo.example/song?duration=60")), received)
    }
}
