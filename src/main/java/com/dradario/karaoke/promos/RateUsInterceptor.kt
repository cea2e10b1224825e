/*
 * Handles promo impressions for the rate-us campaign by showing a dialog on the activity set
 * through KaraokePromoInterceptor. A flag read once from the app params picks one of two dialogs.
 * The first is a two-button custom dialog whose positive button opens the review URL. The second
 * is a smiles dialog whose star count leads either to contact support or to the store. Both paths
 * report the result through the FlowController with clickAndClose or cancelAndClose.
 */
package com.dradario.karaoke.promos

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.features.appParams
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import com.dradario.rate.analyst.RateAnalyst
import com.dradario.ratepopup.DialogStateListener
import com.dradario.ratepopup.RateDialogHelper
import com.dradario.ratepopup.RateDialogModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.RxActivity

import io.reactivex.Observable

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class RateUsInterceptor @Inject constructor(
    configHelper: ConfigHelper,
    private val analyst: IAnalyst,
    private val contactSupportUseCase: ContactSupportUseCase
) : KaraokePromoInterceptor() {

    /**
     * Starts as false, so any impression before appParams delivers its first value shows the
     * default dialog.
     */
    private var useDialogWithSmiles: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        // Only the first appParams value is taken, so later changes to useDialogWithSmiles never
        // reach this relay.
        configHelper.appParams
            .firstOrError()
            .map {
                it.useDialogWithSmiles
            }
            .subscribe(useDialogWithSmiles)
    }

    override fun interceptPromoAction(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: PromoActionInterceptor.FlowController
    ): PromoActionInterceptor.InterceptResult {

        // Only impressions with an activity attached are handled. Anything else returns
        // ACTION_IGNORED without touching the flow controller.
        return if (promoAction != PromoAction.PROMO_IMPRESSION || currentActivity == null) {
            PromoActionInterceptor.InterceptResult.ACTION_IGNORED
        } else {
            val activity = currentActivity!!
            // A native rate request (registered for RATE_REQUEST_NATIVE) has no custom params: the
            // resource defaults are used.
            val configWithDefault = RateConfig(promoConfig as? CustomPromoConfig, activity.resources)
            // The relay's value is nullable, and comparing it with true treats a missing value as
            // false.
            val useDialogWithSmiles = useDialogWithSmiles.value == true
            if (useDialogWithSmiles) {
                showDialogWithSmiles(configWithDefault, activity, flowController)
            } else {
                showDefaultDialog(configWithDefault, activity, flowController)
            }

            PromoActionInterceptor.InterceptResult.ACTION_CONSUMED
        }
    }

    private fun showDefaultDialog(
        configWithDefault: RateConfig,
        activity: Activity,
        flowController: PromoActionInterceptor.FlowController
    ) {
        // The stream emits the id of the pressed button. A positive click is reported with
        // clickAndClose and passed on, and every other id is filtered out.
        var observable = showDialog(activity, configWithDefault)
            .doOnNext {
                if (it == DialogInterface.BUTTON_POSITIVE) {
                    flowController.clickAndClose()
                }
            }
            .filter { it == DialogInterface.BUTTON_POSITIVE }

        // Binding to DESTROY ends the stream when a lifecycle-aware activity is destroyed, so the
        // subscription does not outlive that activity.
        if (activity is RxActivity) {
            observable = observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
        }

        // Completion and disposal of the stream both call cancelAndClose, in addition to any
        // clickAndClose already sent from doOnNext.
        observable
            .doOnComplete {
                flowController.cancelAndClose()
            }
            .doOnDispose {
                flowController.cancelAndClose()
            }
            .safetySubscribe {
                // Runs for each positive click that passes the filter and opens the review URL
                // from the config.
                openUri(activity, configWithDefault.url)
            }
    }

    private fun showDialogWithSmiles(
        configWithDefault: RateConfig,
        activity: Activity,
        flowController: PromoActionInterceptor.FlowController
    ) {
        val model = RateDialogModel(
            configWithDefault.title,
            configWithDefault.description,
            configWithDefault.url,
            activity.getString(R.string.rate_us_email)
        )
        // Wraps the injected analyst once, so the dialog and the click listener report through the
        // same RateAnalyst.
        val analyst = RateAnalyst(this.analyst)
        // The library's default behaviour is blocked, so RateUsClickListener decides what each
        // smile click does. It receives the model's openMarketUrl as the address to open.
        RateDialogHelper(model)
            .setAnalyst(analyst)
            .setBlockDefaultBehaviour(true)
            .setDialogStateListener(RateUsClickListener(activity, model.openMarketUrl, flowController, contactSupportUseCase, analyst))
            .show(activity)
    }

    private class RateUsClickListener(
        activity: Activity,
        private val uri: String,
        private val flowController: PromoActionInterceptor.FlowController,
        private val contactSupportUseCase: ContactSupportUseCase,
        private val analyst: RateAnalyst
    ) : DialogStateListener {
        /**
         * The activity is held weakly, so an open dialog does not keep it alive. Navigation is
         * skipped once the activity has been collected.
         */
        private val activityRef = WeakReference(activity)

        override fun onDialogCanceled() {
            flowController.cancelAndClose()
        }

        override fun onSmileClicked(starsCount: Int, dialog: DialogInterface) {
            flowController.clickAndClose()
            analyst.sendClickEvent(starsCount)
            // Fewer than 4 stars, for example 3, goes to contactSupportUseCase.execute(activity),
            // while 4 or more opens the store URL.
            if (starsCount < 4) {
                activityRef.get()?.let(contactSupportUseCase::execute)
            } else {
                openGooglePlay()
            }
            // clickAndClose and the analytics event are sent before any navigation, and the dialog
            // is dismissed after either branch.
            dialog.dismiss()
        }

        private fun openGooglePlay() {
            activityRef.get()?.let { activity ->
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                    // The intent starts only if some app resolves it. Otherwise nothing happens
                    // and nothing is logged, unlike openUri.
                    if (resolveActivity(activity.packageManager) != null) {
                        ContextCompat.startActivity(activity, this, null)
                    }
                }
            }
        }
    }

    companion object {
        fun openUri(activity: Activity, uri: String) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(uri)
                try {
                    activity.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    // A URL that no app can handle is only logged. The flow controller has already
                    // been told about the click by then.
                    Timber.e(e)
                }
            }
        }

        /**
         * The highlighted button shows buttonAction and the other button shows buttonCancel.
         * showDefaultDialog compares the emitted Int with DialogInterface.BUTTON_POSITIVE.
         */
        private fun showDialog(activity: Activity, config: RateConfig): Observable<Int> {
            return CustomizableDialogBuilder(activity)
                .setPicture(R.drawable.dialog_rateus)
                .setCaption(config.title)
                .setText(config.description)
                .setHighlightedButton(config.buttonAction)
                .setNonHighlightedButton(config.buttonCancel)
                .asObservable()
        }
    }
}
