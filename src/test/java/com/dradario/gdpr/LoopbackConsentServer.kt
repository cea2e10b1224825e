package com.dradario.gdpr

import com.dradario.gdpr.base.ConsentEnvironment
import java.io.Closeable
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The consent server on loopback. ConsentChecker GETs the environment's https URL as it is; the
 * JVM's proxy settings point it here: the server tunnels the CONNECT and answers over TLS with a
 * certificate for the environment's host, which the test trusts.
 */
class LoopbackConsentServer(environment: ConsentEnvironment = ConsentEnvironment.PROD) : Closeable {

    private val server = MockWebServer()
    private val previousSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        val certificate = HeldCertificate.Builder()
            .addSubjectAlternativeName(URL(environment.url).host)
            .build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        server.start(InetAddress.getLoopbackAddress(), 0)
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        )
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
    }

    /** Queues the answer to one check (each check opens its own tunnel). */
    fun answer(body: String) = apply {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END))
        server.enqueue(MockResponse().setBody(body).addHeader("Connection", "close"))
    }

    /** The request line of the next GET the server got, or null if none came within a second. */
    fun takeGet(): String? {
        while (true) {
            val request = server.takeRequest(1, TimeUnit.SECONDS) ?: return null
            if (request.method == "GET") return request.requestLine
        }
    }

    override fun close() {
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        HttpsURLConnection.setDefaultSSLSocketFactory(previousSocketFactory)
        server.shutdown()
    }
}
