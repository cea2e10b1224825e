/*
 * Supplies the presentation functions for the third premium screen, each one a lambda or function
 * object the screen can call directly. Most of them delegate to shared presenters built from the
 * constructor's services. The instance also keeps state between calls, so the close-confirmation
 * dialog's outcome is remembered for as long as this object lives.
 */
package com.dradario.karaoke.premium.type3

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.premium.presenter.TermsAndPrivacyPresenter
import com.dradario.karaoke.premium.usecase.CloseConfirmationDialogShowUseCase
import com.dradario.karaoke.presenters.ExitDialogPresenter
import com.dradario.karaoke.presenters.SoftVisibilityPresenter
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.dradario.promo.crosspromo.CrossPromo
import io.reactivex.Observable

internal class PremiumPresentersType3(
    activity: KaraokeActivity,
    billingService: BillingService,
    openWebLinkUserCase: OpenWebLinkUserCase,
    analyst: IAnalyst,
    crossPromo: CrossPromo,
    commonEventsPresenter: CommonEventsPresenter,
    private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
) : PremiumContractType3.Presenters {

    override val sizeSpan: (String) -> Spannable = { text ->
        val spannable = SpannableString(text)
        val start = text.lastIndexOfAny(charArrayOf())
        val end = text.lastIndexOfAny(charArrayOf())
        if (start != -1 && end != -1) {
            // The span is applied only when both indices are found. It shows the text from start
            // through end at 70% size, and end + 1 is needed because setSpan takes an exclusive
            // end.
            spannable.setSpan(RelativeSizeSpan(0.7f), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable
    }

    private var isPremiumShown: Boolean = false
    /**
     * Set as soon as the confirmation dialog emits any result, not only DISMISSED, and never
     * reset, so every later call skips the dialog.
     */
    private var isDialogDismissed: Boolean = false

    // Once the confirmation dialog has been dismissed it is not shown again
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = {
        if (!it.first) Observable.empty()
        else if (isDialogDismissed) Observable.just(CloseConfirmationResult.DISMISSED)
        else {
            // A false flag gives an empty stream and nothing is shown. Otherwise the dialog use
            // case runs, and each of its results passes through unchanged after the flag is set.
            closeConfirmationDialogShowUseCase.execute(Unit).doOnNext {
                isDialogDismissed = true
            }
        }
    }

    /**
     * Lifecycle callbacks are passed only when the activity is an OnboardingActivity; from any
     * other activity the presenter gets null.
     */
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(
        billingService,
        openWebLinkUserCase,
        (activity as? OnboardingActivity)?.lifecycleCallbacks
    )

    override val visibility = VisibilityPresenter()

    /**
     * Stores the latest flag in isPremiumShown, then returns the same Int that visibility gives
     * for it.
     */
    override val premiumVisibility: (Boolean) -> Int = {
        isPremiumShown = it
        visibility(it)
    }

    override val softVisibility = SoftVisibilityPresenter()

    override val exitDialog = ExitDialogPresenter(activity, analyst, crossPromo, commonEventsPresenter)

}
