package com.dradario.promo.crosspromo

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dradario.promo.crosspromo.appsflyer.AppsFlyerCrossPromo
import java.net.InetAddress
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * The click as the app makes it: KaraokeApp's AppsFlyerCrossPromo, called by a promo (here a more-apps card for
 * Piano). Its RedirectTask GETs the AppsFlyer click URL as built; the JVM's proxy settings send it to a loopback
 * server that tunnels the CONNECT and answers over TLS with a certificate for app.appsflyer.com, which the test trusts.
 */
@RunWith(RobolectricTestRunner::class)
class CrossPromoTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val tunnel = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
    private val storePage = "market://details?id=com.dradario.realpianofree"
    private val webStorePage = "https://play.google.com/store/apps/details?id=com.dradario.realpianofree"

    @Before
    fun proxyAppsFlyerToLoopback() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("app.appsflyer.com").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        // A request nothing was queued for (a followed redirect) gets a 404 instead of waiting.
        server.dispatcher = QueueDispatcher().apply { setFailFast(true) }
        server.start(InetAddress.getLoopbackAddress(), 0)
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        )
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        // The task runs on the test's thread, so what it opens is there when openApp returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // Only links some installed activity views can be opened (install() adds them).
        shadowOf(app).checkActivities(true)
    }

    @After
    fun restore() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory)
        server.shutdown()
    }

    /** Installs an activity that views [scheme] links: the Play Store app for market, a browser for https. */
    private fun install(scheme: String) {
        val viewer = ComponentName("viewer.$scheme", "Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    private fun redirect(location: String) =
        MockResponse().setResponseCode(302).setHeader("Location", location).addHeader("Connection", "close")

    /** Clicks Piano's first more-apps card while the proxy gives [answers]; returns the link opened, if any. */
    private fun click(vararg answers: MockResponse): Uri? {
        answers.forEach(server::enqueue)
        // As the more-apps list's openMarket calls it.
        AppsFlyerCrossPromo(app).openApp(
            CrossPromoApp.findOrCustom(app.packageName), CrossPromoApp.findOrCustom("com.dradario.realpianofree"),
            CrossPromoPlacement.MoreApps(0, webStorePage)
        )
        return shadowOf(app).nextStartedActivity?.data
    }

    @Test
    fun `a click GETs the AppsFlyer click URL and opens the redirect's target without following it`() {
        install("market")
        assertEquals(Uri.parse("$storePage&referrer=af"), click(tunnel, redirect("$storePage&referrer=af")))
        assertEquals("CONNECT app.appsflyer.com:443 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals(
            "GET /com.dradario.realpianofree?pid=cross_promo&c=Karaoke%20Face" +
                "&af_sub1=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.dradario.realpianofree" +
                "&af_adset=more_apps&af_ad=card_1&af_siteid=com.dradario.karaoke HTTP/1.1",
            server.takeRequest().requestLine
        )
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `an https target opens as it is, and a market target with no store app opens the store's web page`() {
        install("https")
        assertEquals(Uri.parse("https://promoted.example/landing"), click(tunnel, redirect("https://promoted.example/landing")))
        assertEquals(Uri.parse(webStorePage), click(tunnel, redirect(storePage)))
        assertEquals(4, server.requestCount)
    }

    @Test
    fun `an unreachable click URL opens the store page, and a plain 200 opens nothing`() {
        install("market")
        // The proxy refuses the tunnel, so the click URL can't be reached.
        assertEquals(Uri.parse(storePage), click(MockResponse().setResponseCode(502)))
        assertNull(click(tunnel, MockResponse().addHeader("Connection", "close")))
    }
}
