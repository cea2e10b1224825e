/*
 * Supplies the presentation functions that the special offer screen maps its data through:
 * visibility values, a reduced-size text span, a close-confirmation gate, terms and privacy links
 * and the exit dialog. The only mutable state is two flags. isDialogDismissed makes the
 * confirmation dialog appear at most once per instance of this class.
 */
package com.dradario.karaoke.premium.special_offer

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

class SpecialOfferPresenters(
        activity: KaraokeActivity,
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter,
        private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
) : SpecialOfferContract.Presenters {

    private var isPremiumShown: Boolean = false
    override val visibility = VisibilityPresenter()

    /**
     * Stores the latest shown flag in isPremiumShown, then converts it to a view visibility value
     * with the shared VisibilityPresenter.
     */
    override val premiumVisibility: (Boolean) -> Int = {
        isPremiumShown = it
        visibility(it)
    }

    /**
     * Always returns a SpannableString of the input. The smaller size is added only when both
     * indices are found, so otherwise the text is returned unstyled.
     */
    override val sizeSpan: (String) -> Spannable = { value ->
        val spannableString = SpannableString(value)

        val fromIndex = value.lastIndexOfAny(charArrayOf())
        val toIndex = value.lastIndexOfAny(charArrayOf())

        if (fromIndex != -1 && toIndex != -1) {
            // Shrinks the characters from fromIndex through toIndex to 70% size. The +1 is needed
            // because setSpan treats its end index as exclusive.
            spannableString.setSpan(RelativeSizeSpan(0.7f), fromIndex, toIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableString
    }

    /**
     * Decides whether closing the screen must first go through the confirmation dialog. The
     * decision depends on state.first and on whether the dialog has already been answered.
     */
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = { state ->
        if (!state.first) {
            // When state.first is false, nothing is emitted and the stream completes immediately.
            Observable.empty()
        } else if (isDialogDismissed) {
            // Once the dialog has produced a result, later requests get DISMISSED without showing
            // it again.
            Observable.just(CloseConfirmationResult.DISMISSED)
        } else {
            // Shows the dialog through the use case. Each emitted result sets the flag, which
            // routes later calls to the branch above.
            closeConfirmationDialogShowUseCase.execute(Unit).doOnNext {
                isDialogDismissed = true
            }
        }
    }

    /**
     * Passes the activity's lifecycleCallbacks only when hosted by an OnboardingActivity. Under
     * any other activity it passes null.
     */
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(billingService, openWebLinkUserCase, (activity as? OnboardingActivity)?.lifecycleCallbacks)

    override val softVisibility = SoftVisibilityPresenter()

    override val exitDialog: ExitDialogPresenter
            = ExitDialogPresenter(activity, analyst, crossPromo, commonEventsPresenter)

    /**
     * Starts false and is only ever set to true, so it holds for the lifetime of this presenter
     * object.
     */
    private var isDialogDismissed = false
}
