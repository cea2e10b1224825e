/*
 * Supplies the fifth premium screen's view-side functions: visibility mapping, price text sizing,
 * the skip confirmation dialog, the terms and privacy links, and the exit dialog. Most members
 * delegate to shared presenter objects built from the constructor arguments.
 * skipConfirmationDialog instead keeps per-instance state: once the dialog has emitted a result,
 * later requests skip showing it. The resolver creates one instance per screen subcomponent, so
 * that state lasts as long as the screen's graph.
 */
package com.dradario.karaoke.premium.type5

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

class PremiumPresentersType5(
        activity: KaraokeActivity,
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter,
        private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
) : PremiumContractType5.Presenters {

    override val visibility = VisibilityPresenter()
    override val premiumVisibility: (Boolean) -> Int = { isVisible ->
        isPremiumShown = isVisible
        visibility(isVisible)
    }
    override val sizeSpan: (String) -> Spannable = { text ->
        SpannableString(text).apply {
            val start = text.lastIndexOfAny(charArrayOf())
            val endIndex = text.lastIndexOfAny(charArrayOf())
            // Both lookups must succeed for any span to be set. The span then runs from start
            // through endIndex inclusive, hence the +1 on the exclusive end, and draws that range
            // at 0.7 of the surrounding text size.
            if (start != -1 && endIndex != -1) {
                setSpan(RelativeSizeSpan(0.7f), start, endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    private var isPremiumShown = false
    private var isDialogDismissed = false
    /**
     * A false first element yields an empty Observable that completes without emitting.
     * pair.second is not read here.
     */
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = { pair ->
        if (pair.first) {
            // After the first shown dialog has emitted anything, every later request answers
            // DISMISSED at once instead of showing the dialog again.
            if (isDialogDismissed) {
                Observable.just(CloseConfirmationResult.DISMISSED)
            } else {
                closeConfirmationDialogShowUseCase.execute(Unit)
                        .doOnNext { isDialogDismissed = true }
            }
        } else {
            Observable.empty()
        }
    }
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(
            billingService = billingService,
            openWebLinkUserCase = openWebLinkUserCase,
            onboardingCallbacks = (activity as? OnboardingActivity)?.lifecycleCallbacks
    )

    override val softVisibility = SoftVisibilityPresenter()

    override val exitDialog = ExitDialogPresenter(
            activity = activity,
            analyst = analyst,
            crossPromo = crossPromo,
            commonEventsPresenter = commonEventsPresenter
    )
}
