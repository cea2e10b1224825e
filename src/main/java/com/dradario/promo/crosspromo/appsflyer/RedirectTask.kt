/*
 * Requests the cross-promo click URL off the main thread without following redirects, then opens
 * whatever a 301 or 302 points to. params must hold the URL followed by the package name. If no
 * app can handle the redirect target, or the request throws, the Play Store app is tried first,
 * then the web store page. A 200 or any other code is only logged.
 */
package com.dradario.promo.crosspromo.appsflyer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

internal class RedirectTask(context: Context) : AsyncTask<String, Void, Void>() {
    private val contextRef = WeakReference(context)
    /**
     * Captured when the task is created, not when it runs.
     */
    private val trackingStopped = AppsFlyerLib.getInstance().isStopped

    override fun doInBackground(vararg params: String): Void? {
        if (trackingStopped) return null

        var conn: HttpURLConnection? = null
        val afDownloadUrl = params[0]
        val appPackage = params[1]

        // Only spaces are escaped; all other characters pass through unchanged.
        val clickURLStr = afDownloadUrl.replace(" ", "%20")
        try {
            val url = URL(clickURLStr)
            conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 10000
            // The Location header is read here and opened in another app, instead of being fetched
            // by this connection.
            conn.instanceFollowRedirects = false

            when (val responseCode = conn.responseCode) {
                301, 302 -> {
                    AFLogger.afInfoLog("Cross promotion redirection success: $clickURLStr", false)
                    val location = conn.getHeaderField("Location")
                    // A redirect without a Location header does nothing more.
                    location?.let {
                        openActivityForUrl(location) {
                            openAppAtGooglePlay(appPackage)
                        }
                    }
                }

                200 -> {
                    AFLogger.afInfoLog("Cross promotion impressions success: $clickURLStr", false)
                }

                else -> {
                    AFLogger.afWarnLog("call to $clickURLStr failed: $responseCode")
                }
            }
        } catch (t: Throwable) {
            AFLogger.afErrorLog(t.message, t)
            // Any failure, including a malformed URL or a timeout, sends the user to the store
            // listing.
            openAppAtGooglePlay(appPackage)
        } finally {
            conn?.disconnect()
        }
        return null
    }

    private fun openActivityForUrl(url: String, activityNotFoundFallback: (() -> Unit)? = null) {
        try {
            // If the context has been collected, nothing opens and no fallback runs.
            contextRef.get()?.let {
                // NEW_TASK lets a non-Activity context, such as the application context passed
                // here, start the activity.
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(urlIntent)
            }
        } catch (ignored: ActivityNotFoundException) {
            // Only ActivityNotFoundException triggers the fallback; other exceptions reach the
            // catch in doInBackground.
            activityNotFoundFallback?.invoke()
        }
    }

    // Tries the Play Store app first, then the web store page
    private fun openAppAtGooglePlay(packageName: String) {
        openActivityForUrl("market://details?id=$packageName") {
            openActivityForUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }
}
