/*
 * Checks that MultisubscriptionManager returns the subscription status it fetches over HTTPS, and
 * that it keeps the last known status when a request fails. The MockWebServer acts as an HTTPS
 * proxy for the manager's fixed host. For each request it first accepts the CONNECT and upgrades
 * that connection to TLS, then serves the queued answer with a certificate that the JVM-wide
 * default socket factory is set to trust. Setup must finish before any load, and restore undoes
 * the proxy properties and the socket factory, which are process-wide.
 */
package com.dradario.multisubscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.id.android.DradarioIdContentProvider
import com.dradario.id.android.DradarioIdProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.net.ssl.HttpsURLConnection

/**
 * The manager asks its fixed production host; the test's JVM settings send that host through a
 * loopback proxy that answers for it.
 */
@RunWith(RobolectricTestRunner::class)
class MultisubscriptionManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val host = "multisubscription.api.example"
    private val server = MockWebServer()
    /**
     * Saved before setup replaces it, so restore can put it back; otherwise later tests in the
     * same JVM would trust only the test certificate.
     */
    private val defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun proxyTheHostToLoopback() {
        // What Android does at process start: it creates the id library's provider, which sets it up.
        Robolectric.setupContentProvider(DradarioIdContentProvider::class.java, "com.dradario.id.provider.com.dradario.karaoke")
        // The certificate names the proxied host, so the client's hostname check passes even
        // though the socket goes to loopback.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName(host).build()
        // The second argument makes the server expect proxy CONNECTs in plain text and switch to
        // TLS only when a response asks for it.
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        server.start()
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        )
        // The default proxy selection reads these properties, so the manager's request to its own
        // host reaches the loopback server instead.
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
    }

    @After
    fun restore() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory)
        server.shutdown()
    }

    /**
     * Each call queues exactly two responses, the tunnel and the answer, so each load uses up one
     * pair; a null body is served as a 503 failure.
     */
    private fun answer(body: String?) {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END))
        // Closing the tunnel after each answer makes the next request open its own, behind a CONNECT.
        val response = if (body == null) MockResponse().setResponseCode(503) else MockResponse().setBody(body)
        server.enqueue(response.setHeader("Connection", "close"))
    }

    @Test
    fun theStatusIsTheServersAnswerForThisUserAndApp() {
        answer("""{"status": true, "subscribed": true}""")
        assertTrue(MultisubscriptionManager(app).loadHasActiveSubscriptionBlocking())
        // The first recorded request is the CONNECT; it is dropped so the next takeRequest returns
        // the GET.
        server.takeRequest()
        assertEquals(
            "/user/${DradarioIdProvider.getIdBlocking()}/bundle/${app.packageName}/subscribed?os=android",
            server.takeRequest().path
        )
    }

    @Test
    fun failuresKeepTheLastKnownStatus() {
        // One manager serves all four loads, so the status it remembers carries from one load to
        // the next.
        val manager = MultisubscriptionManager(app)
        answer(null)
        // With no earlier success to fall back on, a failure yields false.
        assertFalse(manager.loadHasActiveSubscriptionBlocking())
        answer("""{"status": true, "subscribed": true}""")
        assertTrue(manager.loadHasActiveSubscriptionBlocking())
        answer("""{"status": false, "error": "busy"}""")
        // A body whose status is false is not taken as an answer, so the true from the previous
        // load stays.
        assertTrue(manager.loadHasActiveSubscriptionBlocking())
        answer(null)
        assertTrue(manager.loadHasActiveSubscriptionBlocking())
    }
}
