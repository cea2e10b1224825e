/*
 * Implements the module's platform services on Android against an Activity held only through a
 * weak reference, so once that activity is gone each call yields an empty path, false, or nothing.
 * The resolver builds its MoreAppsManager model with itself and forwards the not-installed count
 * to it, and setActivity swaps in a new activity.
 */
package com.dradario.moreapps.android

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.dradario.moreapps.MoreAppsResolver
import com.dradario.moreapps.model.MoreAppsManager
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import java.io.File
import java.lang.ref.WeakReference

open class AndroidMoreAppsResolver(
        activity: Activity,
        moreAppsFeature: MoreAppsFeature?,
        private val crossPromo: CrossPromo
) : MoreAppsResolver {

    companion object {
        private const val IMAGE_CACHE_DIR = ".thumbs"
    }

    /**
     * Initialised before activityRef further down, so the manager's constructor must not reach
     * members that read the activity.
     */
    private val model = MoreAppsManager(this@AndroidMoreAppsResolver)

    override var feature: MoreAppsFeature? = moreAppsFeature

    override val cacheDir: String
        get() {
            val path = activityRef.get()?.let { act ->
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !isExternalStorageRemovable) {
                    getExternalCacheDir(act)?.path ?: act.cacheDir.path
                } else {
                    act.cacheDir.path
                }
            } ?: run { Log.e("AndroidMoreAppsResolver", "Can't get cache path. Activity ref is null"); return "" }
            // A cache at X/cache yields X/cache/.thumbs.
            return path + File.separator + IMAGE_CACHE_DIR
        }

    override val notInstalledAppsCount: Int
        get() = model.notInstalledAppsCount

    private var activityRef: WeakReference<Activity> = WeakReference(activity)

    @get:TargetApi(9)
    private val isExternalStorageRemovable: Boolean
        get() = Environment.isExternalStorageRemovable()

    @TargetApi(8)
    private fun getExternalCacheDir(context: Context): File? {
        return context.externalCacheDir
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun provideModel(): MoreAppsManager = model

    override fun isAppInstalled(packageName: String): Boolean {
        return try {
            activityRef.get()?.let {
                // An unknown package makes getPackageInfo throw NameNotFoundException, which
                // becomes false.
                it.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    override fun openApp(packageName: String) {
        activityRef.get()?.let {
            val intent = it.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) it.startActivity(intent)
        }
    }

    override fun openMarket(url: String, packageName: String, cardIndex: Int) {
        activityRef.get()?.let {
            // The url and cardIndex travel only inside the MoreApps placement.
            crossPromo.openApp(
                CrossPromoApp.findOrCustom(it.packageName),
                CrossPromoApp.findOrCustom(packageName),
                CrossPromoPlacement.MoreApps(cardIndex, url)
            )
        }
    }

    private fun startActivityWithUri(appUrl: String) {
        activityRef.get()?.let {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(appUrl)
            }
            // Starts the intent only when some activity can handle it, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }


    override fun provideLocaleScript(): String {
        var script = ""
        // Before Lollipop the result stays empty. From Lollipop on, a missing activity or
        // configuration also gives empty, and Nougat reads the first entry of the locale list.
        if (isAtLeastLollipop()) {
            script =
                activityRef.get()?.resources?.configuration?.let {
                    val locale = if (isAtLeastNougat()) it.locales[0] else it.locale
                    return@let locale?.script ?: ""
                } ?: return ""
        }
        return script
    }

    /**
     * Does nothing here, but as an override it stays open for subclasses.
     */
    override fun hideBanner() {}
}
