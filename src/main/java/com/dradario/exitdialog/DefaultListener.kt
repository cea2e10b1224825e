/*
 * Handles exit-dialog callbacks by logging one analytics event per callback. For header, more-apps
 * and positive clicks it then runs beforeAppClose and closes the activity. setActivity must come
 * before any handler that reads activityRef, because reading an unset lateinit property throws.
 * appModel and market come from their setters and feed the logged app name and the store URLs. The
 * activity is held weakly, so once it is collected, opening pages and closing do nothing.
 */
package com.dradario.exitdialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradario.analytics.IAnalyst
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import java.lang.ref.WeakReference

abstract class DefaultListener(
    private val analyst: IAnalyst?,
    private val crossPromo: CrossPromo
) : ExitDialogListener {

    private lateinit var activityRef: WeakReference<Activity>

    private var appModel: ExitAppModel? = null
    private var market: ExitAppMarket = ExitAppMarket.GOOGLE_PLAY

    protected abstract fun beforeAppClose()

    protected open fun closeApp() {
        // Skips finish() when the activity is already finishing.
        activityRef.get()?.takeIf { !it.isFinishing }?.finish()
    }

    override fun onHeaderClick() {
        trackEvent(EVENT_CLICK_HEADER)
        openAppPage()
    }

    override fun onMoreAppsClick() {
        trackEvent(EVENT_CLICK_MORE)
        openDeveloperPage()
    }

    override fun onNegativeClick() {
        trackEvent(EVENT_CLICK_NEGATIVE)
    }

    override fun onPositiveClick() {
        // Logs first, then runs the subclass hook, and only then finishes, so the hook still sees
        // a live activity.
        trackEvent(EVENT_CLICK_POSITIVE)
        beforeAppClose()
        closeApp()
    }

    override fun onShow() {
        trackEvent(EVENT_IMPRESSION)
    }

    protected fun openAppPage() {
        val activity = activityRef.get()
        if (activity != null) {
            val currentAppModel = ExitDialogHelper.findModel(activity.packageName)
            // Cross-promo opening needs a model, but closing below still happens when appModel is
            // null, as long as the activity is alive.
            appModel?.let {
                crossPromo.openApp(
                    donor = CrossPromoApp.findOrCustom(activity.packageName),
                    promoted = CrossPromoApp.find(it.pkgName),
                    placement = CrossPromoPlacement.Popups(market.getAppUrl(currentAppModel, it))
                )
            }
            beforeAppClose()
            closeApp()
        }
    }

    protected fun openDeveloperPage() {
        activityRef.get()?.let {
            openMarket(it, market.developerUrl)
            beforeAppClose()
            closeApp()
        }
    }

    protected fun openMarket(activity: Activity, uri: String) {
        val actionView = Intent(INTENT_ACTION_VIEW).apply { data = Uri.parse(uri) }
        // Without a resolving handler the intent is dropped rather than started, which avoids
        // ActivityNotFoundException; openDeveloperPage still closes the app afterwards.
        if (actionView.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(actionView)
        }
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun setAppModel(appModel: ExitAppModel?) {
        this.appModel = appModel
    }

    fun setMarket(market: ExitAppMarket) {
        this.market = market
    }

    protected fun trackEvent(event: String) {
        // Logs the enum constant name, not appName: TUNER gives app_name "TUNER" rather than
        // "Tuner". A missing model is logged as an empty name.
        analyst?.logEvent(event, mapOf(APP_NAME to (appModel?.name ?: "")))
    }

    companion object {
        private const val APP_NAME = "app_name"
        private const val INTENT_ACTION_VIEW = "android.intent.action.VIEW"

        private const val EVENT_IMPRESSION = "exit_impression"
        private const val EVENT_CLICK_HEADER = "exit_banner_click"
        private const val EVENT_CLICK_MORE = "exit_moreapps_click"
        private const val EVENT_CLICK_POSITIVE = "exit_yes"
        private const val EVENT_CLICK_NEGATIVE = "exit_no"
    }
}
