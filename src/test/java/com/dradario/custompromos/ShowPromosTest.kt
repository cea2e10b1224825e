/*
 * Runs the promo library end to end under Robolectric against a MockWebServer that serves the
 * config and creatives from the files map. start serves a config whose one placement fires on the
 * sing event and waits for the load. It then records every promo action with its promo name and
 * launches a HostActivity, whose resume must run one controller task before events are sent. Each
 * test fires sing and checks which activity or dialog opened, what taps did, and the order of the
 * reported actions. runPromoActivity plays out a started promo activity and hands its result back
 * to the host screen, so the library can report the close.
 */
package com.dradario.custompromos

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dradario.custompromos.compat.ActivityResultHandler
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.activities.BannerActivity
import com.dradario.custompromos.promos.activities.HtmlActivity
import com.dradario.custompromos.promos.cache.GsonDiskCache
import com.dradario.custompromos.promos.cache.HtmlDiskPreCache
import com.dradario.custompromos.promos.cache.HtmlPreCache
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.karaoke.tap
import com.dradario.promo.crosspromo.CrossPromoApp
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowPromosTest {

    /** A screen of the app that passes activity results on, as the promo activities expect. */
    class HostActivity : AppCompatActivity(), ActivityResultHandler {
        /**
         * Result listeners added by the promo code; as a set, a listener added twice is still
         * called once.
         */
        private val listeners = mutableSetOf<ActivityResultHandler.ActivityResultListener>()
        override fun addOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
            listeners += listener
        }

        override fun removeOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
            listeners -= listener
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Iterates over a copy, so a listener may remove itself while results are being
            // delivered.
            listeners.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    private val host = PromoTestHost()
    /**
     * Responses by request path; each lambda builds a fresh MockResponse per request, so the same
     * body can be served more than once.
     */
    private val files = mutableMapOf<String, () -> MockResponse>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Any path missing from files gets a 404.
            override fun dispatch(request: RecordedRequest) = files[request.path]?.invoke() ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * Each action the listener reports, paired with the promo name, in the order reported.
     */
    private val actions = mutableListOf<Pair<PromoAction, String>>()
    private lateinit var screen: HostActivity
    private lateinit var screenController: ActivityController<HostActivity>

    @After
    fun stopServer() = server.shutdown()

    /**
     * One promo template with a single English creative; creative is spliced in as raw JSON
     * fields, so it must be key-value pairs without braces.
     */
    private fun template(id: String, type: String, creative: String) =
        """{"type": "$type", "id": "$id", "name": "$id", "slug": "$id", "creatives": [{"id": "c_$id", "name": "c", "slug": "c", "language": "en", $creative}]}"""

    /**
     * A running campaign for all users on the now placement; extra adds the type-specific fields
     * as raw key-value pairs.
     */
    private fun campaign(id: String, type: String, extra: String) =
        """{"type": "$type", "id": "$id", "name": "$id", "slug": "$id", "status": "running", "target_users": "all_users",
            "cardinality": 1, "ad_placements": [{"id": "now"}], $extra}"""

    private fun start(template: String?, campaign: String, orientation: PromoOrientation = PromoOrientation.SENSOR): ConfigHelper {
        // The now placement fires on sing, starting from the first and repeating every one, so
        // each fired sing should show the campaign; a null template leaves the template list
        // empty.
        val config = """
            {"features": {}, "inapps": [], "segments": [], "limits": [],
             "ad-placements": [{"id": "now", "name": "now", "slug": "now", "event_name": "sing", "starting_from": 1, "repeat_every": 1}],
             "promo-templates": [${template ?: ""}], "campaigns": [$campaign]}
        """
        files["/config"] = { MockResponse().setBody(config) }
        val helper = host.configHelper(server.url("/config").toString(), orientation = orientation)
        // The load must report true before any listener or screen exists.
        assertTrue(host.loadResult(helper))
        helper.setActionListener(object : PromoActionListener() {
            override fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig) {
                actions += promoAction to promoConfig.promoName
            }
        })
        // setup takes the screen to resumed; the wait below needs at least one task to have run,
        // so fire's later count starts past this launch task.
        screenController = Robolectric.buildActivity(HostActivity::class.java).setup()
        screen = screenController.get()
        host.await("launch event") { host.eventTasksRun >= 1 }
        return helper
    }

    /**
     * Encodes a 4 by 2 RGB image, all pixels zero, as PNG, so the banner gets a real image to
     * decode.
     */
    private fun png(): Buffer {
        val bytes = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", bytes)
        return Buffer().write(bytes.toByteArray())
    }

    /** Starts the activity the promo asked for and returns its result to the app's screen once it finishes. */
    private fun <A : Activity> runPromoActivity(clazz: Class<A>, use: (A) -> Unit) {
        // The intent the library started for a result from the host screen; the next line fails if
        // it is another activity.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(clazz.name, started.intent.component!!.className)
        val controller = Robolectric.buildActivity(clazz, started.intent).setup()
        use(controller.get())
        // use must end with the promo finishing, through a tap, a back press or a bridge click.
        assertTrue(controller.get().isFinishing)
        val result = shadowOf(controller.get())
        // Hands the result code and data back to the host, whose onActivityResult passes them to
        // the library's listeners.
        shadowOf(screen).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // The close is reported asynchronously after the result arrives, hence the wait.
        host.await("promo result") { actions.last().first == PromoAction.PROMO_CLOSED }
    }

    @Test
    fun bannerPromoShowsItsImageAndItsClickOpensTheCampaignUrl() {
        files["/banner.png"] = { MockResponse().setBody(png()) }
        val helper = start(
            template("banner", "promo", """"type": "image_banner", "url": "${server.url("/banner.png")}""""),
            campaign("premium", "external", """"timeout": 5, "url": "https://store.example/karaoke", "promo_template": {"id": "banner"}""")
        )
        host.fire(helper, "sing")
        runPromoActivity(BannerActivity::class.java) { banner ->
            val image = banner.findViewById<ImageView>(com.dradario.custompromos.R.id.imageView)
            // The image loads from the mock server in the background; the progress bar is checked
            // only once it has arrived.
            host.await("banner image") { image.drawable != null }
            assertEquals(View.GONE, banner.findViewById<View>(com.dradario.custompromos.R.id.progressBar).visibility)
            image.tap()
            // The click starts a view intent for the campaign's url.
            assertEquals("https://store.example/karaoke", shadowOf(banner).nextStartedActivity.dataString)
        }
        // Exactly these three actions in this order, with nothing reported between them.
        assertEquals(listOf(PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CLICKED, PromoAction.PROMO_CLOSED), actions.map { it.first })
    }

    @Test
    fun aBannerLeftBeforeItsImageArrivesIsStillThereOnReturn() {
        // A two-second body delay keeps the image from arriving before the banner is stopped.
        files["/banner.png"] = { MockResponse().setBody(png()).setBodyDelay(2, TimeUnit.SECONDS) }
        val helper = start(
            template("banner", "promo", """"type": "image_banner", "url": "${server.url("/banner.png")}""""),
            campaign("premium", "external", """"timeout": 5, "url": "https://store.example/karaoke", "promo_template": {"id": "banner"}""")
        )
        host.fire(helper, "sing")
        // Built here rather than through runPromoActivity, because this banner is never finished.
        val banner = Robolectric.buildActivity(BannerActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup()
        banner.pause().stop()
        // Moves the main looper clock six seconds ahead, past the campaign's five-second timeout,
        // while the banner is stopped; the banner must not finish on its own meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(banner.get().isFinishing)
        banner.restart().resume()
        val image = banner.get().findViewById<ImageView>(com.dradario.custompromos.R.id.imageView)
        // After returning, the image shows once it arrives.
        host.await("banner image") { image.drawable != null }
    }

    @Test
    fun aPromoOfAPortraitAppOpensInPortrait() {
        files["/banner.png"] = { MockResponse().setBody(png()) }
        val helper = start(
            template("banner", "promo", """"type": "image_banner", "url": "${server.url("/banner.png")}""""),
            campaign("premium", "external", """"timeout": 5, "url": "https://store.example/karaoke", "promo_template": {"id": "banner"}"""),
            PromoOrientation.PORTRAIT
        )
        host.fire(helper, "sing")
        runPromoActivity(BannerActivity::class.java) { banner ->
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, banner.requestedOrientation)
            // The back press finishes the banner, so runPromoActivity can collect its result.
            banner.onBackPressed()
        }
    }

    @Test
    fun htmlPromoRunsItsPageAndTheBridgeClickOpensTheCrossPromotedApp() {
        files["/guitar.html"] = { MockResponse().setBody("<html><body>Guitar</body></html>") }
        val helper = start(
            template("page", "promo", """"type": "inapp_html", "url": "${server.url("/guitar.html")}""""),
            campaign("guitar", "cross_promo", """"timeout": 5, "url": "https://play.google.com/store/apps/details?id=com.dradario.guitar", "promo_template": {"id": "page"}""")
        )
        host.fire(helper, "sing")
        runPromoActivity(HtmlActivity::class.java) { page ->
            val webView = page.findViewById<WebView>(com.dradario.custompromos.R.id.webView)
            // The loaded data is decoded from Base64 before the page text is searched for, so the
            // activity must load the page in that encoding.
            host.await("html page") { shadowOf(webView).lastLoadData?.let { String(Base64.decode(it.data, Base64.DEFAULT)) }?.contains("Guitar") == true }
            // Takes the object registered under the name Android, which the page's JavaScript
            // would call, and calls its click handler directly.
            val bridge = shadowOf(webView).getJavascriptInterface("Android") as HtmlActivity.WebAppInterface
            bridge.clickHandler("action")
        }
        // The cross-promo fake recorded Karaoke as the donor and Guitar as the promoted app.
        assertEquals(listOf(CrossPromoApp.Karaoke to CrossPromoApp.Guitar), host.openedApps)
        assertEquals(listOf(PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CLICKED, PromoAction.PROMO_CLOSED), actions.map { it.first })
    }

    @Test
    fun anHtmlPageFetchedOnceIsServedFromTheCacheAfter() {
        files["/guitar.html"] = { MockResponse().setBody("<html><body>Guitar</body></html>") }
        // The pre-cache is used directly over a disk cache in the app's storage, with no promo
        // config.
        val preCache = HtmlDiskPreCache(GsonDiskCache(host.app, host.logger), host.app)
        val url = server.url("/guitar.html").toString()
        val pages = mutableListOf<String>()
        val callbacks = object : HtmlPreCache.Callbacks {
            override fun onReceive(htmlSourceString: String) { pages += htmlSourceString }
            // A fetch error is rethrown, failing the test.
            override fun onError(e: Throwable) = throw e
        }
        preCache.getHtml(url, callbacks)
        host.await("page") { pages.size == 1 }
        // After the first fetch the url counts as cached.
        assertTrue(preCache.isCached(url))
        preCache.getHtml(url, callbacks)
        host.await("page again") { pages.size == 2 }
        assertEquals(pages[0], pages[1])
        // Only one request reached the server, so the second page came from the cache.
        assertEquals(1, server.requestCount)
    }

    /** Starts the promos with a rate request campaign whose template is a system alert. */
    private fun startRateAlert() = start(
        template("rate", "promo", """"type": "system_alert", "title": "Enjoying it?", "body": "Rate us", "action_button": "Rate", "close_button": "Later""""),
        campaign("rate", "rate_request_custom", """"rate_url": "https://store.example/rate", "promo_template": {"id": "rate"}""")
    )

    @Test
    fun notificationAndSystemAlertPromosAreDialogs() {
        val helper = startRateAlert()
        host.fire(helper, "sing")
        // The system alert template is shown as an AlertDialog, not as a started activity.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button is the template's close button; it reports canceled, then closed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.await("dialog closed") { actions.lastOrNull()?.first == PromoAction.PROMO_CLOSED }
        assertEquals(listOf(PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CANCELED, PromoAction.PROMO_CLOSED), actions.map { it.first })

        // Cleared so the wait below sees only this round's close.
        actions.clear()
        host.fire(helper, "sing")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.await("dialog clicked") { actions.lastOrNull()?.first == PromoAction.PROMO_CLOSED }
        // The positive button opens the campaign's rate_url.
        assertEquals("https://store.example/rate", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun aDialogPromoComesBackOnTheRecreatedScreen() {
        val helper = startRateAlert()
        host.fire(helper, "sing")
        // Recreating the screen destroys the activity that showed the dialog; the library has to
        // show it again on the new one.
        val recreated = screenController.recreate().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Follows the dialog context's chain of base contexts to the first Activity, which must be
        // the recreated screen.
        assertSame(recreated, generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.await("dialog closed") { actions.lastOrNull()?.first == PromoAction.PROMO_CLOSED }
    }

    @Test
    fun notificationPromoClosesWithItsOnlyButton() {
        val helper = start(
            template("news", "notification", """"type": "notification_alert", "title": "New songs", "body": "Hits added", "close_button": "OK""""),
            campaign("news", "notification", """"promo_template": {"id": "news"}""")
        )
        host.fire(helper, "sing")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The notification's body appears as the dialog message.
        assertEquals("Hits added", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The only button, close_button, is the positive one; its tap reports a click before the
        // close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.await("closed") { actions.lastOrNull()?.first == PromoAction.PROMO_CLOSED }
        assertEquals(listOf(PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CLICKED, PromoAction.PROMO_CLOSED), actions.map { it.first })
    }

    @Test
    fun nativeRateReportsAFailedShowWithoutThePlayStore() {
        // A native rate campaign with no template; with no Play Store to show it, the library must
        // report PROMO_FAILED_TO_SHOW.
        val helper = start(null, campaign("native", "rate_request_native", """"segments": []"""))
        host.fire(helper, "sing")
        host.await("native rate result") { actions.lastOrNull()?.first == PromoAction.PROMO_FAILED_TO_SHOW }
    }

    @Test
    fun interstitialsGoToTheAppsInterceptorAndArePreCachedAheadOfTime() {
        val seen = mutableListOf<PromoAction>()
        // precache_step 1 makes the interstitial get precached ahead of the event that shows it.
        val helper = start(null, campaign("ads", "interstitial", """"timeout": 5, "precache_step": 1"""))
        helper.registerPromoInterceptor(PromoType.INTERSTITIAL, object : PromoActionInterceptor() {
            override fun interceptPromoAction(promoAction: PromoAction, promoConfig: PromoConfig, flowController: FlowController): InterceptResult {
                seen += promoAction
                // Closing on impression ends the flow, which yields canceled and then closed.
                if (promoAction == PromoAction.PROMO_IMPRESSION) flowController.cancelAndClose()
                return InterceptResult.ACTION_CONSUMED
            }
        })
        host.fire(helper, "sing")
        // The interceptor sees the precache first, then the show's actions; fire has already
        // waited for the task.
        assertEquals(listOf(PromoAction.PROMO_PRECACHE, PromoAction.PROMO_IMPRESSION, PromoAction.PROMO_CANCELED, PromoAction.PROMO_CLOSED), seen)
    }
}
