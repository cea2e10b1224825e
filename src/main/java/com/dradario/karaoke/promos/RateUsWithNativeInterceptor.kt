/*
 * Shows a smiley rating dialog for a promo and routes the result. handleShow turns the promo
 * config into a RateConfig and a RateDialogModel, and RateDialogHelper shows that model with a
 * RateUsClickListener attached. The listener closes the promo flow and logs the stars count. It
 * then sends the user to support or to RateNativePromoInterceptor, which receives openGooglePlay
 * as its callback.
 */
package com.dradario.karaoke.promos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.promos.native_rate.RateNativePromoInterceptor
import com.dradario.rate.analyst.RateAnalyst
import com.dradario.ratepopup.DialogStateListener
import com.dradario.ratepopup.RateDialogHelper
import com.dradario.ratepopup.RateDialogModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Threshold for a positive rating: 3 stars goes to support, while 4 and above goes to the native
 * review.
 */
private const val MIN_POSITIVE_STARS = 4

class RateUsWithNativeInterceptor @Inject constructor(
        private val analyst: IAnalyst,
        private val contactSupportUseCase: ContactSupportUseCase) {

    private fun showDialogWithSmiles(configWithDefault: RateConfig, activity: Activity, flowController: PromoActionInterceptor.FlowController) {
        val model = RateDialogModel(
                configWithDefault.title,
                configWithDefault.description,
                configWithDefault.url,
                activity.getString(R.string.rate_us_email)
        )

        // Shadows the injected IAnalyst. The helper and the listener share this one RateAnalyst
        // wrapper, so both report through it.
        val analyst = RateAnalyst(analyst)

        RateDialogHelper(model)
                .setAnalyst(analyst)
                .setBlockDefaultBehaviour(true)
                .setDialogStateListener(RateUsClickListener(activity, model.openMarketUrl, flowController, contactSupportUseCase, analyst))
                .show(activity)
    }

    fun handleShow(activity: Activity, flowController: PromoActionInterceptor.FlowController, promoConfig: PromoConfig) {
        // This is an unchecked cast, so any other PromoConfig type throws ClassCastException here.
        val config = promoConfig as CustomPromoConfig
        val configWithDefault = RateConfig(config, activity.resources)
        showDialogWithSmiles(configWithDefault, activity, flowController)
    }

    private inner class RateUsClickListener(
            activity: Activity,
            private val uri: String,
            private val flowController: PromoActionInterceptor.FlowController,
            private val contactSupportUseCase: ContactSupportUseCase,
            private val rateAnalyst: RateAnalyst) : DialogStateListener {

        private val nativeRate = RateNativePromoInterceptor(analyst, ::openGooglePlay)
        /**
         * Held weakly so the dialog listener does not keep a finished activity alive. Every use
         * goes through get() and skips its work when that returns null.
         */
        private val activityRef: WeakReference<Activity> = WeakReference(activity)

        /**
         * Starts the VIEW intent only when resolveActivity finds a handler. On a device with
         * nothing able to open the URL, this does nothing instead of throwing.
         */
        internal fun openGooglePlay() {
            activityRef.get()?.let {
                Intent(Intent.ACTION_VIEW)
                        .apply { data = Uri.parse(uri) }
                        .takeIf { intent -> intent.resolveActivity(it.packageManager) != null }
                        ?.let { safeIntent -> ContextCompat.startActivity(it, safeIntent, null) }
            }
        }

        override fun onDialogCanceled() {
            flowController.cancelAndClose()
        }

        override fun onSmileClicked(starsCount: Int, dialog: DialogInterface) {
            // The flow is marked as clicked before routing, so it closes even when the activity
            // has already been collected.
            flowController.clickAndClose()
            rateAnalyst.sendClickEvent(starsCount)

            // Low ratings go to support, high ones to the native store review
            activityRef.get()?.let { activity ->
                if (starsCount < MIN_POSITIVE_STARS) {
                    contactSupportUseCase.execute(activity)
                } else {
                    nativeRate.handleShow(activity, flowController)
                }
            }
            // Dismissed in every case, including when the activity reference was cleared.
            dialog.dismiss()
        }
    }
}
