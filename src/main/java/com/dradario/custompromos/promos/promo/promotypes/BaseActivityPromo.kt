/*
 * Shows a promo in a separate activity and turns that activity's result into click, cancel, close
 * or failure events. handleShow records the host's component name, its application and a weak
 * reference to it, then registers lifecycle callbacks and a result listener. When an activity with
 * the same component name is recreated, the callbacks attach the listener to it, and they detach
 * it when that activity is destroyed. The first result that matches and carries data detaches both
 * and ends tracking.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import com.dradario.custompromos.compat.ActivityResultHandler
import com.dradario.custompromos.compat.EmptyActivityLifecycleCallbacks
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.utils.orFalse

import java.lang.ref.WeakReference

abstract class BaseActivityPromo<T : PromoConfig> constructor(
    config: T,
    relatedCampaignId: String,
) : BasePromo<T>(config, relatedCampaignId) {

    /**
     * The host is identified by component name, not by instance, so a recreated host still
     * matches.
     */
    private var targetActivityName: ComponentName? = null
    private var targetApplication: Application? = null
    /**
     * Held weakly and replaced on each recreation, so cleanup reaches the current host instance.
     */
    private var targetActivityResultHandler: WeakReference<ActivityResultHandler>? = null

    private val activityLifecycleCallbacks = ActivityLifecycleCallbacks()
    private val activityResultListener = ActivityResultListener()

    abstract val activityCode: Int

    private fun addActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun addActivityResultListener(activityResultHandler: ActivityResultHandler) {
        activityResultHandler.addOnActivityResultListener(activityResultListener)
    }

    private fun isTargetActivity(activity: Activity): Boolean {
        return targetActivityName?.equals(activity.componentName).orFalse()
    }

    private fun removeActivityLifecycleCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun removeActivityResultListener(activityResultHandler: ActivityResultHandler) {
        activityResultHandler.removeOnActivityResultListener(activityResultListener)
    }

    override fun handleShow(activity: Activity) {
        // A host that can't deliver results is skipped: nothing is registered and no event is
        // sent.
        if (activity !is ActivityResultHandler) return

        targetApplication = activity.application
        targetActivityName = activity.componentName
        targetActivityResultHandler = WeakReference(activity)

        val application = activity.application
        addActivityLifecycleCallbacks(application)
        addActivityResultListener(activity)
    }

    private inner class ActivityLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is ActivityResultHandler || !isTargetActivity(activity)) return

            // The recreated host is a new instance, so the weak reference is moved to it before
            // the listener is attached.
            targetActivityResultHandler = WeakReference(activity)
            addActivityResultListener(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity !is ActivityResultHandler || !isTargetActivity(activity)) return

            removeActivityResultListener(activity)
        }
    }

    private inner class ActivityResultListener : ActivityResultHandler.ActivityResultListener {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Other request codes and results without data return false and leave tracking in
            // place.
            if (requestCode != activityCode || data === null) return false

            // Result codes reported by the promo activity: 4541 click, 0 cancel, 5567 failure
            when (data.getIntExtra("PromoActivity.Result", -1)) {
                4541 -> {
                    notifyClickAction()
                    notifyCloseAction()
                }
                0 -> {
                    notifyCancelAction()
                    notifyCloseAction()
                }
                5567 -> notifyFailedToShow()
            }

            // Reached for every handled result, even an unknown value such as the -1 default for a
            // missing extra, so tracking ends after one result.
            targetActivityResultHandler?.get()?.let { removeActivityResultListener(it) }
            targetApplication?.let(::removeActivityLifecycleCallbacks)

            return true
        }
    }
}
