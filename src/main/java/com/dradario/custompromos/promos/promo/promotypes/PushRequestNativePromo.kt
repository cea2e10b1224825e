/*
 * Shows a native promo that asks for the POST_NOTIFICATIONS runtime permission and reports the
 * outcome through BasePromo's notify calls. handleShow checks the Android version and whether the
 * permission is already granted. Only when it is missing does the promo register itself with the
 * result handler and call requestPermissions. The system's answer arrives in
 * onRequestPermissionsResult, which unregisters the listener. It then maps a grant to a click and
 * a denial to a cancel, and closes in either case. Registration must happen before the request,
 * and each handled result ends this object's role as a listener.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dradario.custompromos.compat.RequestPermissionResultHandler
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.PushRequestNativePromoConfig

private const val TAG = "PushRequestNativePromo"

private const val PERMISSION_KEY = "android.permission.POST_NOTIFICATIONS"
private const val POST_NOTIFICATION_PERMISSION_LOG_KEY = "POST_NOTIFICATIONS permission"

/**
 * onRequestPermissionsResult matches this code to pick out this promo's answer from other
 * permission results.
 */
private const val POST_NOTIFICATION_REQUEST_CODE = 250

internal class PushRequestNativePromo(
    config: PushRequestNativePromoConfig,
    relatedCampaignId: String,
    private val logger: Logger,
    private val requestPermissionResultHandler: RequestPermissionResultHandler
) : BasePromo<PushRequestNativePromoConfig>(config, relatedCampaignId), RequestPermissionResultHandler.RequestPermissionsResultListener {

    override fun handleShow(activity: Activity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions report a failure to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, PERMISSION_KEY) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(activity)
            } else {
                logger.d(TAG, "POST_NOTIFICATIONS permission already granted.")
                notifyCloseAction()
            }
        } else {
            logger.w(TAG, "Cannot request POST_NOTIFICATIONS permission before Android T.")
            notifyFailedToShow()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Results with other request codes are left alone and reported as unhandled by returning
        // false.
        val resultHandled = requestCode == POST_NOTIFICATION_REQUEST_CODE
        if (resultHandled) {
            requestPermissionResultHandler.removeRequestPermissionsResultListener(this)
            val result = grantResults.firstOrNull()

            // An empty grantResults array gives null, which counts as a denial.
            if (result == null || result != PackageManager.PERMISSION_GRANTED) {
                notifyCancelAction()
            } else {
                notifyClickAction()
            }
            notifyCloseAction()
        }
        return resultHandled
    }

    private fun requestPermission(activity: Activity) {
        logger.d(TAG, "Requesting POST_NOTIFICATIONS permission...")
        // The listener is registered before the request so it is in place when the result callback
        // arrives.
        requestPermissionResultHandler.addRequestPermissionsResultListener(this)
        activity.requestPermissions(arrayOf(PERMISSION_KEY), POST_NOTIFICATION_REQUEST_CODE)
    }
}
