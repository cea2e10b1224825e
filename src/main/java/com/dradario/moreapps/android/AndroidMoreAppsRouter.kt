/*
 * Android router that keeps its activity only through a weak reference, which setActivity can
 * replace. If the activity has been collected, launchApp and openInBrowser do nothing and
 * isInstalled returns false. data is the model, a MoreAppsModel built with this router and the
 * given market, which subclasses may override.
 */
package com.dradario.moreapps.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dradario.moreapps.MoreApps
import com.dradario.moreapps.MoreAppsRouter
import com.dradario.moreapps.model.MoreAppsModel
import com.dradario.moreapps.model.entity.AppMarket
import com.dradario.moreapps.model.entity.MoreAppsFeature
import java.lang.ref.WeakReference

internal abstract class AndroidMoreAppsRouter(
    activity: Activity,
    appMarket: AppMarket,
    override val feature: MoreAppsFeature?
) : MoreAppsRouter {

    companion object

    private var activityRef = WeakReference<Activity>(activity)

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    open val model: MoreAppsModel = MoreAppsModel(this, appMarket)

    override val data: MoreApps.Data
        get() = model

    override fun openUrl(url: String) = openInBrowser(url)

    override fun launchApp(packageName: String) {
        activityRef.get()?.apply {
            // getLaunchIntentForPackage gives null for a package with no launchable activity, and
            // then nothing starts.
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it)
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is mapped to false;
     * a successful lookup gives true.
     */
    override fun isInstalled(packageName: String) = try {
        activityRef.get()?.let {
            it.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun openInBrowser(url: String) {
        activityRef.get()?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Starting only when some activity resolves the intent avoids an
            // ActivityNotFoundException for URLs nothing can open.
            if (intent.resolveActivity(it.packageManager) != null) it.startActivity(intent)
        }
    }
}
