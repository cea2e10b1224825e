/*
 * Implements the fourth premium screen's presenters, mostly by delegating to shared presenter
 * classes built from the constructor's services. Two members keep local state. premiumVisibility
 * records the last flag it mapped. skipConfirmationDialog remembers once the confirmation use case
 * has produced a result.
 */
package com.dradario.karaoke.premium.type4

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import android.text.style.RelativeSizeSpan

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

import kotlin.Pair
import kotlin.Unit

class PremiumPresentersType4(
    activity: KaraokeActivity,
    billingService: BillingService,
    openWebLinkUserCase: OpenWebLinkUserCase,

    analyst: IAnalyst,
    crossPromo: CrossPromo,
    commonEventsPresenter: CommonEventsPresenter,

    private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
) : PremiumContractType4.Presenters {

    /**
     * Lifecycle callbacks are passed only when the hosting activity is an OnboardingActivity; for
     * any other activity null is passed.
     */
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(
        billingService,
        openWebLinkUserCase,
        (activity as? OnboardingActivity)?.lifecycleCallbacks
    )

    override val visibility = VisibilityPresenter()
    override val softVisibility = SoftVisibilityPresenter()

    private var isPremiumShown: Boolean = false

    /**
     * Stores the flag in isPremiumShown, then returns the shared visibility mapping for it.
     */
    override val premiumVisibility = { isVisible: Boolean ->
        isPremiumShown = isVisible
        visibility(isVisible)
    }
    override val sizeSpan: (String) -> Spannable = { text: String ->
        val spannable = SpannableString(text)
        val startIndex = text.lastIndexOfAny(chars = charArrayOf())
        val endIndex = text.lastIndexOfAny(chars = charArrayOf())

        if (startIndex != -1 && endIndex != -1) {
            spannable.setSpan(RelativeSizeSpan(0.7f), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable
    }


    private var isDialogDismissed: Boolean = false
    /**
     * The case order matters. A false flag yields an empty stream, so nothing is shown. After the
     * use case has emitted once, every later true flag returns DISMISSED at once instead of
     * running the use case again. Otherwise the use case is executed.
     */
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = {
        when {
            !it.first -> Observable.empty()
            isDialogDismissed -> Observable.just(CloseConfirmationResult.DISMISSED)
            else -> closeConfirmationDialogShowUseCase.execute(Unit).doOnNext {
                // Set on the first emitted result, whatever its value, so later requests take the
                // DISMISSED branch.
                isDialogDismissed = true
            }
        }
    }


    /**
     * Built once at construction from the activity and the analytics and cross-promo services.
     */
    override val exitDialog = ExitDialogPresenter(
        activity, analyst, crossPromo, commonEventsPresenter
    )
}
