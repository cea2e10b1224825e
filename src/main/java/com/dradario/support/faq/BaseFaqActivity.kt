/*
 * Shows an FAQ page in a WebView, loading either a local file URL or an HTTP page that is first
 * downloaded into the cache directory. start puts the URL and the system-UI flag into the intent,
 * and onCreate reads them to build the WebView. File URLs load directly; other URLs go to
 * HtmlDownloadTask, whose listener loads the downloaded, cached or bundled page. Taps reported by
 * page scripts and every finished page load both go to the analytics that subclasses supply.
 */
package com.dradario.support.faq

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dradario.support.hideNavigationOnFocus
import com.dradario.support.hideSystemUi
import com.dradario.support.analytics.IFaqAnalytics
import java.io.File

abstract class BaseFaqActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var downloader: HtmlDownloadTask? = null
    private var shouldHideSystemUi = true

    companion object {
        protected const val EXTRA_HTTP_OR_FILE_URL = "http_or_file_url"
        protected const val EXTRA_SHOULD_HIDE_SYSTEM_UI = "should_hide_system_ui"
        protected const val SCHEME_FILE = "file://"
        protected const val DEFAULT_HTML_PATH = "${SCHEME_FILE}/android_asset/support_tools_default.htm"

        fun start(context: Context, httpOrFileUrl: String, faqActivityClass: Class<out BaseFaqActivity>, shouldHideSystemUi: Boolean = true) {
            val intent = Intent(context, faqActivityClass)
                .putExtra(EXTRA_HTTP_OR_FILE_URL, httpOrFileUrl)
                .putExtra(EXTRA_SHOULD_HIDE_SYSTEM_UI, shouldHideSystemUi)
            context.startActivity(intent)
        }
    }

    private fun getPathForLocalLoading(path: String) = "$SCHEME_FILE/$path"

    /**
     * Called once for the JavaScript bridge and again after every page load, so the subclass
     * decides whether these calls share one instance.
     */
    protected abstract fun provideFaqAnalytics(): IFaqAnalytics

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWebViewClient(): WebView {
        val webView = WebView(this)
        val httpOrFileUrl = intent.getStringExtra(EXTRA_HTTP_OR_FILE_URL)

        with(webView) {
            settings.run {
                setAppCacheEnabled(true)
                javaScriptEnabled = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }

            // Page scripts reach the bridge as window.Android.clickHandler(id).
            addJavascriptInterface(WebAppInterface(provideFaqAnalytics()), "Android")

            webViewClient = object : WebViewClient() {
                // Runs after each page finishes loading, so links followed inside the WebView log
                // further openings.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    provideFaqAnalytics().onFaqOpened()
                }
            }

            // Download links are passed to an ACTION_VIEW intent instead of being fetched by this
            // WebView.
            setDownloadListener { url, _, _, _, _ ->
                val downloadIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(downloadIntent)
            }

            // A null URL also takes the download branch.
            if (httpOrFileUrl != null && isFileUrl(httpOrFileUrl)) {
                loadUrl(httpOrFileUrl)
            } else {
                initWebViewWithHttpUrl(this, httpOrFileUrl)
            }
        }

        this.webView = webView

        return webView
    }

    private fun initWebViewWithHttpUrl(webView: WebView, httpUrl: String?) {
        val cacheDir = cacheDir
        // The same cache file is used on every run: a successful download replaces it, and a later
        // failure falls back to it.
        val filePath = "${cacheDir.absolutePath}/faq.html"

        val downloader = HtmlDownloadTask(object : HtmlDownloadTask.IHtmlDownloaderListener {
            override fun onSuccess(path: String) {
                webView.loadUrl(getPathForLocalLoading(path))
            }

            // Falls back to a previously cached copy, then to the bundled default page.
            override fun onFail() {
                val faq = File(filePath)
                if (faq.exists()) {
                    webView.loadUrl(getPathForLocalLoading(filePath))
                } else {
                    webView.loadUrl(DEFAULT_HTML_PATH)
                }
            }
        })
        this.downloader = downloader

        // The order matters, because doInBackground reads params[0] as the URL and params[1] as
        // the target path.
        downloader.execute(httpUrl, filePath)
    }


    @Suppress("SameParameterValue")
    private fun isFileUrl(str: String): Boolean {
        return str.startsWith(SCHEME_FILE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, the system UI is hidden, which matches the default in start.
        intent?.let {
            shouldHideSystemUi = it.getBooleanExtra(EXTRA_SHOULD_HIDE_SYSTEM_UI, true)
        }

        if (shouldHideSystemUi) {
            hideSystemUi()
        }

        setContentView(initWebViewClient())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before cancelling, so a result that still arrives is dropped and
        // never loads into the destroyed WebView.
        downloader?.listener = null
        downloader?.cancel(true)
    }

    /**
     * Back steps through the WebView history; only on the first page does it fall through to the
     * activity's default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        webView?.let {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (it.canGoBack()) {
                            it.goBack()
                            return true
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (shouldHideSystemUi) {
            hideNavigationOnFocus(hasFocus)
        }
    }

}
