/*
 * Base screen that shows a support page in a full-screen WebView and closes when the page reports
 * the mail as sent. start passes the URL and a hide-system-UI flag as extras. onCreate reads them,
 * builds the WebView and keeps it for back navigation. Focus changes re-hide navigation while the
 * flag is set.
 */
package com.dradario.support.mail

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

abstract class BaseSendMailActivity : AppCompatActivity() {

    private var webView: WebView? = null
    /**
     * Defaults to true and is replaced in onCreate by the extra, which itself falls back to true.
     */
    private var shouldHideSystemUi = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldHideSystemUi = intent.getBooleanExtra(EXTRA_SHOULD_HIDE_SYSTEM_UI, shouldHideSystemUi)
        if (shouldHideSystemUi) {
            hideSystemUi()
        }
        setContentView(initWebViewClient())
    }

    /**
     * A back press steps back in the WebView history when possible and returns true. If there is
     * no history, takeIf yields null and the default handling runs. The same happens when there is
     * no WebView.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = webView
        ?.let { webView ->
            when {
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ->
                    webView.takeIf { it.canGoBack() }
                        ?.apply {
                            goBack()
                        }?.let { return true }
                else -> super.onKeyDown(keyCode, event)
            }
        }
        ?: super.onKeyDown(keyCode, event)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (shouldHideSystemUi) {
            hideNavigationOnFocus(hasFocus)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebViewClient(): WebView {
        // A missing URL extra throws IllegalStateException, so launch through start or set the
        // extra yourself.
        val url = checkNotNull(intent.getStringExtra(EXTRA_HTTP_URL)) {
            "provide contact with support url"
        }

        val ewai = EmailWebAppInterface {
            finish()
        }

        return WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            // Page script reaches ewai as the global Android object; its mailsent message finishes
            // this activity.
            addJavascriptInterface(ewai, "Android")
            webViewClient = WebViewClient()
            // Downloads are handed to another app via ACTION_VIEW on the download URL.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            loadUrl(url)
            webView = this
        }
    }

    companion object {
        private const val EXTRA_HTTP_URL = "http_url"
        private const val EXTRA_SHOULD_HIDE_SYSTEM_UI = "should_hide_system_ui"

        fun start(
            context: Context,
            url: String,
            sendEmailActivityClass: Class<out BaseSendMailActivity>,
            shouldHideSystemUi: Boolean = true
        ) {
            val intent = Intent(context, sendEmailActivityClass)
                .putExtra(EXTRA_HTTP_URL, url)
                .putExtra(EXTRA_SHOULD_HIDE_SYSTEM_UI, shouldHideSystemUi)
            context.startActivity(intent)
        }
    }
}
