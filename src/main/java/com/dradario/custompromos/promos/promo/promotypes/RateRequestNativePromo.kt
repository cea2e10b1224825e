/*
 * Shows the Play in-app review flow in two asynchronous steps: it first requests review info, then
 * launches the flow with that info. A successful launch task alone does not tell whether the
 * dialog appeared. So the time from launch to completion is measured, and a flow shorter than the
 * threshold is reported as a failure instead of a close.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.RateRequestNativePromoConfig
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * This is the shortest time that counts as shown. For example, 1200 ms counts as shown, while 400
 * ms is treated as not shown.
 */
private const val NATIVE_RATE_MIN_SHOW_DURATION_MILLIS = 1000L

internal class RateRequestNativePromo(
    config: RateRequestNativePromoConfig,
    relatedCampaignId: String,
    private val logger: Logger
    ) : BasePromo<RateRequestNativePromoConfig>(config, relatedCampaignId) {

    /**
     * Set just before the launch. Null means the launch never started, which
     * handleNativeRateClosed treats as not shown.
     */
    private var nativeRateOpenTime: Long? = null

    override fun handleShow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow()
            .addOnSuccessListener { reviewInfo -> launchInAppReviewFlow(activity, reviewManager, reviewInfo) }
            .addOnFailureListener { error -> handleNativeRateFailedToShow(error) }
    }

    private fun launchInAppReviewFlow(
        activity: Activity,
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo
    ) {
        nativeRateOpenTime = System.currentTimeMillis()
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .addOnSuccessListener { handleNativeRateClosed() }
            .addOnFailureListener { error -> handleNativeRateFailedToShow(error) }
    }

    private fun handleNativeRateClosed() {
        val startTime = nativeRateOpenTime
        val isShown = if (startTime != null) {
            val duration = System.currentTimeMillis() - startTime
            logger.d(TAG, "Native rate show duration - $duration ms")
            duration >= NATIVE_RATE_MIN_SHOW_DURATION_MILLIS
        } else {
            false
        }

        if (isShown) {
            notifyCloseAction()
        } else {
            handleNativeRateFailedToShow(IllegalStateException("Native rate wasn't shown"))
        }
    }

    /**
     * Failures from either Play step, and flows that were too short, all end here. Failure is
     * notified before the error is logged.
     */
    private fun handleNativeRateFailedToShow(error: Throwable) {
        notifyFailedToShow()
        logger.e(TAG, error)
    }

    companion object {
        const val TAG = "RateRequestNativePromo"
    }
}
