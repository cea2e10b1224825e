/*
 * Shows an HTML promo full screen in a WebView: the launcher passes the campaign id, page URL and
 * timeout, and onCreate checks them before building the view. The page source is fetched through
 * the HTML pre-cache and loaded as base64 data, racing a main-thread timeout that closes the promo
 * if it wins. After each page load a script hands the banner language to the page, and the page
 * reports clicks back through a JavaScript bridge. Back first navigates WebView history and closes
 * the promo only when there is none.
 */
package com.dradario.custompromos.promos.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradario.custompromos.R
import com.dradario.custompromos.promos.cache.HtmlPreCache
import com.dradario.custompromos.promos.config.campaign.HtmlPromoConfig
import com.dradario.custompromos.promos.promo.PromoActionStrategiesHolder
import com.dradario.custompromos.utils.ActivityUtils
import com.dradario.custompromos.utils.isChineseTraditionLocale
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_html.*
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val EXTRA_CAMPAIGN_ID = "campaignId"
private const val EXTRA_HTML_URL = "htmlUrl"
private const val EXTRA_LOADING_TIMEOUT_SECONDS = "timeoutSeconds"

/**
 * Internal launcher; the orientation extra is consumed by the FullscreenOrientatedActivity parent.
 */
internal fun Activity.startHtmlActivity(config: HtmlPromoConfig, orientation: Int, relatedCampaignId: String) {
    val intent = Intent(this, HtmlActivity::class.java).apply {
        putExtra(EXTRA_CAMPAIGN_ID, relatedCampaignId)
        putExtra(EXTRA_HTML_URL, config.htmlUrl)
        putExtra(EXTRA_LOADING_TIMEOUT_SECONDS, config.loadingHtmlTimeout)
        putExtra(FullscreenOrientatedActivity.EXTRA_DEFAULT_ORIENTATION, orientation)
    }

    // 91 is the request code of the html promo
    startActivityForResult(intent, 91)
}

class HtmlActivity : FullscreenOrientatedActivity() {

    companion object {
        internal val TAG = HtmlActivity::class.java.simpleName

        /**
         * The bridge is exposed to the page under this name, so the page calls
         * Android.clickHandler with one of the click sources below.
         */
        private const val CLICK_HANDLER_NAME = "Android"
        private const val TRADITIONAL_CHINESE_LANGUAGE_FOR_BANNER = "zh_Hant"

        /**
         * Values the page passes to clickHandler; any other value is ignored.
         */
        private const val CLICK_SOURCE_ACTION = "action"
        private const val CLICK_SOURCE_CLOSE = "close"
    }

    private var loadingSubscription: Disposable? = null

    /**
     * Main-thread handler that owns the load timeout; onDestroy clears every pending message on
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Traditional Chinese locales map to the fixed tag zh_Hant; any other locale gives its
     * language code, for example de for German.
     */
    private val bannerLanguage: String
        get() {
            if (isChineseTraditionLocale()) {
                return TRADITIONAL_CHINESE_LANGUAGE_FOR_BANNER
            }
            return Locale.getDefault().language
        }

    private fun getRelatedCampaignId(): String {
        return intent.getStringExtra(EXTRA_CAMPAIGN_ID)
    }

    private fun injectJavascript(webView: WebView) {
        // The language is inserted between single quotes; if the page does not define
        // window._banner, the call fails inside the page.
        val script = "window._banner.setLocalization('$bannerLanguage')"
        // evaluateJavascript exists from KitKat on; older devices run the same script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null)
        } else {
            webView.loadUrl("javascript:$script")
        }
    }

    private fun isIntentValid() : Boolean {
        return ActivityUtils.requireExtraParams(intent, arrayOf(EXTRA_CAMPAIGN_ID, EXTRA_HTML_URL, EXTRA_LOADING_TIMEOUT_SECONDS)) { Log.d(TAG, "Can't find parameter with key '$it' in intent. Closing promo.") }
    }

    private fun onActionClick() {
        PromoActionStrategiesHolder.getActionStrategy(getRelatedCampaignId()).onPromoClick(this, ::closePromoWithClickAction)
    }

    private fun setupHtmlBanner() {
        val notLoadedHtmlTask = Runnable {
            Log.d(TAG, "html not loaded due to timeout")
            closePromoWithShowError()
        }

        val url = intent.getStringExtra(EXTRA_HTML_URL)
        val timeoutSeconds = intent.getIntExtra(EXTRA_LOADING_TIMEOUT_SECONDS, 0)

        // Both callbacks cancel the timeout first, so a late timeout cannot close a page that has
        // already arrived or already failed.
        loadingSubscription = dependencies.subscribe {
            val cache: HtmlPreCache = it.htmlPreCache
            cache.getHtml(url, object : HtmlPreCache.Callbacks {
                override fun onError(throwable: Throwable) {
                    handler.removeCallbacks(notLoadedHtmlTask)
                    closePromoWithShowError()
                }

                override fun onReceive(htmlSourceString: String) {
                    handler.removeCallbacks(notLoadedHtmlTask)
                    progressBar.visibility = View.GONE
                    // The UTF-8 source is base64 encoded because loadData would otherwise treat
                    // characters such as '#' and '%' in the markup as URL syntax.
                    webView.loadData(Base64.encodeToString(htmlSourceString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "text/html; charset=${Charsets.UTF_8.name()}", "base64")
                }
            })
        }

        // For example, timeoutSeconds = 5 fires after 5000 ms. The task is cancelled when the
        // HTML is received, on a cache error, or when the activity is destroyed.
        handler.postDelayed(notLoadedHtmlTask, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView() {
        // Long presses are consumed so no text selection or context menu appears, and haptic
        // feedback is turned off as well.
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false
        webView.settings.javaScriptEnabled = true
        // JavaScript must be on for both the injected localization script and the page's calls
        // into WebAppInterface.
        webView.addJavascriptInterface(WebAppInterface(), CLICK_HANDLER_NAME)
        webView.webViewClient = object : WebViewClient() {
            // The script is injected after every finished page load, including pages reached by
            // navigation, so each page receives the language.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                injectJavascript(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isIntentValid()) {
            setContentView(R.layout.activity_html)
            setupWebView()
            setupHtmlBanner()
        } else {
            closePromoWithShowError()
        }
    }

    override fun onDestroy() {
        // Disposes the dependencies subscription and drops every pending handler message,
        // including the load timeout, before the parent's teardown.
        loadingSubscription?.dispose()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back with WebView history only navigates back; without history it closes with a cancel
        // action and still passes the key to the parent handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePromoWithCancelAction()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) ActivityUtils.hideNavigation(this)
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun clickHandler(source: String) {
            when (source) {
                CLICK_SOURCE_ACTION -> onActionClick()
                CLICK_SOURCE_CLOSE -> closePromoWithCancelAction()
            }
        }
    }

}
