/*
 * Shows a promo as an AlertDialog that the subclass builds, and keeps it across pauses and
 * recreation of its host. handleShow records the application and the host's class and instance,
 * creates and shows the dialog, then registers lifecycle callbacks. When any activity pauses, the
 * dialog is dismissed but marked as not closed on purpose. When an activity of the host's class
 * resumes, the dialog is shown again, rebuilt if the instance changed, while a resume of another
 * class unregisters the callbacks. Subclasses end the promo with closeDialogWithClickAction or
 * closeDialogWithCancelAction.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import android.app.Application
import android.app.Dialog

import androidx.appcompat.app.AlertDialog

import com.dradario.custompromos.compat.EmptyActivityLifecycleCallbacks
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.utils.orFalse

abstract class DialogPromo<T : PromoConfig> constructor(
    config: T,
    relatedCampaignId: String,
) : BasePromo<T>(config, relatedCampaignId) {

    abstract fun getDialogBuilder(activity: Activity): AlertDialog.Builder

    private var activityClass: Class<out Activity>? = null
    private var application: Application? = null
    private var dialog: Dialog? = null
    private var dialogActivity: Activity? = null
    private val dialogLifecycleCallbacks = DialogLifecycleCallbacks()
    /**
     * True means the dialog stays hidden on resume; showDialog clears it and closeDialog sets it.
     */
    private var dialogWasClosedIntentionally = true

    private fun closeDialog() {
        hideDialog(wasClosedIntentionally = true)
        unregisterDialogLifecycleCallbacks()
    }

    private fun hideDialog(wasClosedIntentionally: Boolean) {
        dialogWasClosedIntentionally = wasClosedIntentionally
        dialog?.dismiss()
    }

    private fun registerDialogLifecycleCallbacks() {
        // Unregistering first keeps a repeated show from registering the same callbacks twice.
        unregisterDialogLifecycleCallbacks()
        application?.registerActivityLifecycleCallbacks(dialogLifecycleCallbacks)
    }

    private fun showDialog() {
        dialogWasClosedIntentionally = false
        dialog?.show()
    }

    private fun unregisterDialogLifecycleCallbacks() {
        application?.unregisterActivityLifecycleCallbacks(dialogLifecycleCallbacks)
    }

    protected fun closeDialogWithCancelAction() {
        closeDialog()
        notifyCancelAction()
        notifyCloseAction()
    }

    protected fun closeDialogWithClickAction() {
        closeDialog()
        notifyClickAction()
        notifyCloseAction()
    }

    override fun handleShow(activity: Activity) {
        this.application = activity.application
        this.activityClass = activity::class.java
        this.dialogActivity = activity
        this.dialog = getDialogBuilder(activity).create()
        showDialog()
        registerDialogLifecycleCallbacks()
    }

    private inner class DialogLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {

        private fun isValidActivity(currentActivity: Activity): Boolean {
            return activityClass?.equals(currentActivity::class.java).orFalse()
        }

        override fun onActivityPaused(activity: Activity) {
            hideDialog(wasClosedIntentionally = false)
        }

        override fun onActivityResumed(activity: Activity) {
            if (isValidActivity(activity)) {
                if (!dialogWasClosedIntentionally) {
                    // A recreated activity is a new instance, so the old dialog, built for the
                    // previous instance, is replaced by one built for this one.
                    if (dialogActivity !== activity) {
                        dialogActivity = activity
                        dialog = getDialogBuilder(activity).create()
                    }
                    showDialog()
                }
            } else {
                unregisterDialogLifecycleCallbacks()
            }
        }
    }
}
