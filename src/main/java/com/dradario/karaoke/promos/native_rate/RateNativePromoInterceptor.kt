/*
 * Shows the Play in-app review prompt as a promo action and reports the outcome to the promo flow
 * controller. handleShow stores the controller and asks ReviewManager for a ReviewInfo. On success
 * it launches the review flow, which records the start time. When the flow completes, the elapsed
 * time decides between logging the impression with clickAndClose and taking the failure path.
 * Failures of both the request and the launch go to that same path.
 */
package com.dradario.karaoke.promos.native_rate

import android.app.Activity
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/**
 * A close 400 ms after launch counts as not shown, while one at 1500 ms logs the impression.
 */
internal const val NATIVE_RATE_MIN_SHOW_DURATION_MILLIS = 1000L
internal const val IMPRESSION_EVENT = "native_rate_impression"

class RateNativePromoInterceptor(
    private val analyst: IAnalyst,
    private val notShowedAction: (() -> Unit)? = null
) {

    /**
     * Set by handleShow before any review callback can run. While it is null, clickAndClose and
     * cancelAndClose are skipped silently.
     */
    private var flowController: PromoActionInterceptor.FlowController? = null
    private var nativeRateOpenTime: Long? = null
    private fun handleNativeRateClosed() {
        // The review flow reports success even when nothing was shown, so a too short display counts as a failure
        val isShownSuccessfully =
            nativeRateOpenTime?.let {
                val showDuration = System.currentTimeMillis() - it
                Timber.d("Native rate show duration - $showDuration ms")
                showDuration >= NATIVE_RATE_MIN_SHOW_DURATION_MILLIS
            } ?: false
        if (isShownSuccessfully) {
            Timber.d("Native rate was shown successfully")
            analyst.logEvent(IMPRESSION_EVENT)
            flowController?.clickAndClose()
        } else {
            handleNativeRateFailedToShow(IllegalStateException("Native rate wasn't shown"))
        }
    }

    private fun handleNativeRateFailedToShow(error: Throwable) {
        // invoke returns Unit, which is non-null, so cancelAndClose runs only when no
        // notShowedAction was given. The error is logged either way.
        notShowedAction
            ?.invoke()
            ?: flowController?.cancelAndClose()
        Timber.e(error)
    }

    private fun launchInAppReviewFlow(
        activity: Activity,
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo
    ) {
        // Set before launching so that handleNativeRateClosed can measure how long the prompt
        // stayed open.
        nativeRateOpenTime = System.currentTimeMillis()
        reviewManager
            .launchReviewFlow(activity, reviewInfo)
            .addOnSuccessListener { handleNativeRateClosed() }
            .addOnFailureListener { error -> handleNativeRateFailedToShow(error) }
    }

    fun handleShow(activity: Activity, flowController: PromoActionInterceptor.FlowController) {
        this.flowController = flowController
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow()
            .addOnSuccessListener { launchInAppReviewFlow(activity, reviewManager, it) }
            .addOnFailureListener { handleNativeRateFailedToShow(it) }
    }

}
