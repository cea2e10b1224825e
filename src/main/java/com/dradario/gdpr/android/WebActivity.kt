/*
 * Full-screen activity that shows one web page under a title and close button. buildIntent puts
 * the URL, title and screen orientation into the intent. onCreate reads them back, keeps the
 * system bars hidden, applies the orientation and loads the page in a WebView with JavaScript
 * enabled. Back presses go back through the WebView's history first and close the activity only
 * when there is no history left.
 */
package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.controller.ConsentScreenOrientation
import com.dradario.gdpr.android.controller.putConsentScreenOrientation
import com.dradario.gdpr.android.controller.setConsentScreenOrientation

class WebActivity : AppCompatActivity(R.layout.al_gdpr_activity_web) {

    companion object {

        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun buildIntent(activity: FragmentActivity, title: String, url: String, screenOrientation: ConsentScreenOrientation): Intent {
            return Intent(activity, WebActivity::class.java)
                    .apply {
                        putExtra(EXTRA_URL, url)
                        putExtra(EXTRA_TITLE, title)
                    }
                    .putConsentScreenOrientation(screenOrientation)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.hideUi()
        // Runs hideUi again whenever system UI visibility changes, so bars the user reveals do not
        // stay visible.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            window?.hideUi()
        }
        setConsentScreenOrientation()
        findViewById<ImageView>(R.id.btn_webview_close)?.setOnClickListener {
            finish()
        }
        val url = intent.extras?.getString(EXTRA_URL)
        val title = findViewById<TextView>(R.id.tv_webview_title)
        title?.text = intent.extras?.getString(EXTRA_TITLE) ?: ""

        val wvContent = findViewById<WebView>(R.id.wv_content)
        wvContent.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            // Accepts cookies, including third-party cookies for this WebView, for every page it
            // loads.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(wvContent, true)
            }
            // A newly created WebView has no history, so the URL from the intent is loaded here.
            if (!canGoBack()) {
                loadUrl(url)
            }
        }
    }

    override fun onBackPressed() {
        val wv = findViewById<WebView>(R.id.wv_content)
        if (wv.canGoBack()) {
            wv.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
