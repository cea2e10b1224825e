/*
 * Shows a URL in a WebView with JavaScript enabled and attaches a Conductor router to a separate
 * container. open is the entry point: it passes the URL as an intent extra and adds NEW_TASK so
 * that a non-activity context can start the activity. onCreate must set the layout before
 * setupWebView and initRouter, because both look up views from it.
 */
package com.dradario.karaoke.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity

class WebActivity : KaraokeActivity() {

    companion object {
        fun open(context: Context, url: String) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(URL_KEY, url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setupWebView()
        initRouter(savedInstanceState)
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        val container = findViewById<FrameLayout>(R.id.webviewContent)
        val router = Conductor.attachRouter(this, container, savedInstanceState)
        // The router is kept on the base activity's property, so controllers can be pushed into
        // the webviewContent container.
        this.router = router
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val aWebView = findViewById<WebView>(R.id.karaokeWebView)
        aWebView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        aWebView.webViewClient = WebViewClient()
        // Without the URL extra, the WebView stays empty.
        intent.getStringExtra(URL_KEY)?.let { webUrl -> aWebView.loadUrl(webUrl) }
    }
}
