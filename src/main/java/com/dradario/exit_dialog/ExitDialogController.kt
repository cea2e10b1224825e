/*
 * Turns exit-dialog button callbacks into analytics events and store actions; each callback logs
 * an event tagged with the current promo app. setActivity, setApp and setMarket must run before
 * any callback, because activityRef is lateinit and the open-page methods return silently when
 * market or app is null. Once those are set, both open-page paths dismiss the dialog and kill the
 * process, even if no installed app could handle the link.
 */
package com.dradario.exit_dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import com.dradario.analytics.IAnalyst
import java.lang.ref.WeakReference

abstract class ExitDialogController protected constructor(private val analytics: IAnalyst?) : ExitDialogListener {

    private var market: Market? = null

    /**
     * A weak reference does not keep the activity alive; being lateinit, reading it before
     * setActivity throws.
     */
    private lateinit var activityRef: WeakReference<Activity>

    private var app: PromoApp? = null

    override fun onImpression() = trackEvent("exit_impression")

    override fun onMoreAppsClick() {
        trackEvent("exit_moreapps_click")
        openDeveloperPage()
    }

    override fun onBannerClick() {
        trackEvent("exit_banner_click")
        openAppPage()
    }

    override fun onYesClick() {
        trackEvent("exit_yes")
        dismiss()
        killApp()
    }

    override fun onNoClick() {
        trackEvent("exit_no")
    }

    /**
     * Finishes the activity only if it is still present and not already finishing, then kills the
     * process in every case.
     */
    protected open fun killApp() {
        val activity = activityRef.get()
        if (activity?.isFinishing == false) {
            activity.finish()
        }
        Process.killProcess(Process.myPid())
    }

    protected fun openAppPage() {
        val activity = activityRef.get() ?: return
        val market = this.market ?: return
        val promoApp = app ?: return

        val packageName = activity.packageName
        // Resolves the running app's own constant for the referrer slug; this throws
        // IllegalStateException if its package is not listed for the market.
        val currentApp = findPromoAppByPackage(packageName, market)
        openUri(activity, market.buildAppUrl(currentApp, promoApp))
        dismiss()
        killApp()
    }

    protected fun openDeveloperPage() {
        val activity = activityRef.get() ?: return
        val market = this.market ?: return

        openUri(activity, market.developerUrl)
        dismiss()
        killApp()
    }

    protected fun openUri(activity: Activity, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        // The view intent is started only when some activity can handle it, so a missing store app
        // does not raise ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    protected abstract fun dismiss()


    fun setActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun setApp(app: PromoApp?) {
        this.app = app
    }

    fun setMarket(market: Market?) {
        this.market = market
    }

    protected fun trackEvent(event: String) {
        // app_name is the enum constant name, or empty before setApp.
        analytics?.logEvent(event, mapOf("app_name" to app?.name.orEmpty()))
    }
}
