/*
 * Shows a rate-us prompt when a promo impression arrives. It picks between the smiley rating
 * dialog from the rate popup library and a custom picture dialog, using the first AppParamsFeature
 * that the config stream emits. Dialog texts and the review url come from RateUsPromoConfig, and
 * each one falls back to a bundled string resource. The user's choice goes back through the flow
 * controller as click or cancel, and a positive press in the custom dialog also opens the url in
 * an external viewer.
 */
package com.dradario.karaoke.promo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.dradario.analytics.AppConstant
import com.dradario.custompromos.promos.PromoActionInterceptor
import com.dradario.custompromos.promos.config.RateUsPromoConfig
import com.dradario.karaoke.R
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.views.CustomizableDialog
import com.dradario.ratepopup.RateDialogHelper
import com.dradario.ratepopup.RateDialogModel
import com.dradario.ratepopup.RateListener
import com.jakewharton.rxrelay2.BehaviorRelay
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.RxActivity
import io.reactivex.Observable
import timber.log.Timber

class RateUsPromoInterceptor(private val config: Observable<AppParamsFeature>): ActivityPromoInterceptor() {

    /**
     * Starts at false, so the custom dialog is used until the config stream delivers a value. It
     * keeps the latest flag so interceptEvent can read it synchronously.
     */
    private val useDialogWithSmiles = BehaviorRelay.createDefault(false)

    init {
        // Only the first config value is used, so later emissions never switch the dialog style.
        config.firstOrError()
                .map { it.useDialogWithSmiles }
                .subscribe(useDialogWithSmiles)
    }

    /**
     * Only "promo_impression" is handled, and only while an activity is set; every path returns
     * false.
     */
    override fun interceptEvent(eventType: String, flowController: PromoActionInterceptor.FlowController): Boolean {
        when (eventType) {
            "promo_impression" -> activity?.let { activity ->
                val promoConfig = flowController.promoDetails as RateUsPromoConfig
                val dialogData = RateUsDialogData(promoConfig, activity.resources)
                // Compared with true because the relay's value is a nullable Boolean.
                if (useDialogWithSmiles.value == true) {
                    val dialog = RateDialogModel(title = dialogData.title, text = dialogData.text, url = dialogData.url)
                    // Any rating value counts as a click. The url is passed to the dialog model
                    // and not opened here.
                    RateDialogHelper.showDialog(activity, dialog, AppConstant.analytics,  object : RateListener {
                        override fun onRate(rating: Int, dialog: DialogInterface) {
                            flowController.click()
                        }

                        override fun onCancel() {
                            flowController.cancel()
                        }
                    })
                } else {
                    // The stream carries the pressed button. BUTTON_POSITIVE reports a click and
                    // passes the filter, while the negative button is reported nowhere and
                    // filtered out.
                    var showDialog: Observable<Int> = showRateUsDialog(activity, dialogData)
                            .doOnNext { which -> if (which == DialogInterface.BUTTON_POSITIVE) flowController.click() }
                            .filter { which -> which == DialogInterface.BUTTON_POSITIVE }

                    // When the activity is RxActivity, the stream is composed with its transformer for
                    // the DESTROY event.
                    if (activity is RxActivity) {
                        showDialog = showDialog.compose((activity).bindUntilEvent(ActivityEvent.DESTROY))
                    }

                    // Cancel is reported both on completion and on disposal, so if the stream
                    // completes after a positive press, cancel follows the click.
                    showDialog.doOnComplete { flowController.cancel() }
                            .doOnDispose { flowController.cancel() }
                            .subscribe {
                                // Reached only for positive presses that passed the filter.
                                openUrlInBrowser(activity, dialogData.url)
                            }
                }
            }
        }
        return false
    }

    private companion object {
        /**
         * Positive text goes on the highlighted button and negative text on the other. Button
         * emissions come from the toObservable extension.
         */
        private  fun showRateUsDialog(activity: Activity, dialogData: RateUsDialogData): Observable<Int> {
            val builder = CustomizableDialog(activity)
                    .setPicture(R.drawable.dialog_rateus)
                    .setCaption(dialogData.title)
                    .setText4(dialogData.text)
                    .setHighlightedButtonText(dialogData.positiveButton)
                    .setNonHighlightedButtonText(dialogData.negativeButton)
            return builder.toObservable()
        }

        private fun openUrlInBrowser(activity: Activity, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                // With no app able to view the url, the exception is passed on to Timber.d and
                // not rethrown.
                activity.startActivity(intent)
            } catch (et: ActivityNotFoundException) {
                Timber.d(et)
            }

        }
    }

    /**
     * Each text is resolved once, when the object is constructed.
     */
    private class RateUsDialogData(origin: RateUsPromoConfig, private val resources: Resources) {
        val title: String = resolveString(origin.title, R.string.rate_us_title)
        val text: String = resolveString(origin.description, R.string.rate_us_text)
        val positiveButton: String = resolveString(origin.buttonAction, R.string.rate_us_button_positive)
        val negativeButton: String = resolveString(origin.buttonCancel, R.string.rate_us_button_negative)
        val url: String = resolveString(origin.url, R.string.rate_us_url_review)

        // Falls back to the bundled string when the promo config has no value.
        private fun resolveString(value: String?, defaultRes: Int): String = value ?: resources.getString(defaultRes)
    }
}
