/*
 * Implements the type-2 presenters as plain functions mapping view-model values to view state.
 * Most of them delegate to shared presenter objects built from the constructor's activity, billing
 * service, web-link use case and analytics. The instance keeps mutable flags that persist across
 * calls for its whole lifetime. skipConfirmationDialog both reads and sets isDialogDismissed, so
 * whether the dialog appears depends on earlier calls to the same instance.
 */
package com.dradario.karaoke.premium.type2

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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

class PremiumPresentersType2(
    activity: KaraokeActivity,
    billingService: BillingService,
    openWebLinkUserCase: OpenWebLinkUserCase,
    analyst: IAnalyst,
    crossPromo: CrossPromo,
    commonEventsPresenter: CommonEventsPresenter,
    private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
): PremiumContractType2.Presenters {

    override val visibility = VisibilityPresenter()

    private var isPremiumShown: Boolean = false

    /**
     * Records the latest value in isPremiumShown, then maps it exactly as visibility does.
     */
    override val premiumVisibility: (Boolean) -> Int = {
        isPremiumShown = it
        visibility(it)
    }

    private var isDialogDismissed: Boolean = false
    override val sizeSpan: (String) -> Spannable = { string: String ->
        val sp = SpannableString(string)
        val start = string.lastIndexOfAny(charArrayOf())
        val end = string.lastIndexOfAny(charArrayOf())

        if (start != -1 && end != -1) {
            sp.setSpan(RelativeSizeSpan(0.7f),
                start,
                end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        sp
    }

    // After the first dismissal the dialog is not shown again
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = { (allowTrial) ->
        when {
            // When trial is not allowed, the stream completes without emitting, whatever the flag
            // holds.
            !allowTrial -> Observable.empty<CloseConfirmationResult>()
            // The flag is set by doOnNext on any emitted result, not just DISMISSED. For example,
            // a first call with (true, "x") shows the dialog, and once it emits, a second call
            // with (true, "y") returns DISMISSED at once without showing anything.
            isDialogDismissed -> Observable.just(CloseConfirmationResult.DISMISSED)
            else -> closeConfirmationDialogShowUseCase.execute(Unit).doOnNext { isDialogDismissed = true }
        }
    }

    /**
     * Lifecycle callbacks are passed only when the host is an OnboardingActivity; for any other
     * activity the presenter receives null.
     */
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(
        billingService,
        openWebLinkUserCase,
        (activity as? OnboardingActivity)?.lifecycleCallbacks
    )

    override val softVisibility = SoftVisibilityPresenter()

    /**
     * ExitDialogPresenter gets the activity, the analyst, cross-promo and common events presenter
     * that this class received.
     */
    override val exitDialog = ExitDialogPresenter(activity,
        analyst,
        crossPromo,
        commonEventsPresenter)
}
