/*
 * Tests SupportTools.sendEmail and the FAQ screen built on BaseFaqActivity, with a MockWebServer
 * that serves the FAQ page or fails. Results come from background work, so the await helpers idle
 * the main looper and poll until an activity start or a WebView load shows up. The FAQ tests show
 * that the page is loaded from faq.html in the cache directory. That file is refreshed from the
 * server when a download completes, kept when the download fails or breaks off, and replaced by a
 * bundled asset when there is no cached copy. The page's JavaScript bridge reports taps to
 * TestFaqActivity's analytics.
 */
package com.dradario.support

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.support.analytics.IFaqAnalytics
import com.dradario.support.faq.BaseFaqActivity
import com.dradario.support.faq.WebAppInterface
import com.dradario.support.mail.EmailParams
import com.dradario.support.mail.UserParams
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's FAQ screen is a BaseFaqActivity like this one. */
class TestFaqActivity : BaseFaqActivity() {
    override fun provideFaqAnalytics(): IFaqAnalytics = analytics

    companion object {
        /**
         * Kept in the companion object, so the activity instance that Robolectric creates reports
         * into a list the test can read.
         */
        val opened = mutableListOf<String>()
        val analytics = object : IFaqAnalytics {
            override fun onManageTabClicked() {
                opened += "manage tab"
            }

            override fun onManageLinkClicked() {
                opened += "manage link"
            }

            override fun onCancelTabClicked() {
                opened += "cancel tab"
            }

            override fun onCancelLinkClicked() {
                opened += "cancel link"
            }

            override fun onFaqOpened() {
                opened += "faq"
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportToolsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started only by the tests that queue responses, and shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** Runs the main looper until the background task has handed on its result. */
    private fun awaitStartedActivity(): Intent {
        // Up to 100 rounds of 50 ms, about five seconds, before giving up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the intent off the queue, so each start is returned only
            // once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing was started")
    }

    private fun awaitLoadedUrl(webView: WebView): String {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastLoadedUrl?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing was loaded")
    }

    private fun openFaq(url: String): WebView {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BaseFaqActivity.start(host, url, TestFaqActivity::class.java, shouldHideSystemUi = false)
        // BaseFaqActivity.start only records its intent on the application, so the FAQ activity is
        // built from that intent here; the first child of its content is the WebView.
        val activity = Robolectric.buildActivity(TestFaqActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    }

    @Test
    fun sendEmailOffersAChooserForAMailWithTheAppAndUserDetails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SupportTools.sendEmail(activity, EmailParams("help@example.com"), UserParams(isPremium = true, customParams = mapOf("uid" to "42")))

        val chooser = awaitStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto URI carries no address; the recipient travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("help@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(app.appLabel(), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val lines = mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        // Body lines are compared by the label before the first colon: the fixed device and app
        // details in this order, with the custom params after them.
        assertEquals(
            listOf("Device", "Android version", "App version", "Bundle version", "PRO", "Region", "Android advertising id", "uid"),
            lines.map { it.substringBefore(":") }
        )
        assertTrue("PRO: true" in lines)
        assertTrue("uid: 42" in lines)
    }

    @Test
    fun faqPageIsDownloadedIntoTheCacheAndItsScriptReportsTaps() {
        server.enqueue(MockResponse().setBody("<html><body>Cancel your subscription</body></html>"))
        server.start()
        val webView = openFaq(server.url("/faq").toString())

        // The page shown is the cached copy rather than the server URL, and the cache now holds
        // the downloaded body.
        assertTrue(awaitLoadedUrl(webView).endsWith("/faq.html"))
        assertEquals("<html><body>Cancel your subscription</body></html>", File(app.cacheDir, "faq.html").readText())
        (shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface).clickHandler("cancel_link_tap")
        assertEquals(listOf("cancel link"), TestFaqActivity.opened)
    }

    @Test
    fun withoutTheServerTheCachedPageShowsAndWithoutACacheTheBundledOne() {
        // One failing response for each of the two openFaq calls.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        val url = server.url("/faq").toString()
        File(app.cacheDir, "faq.html").writeText("<html>cached</html>")
        assertTrue(awaitLoadedUrl(openFaq(url)).endsWith("/faq.html"))

        File(app.cacheDir, "faq.html").delete()
        assertEquals("file:///android_asset/support_tools_default.htm", awaitLoadedUrl(openFaq(url)))
    }

    @Test
    fun aDownloadCutOffMidwayKeepsTheCachedPage() {
        // The body arrives in 8-byte chunks and the connection drops partway, so the download
        // never completes.
        server.enqueue(MockResponse().setChunkedBody("<html><body>Cancel your subscription</body></html>", 8).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        server.start()
        File(app.cacheDir, "faq.html").writeText("<html>cached</html>")
        assertTrue(awaitLoadedUrl(openFaq(server.url("/faq").toString())).endsWith("/faq.html"))
        assertEquals("<html>cached</html>", File(app.cacheDir, "faq.html").readText())
    }
}
