/*
 * Activity and intent helpers: hiding system bars, choosing a screen orientation, opening a URI
 * and checking intent extras. The window helpers take a nullable activity and return early when it
 * is null, finishing or destroyed. The object at the end forwards to these same extension
 * functions.
 */
package com.dradario.custompromos.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dradario.custompromos.config.settings.PromoOrientation

internal fun Activity?.hideNavigation() {
    if (isFinishingOrDestroyed()) return

    // Below API 16 only navigation is hidden; from API 19 the sticky immersive flag is also set,
    // so the bars reappear only briefly after a swipe.
    val uiFlags = if (Build.VERSION.SDK_INT >= 16) {
        View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    } else {
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }.let {
        if (Build.VERSION.SDK_INT >= 19) {
            it or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            it
        }
    }

    this?.window?.decorView?.systemUiVisibility = uiFlags
}

internal fun Activity?.hideStatusBar() {
    if (isFinishingOrDestroyed()) return

    this?.apply {
        // A window feature must be requested before content is set, so this has to run ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }
}

/**
 * isDestroyed exists only from API 17, so older versions check isFinishing alone.
 */
internal fun Activity?.isFinishingOrDestroyed(): Boolean {
    return this == null
            || this.isFinishing
            || Build.VERSION.SDK_INT >= 17 && this.isDestroyed
}

internal fun Context.mapOrientation(promoOrientation: PromoOrientation): Int {
    return when (promoOrientation) {
        PromoOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        PromoOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else -> when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

internal fun Activity.openViewUri(uri: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(uri)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }

}

internal fun Intent?.requireExtraParams(paramKeys: Array<String>, onParamNotFound: (key: String) -> Unit): Boolean {
    var hasAllParams = true
    for (paramKey in paramKeys) {
        val hasParam = this?.hasExtra(paramKey).orFalse()
        if (!hasParam) {
            onParamNotFound(paramKey)
        }
        // Every key is checked even after one is missing, so onParamNotFound fires once per absent
        // key. An empty array yields true, and a null intent fails every key.
        hasAllParams = hasAllParams && hasParam
    }

    return hasAllParams
}

/**
 * The helpers above, for callers that name them through the object.
 */
internal object ActivityUtils {
    fun hideNavigation(activity: Activity?) = activity.hideNavigation()
    fun hideStatusBar(activity: Activity?) = activity.hideStatusBar()
    fun mapOrientation(context: Context, promoOrientation: PromoOrientation) = context.mapOrientation(promoOrientation)
    fun openViewUri(activity: Activity, uri: String) = activity.openViewUri(uri)
    fun requireExtraParams(intent: Intent?, paramKeys: Array<String>, onParamNotFound: (key: String) -> Unit) =
        intent.requireExtraParams(paramKeys, onParamNotFound)
}
