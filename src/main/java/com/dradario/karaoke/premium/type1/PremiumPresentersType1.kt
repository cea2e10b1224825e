/*
 * Implements the type-1 premium screen's presenter functions, partly with local lambdas and partly
 * by delegating to shared presenters built from the injected activity, billing, analytics and
 * promo objects. The lambdas turn view-model values into view effects: visibility Ints, a resized
 * text span, page-indicator selection and the close-confirmation dialog. The isDialogDismissed
 * flag carries state between calls, so once the dialog has produced a result, later requests skip
 * showing it.
 */
package com.dradario.karaoke.premium.type1

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.R
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.extensions.children
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.dradario.karaoke.premium.presenter.TermsAndPrivacyPresenter
import com.dradario.karaoke.premium.usecase.CloseConfirmationDialogShowUseCase
import com.dradario.karaoke.presenters.ExitDialogPresenter
import com.dradario.karaoke.presenters.SoftVisibilityPresenter
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.dradario.promo.crosspromo.CrossPromo

import io.reactivex.Observable

class PremiumPresentersType1(
    activity: KaraokeActivity,
    billingService: BillingService,
    openWebLinkUserCase: OpenWebLinkUserCase,
    analyst: IAnalyst,
    crossPromo: CrossPromo,
    commonEventsPresenter: CommonEventsPresenter,
    private val closeConfirmationDialogShowUseCase: CloseConfirmationDialogShowUseCase
) : PremiumContractType1.Presenters {

    override val visibility: VisibilityPresenter = VisibilityPresenter()

    /**
     * Uses the same VisibilityPresenter instance as visibility, so both map a flag to the same
     * Int; the flag is also stored in isPremiumShown.
     */
    override val premiumVisibility: (Boolean) -> Int = { state ->
        isPremiumShown = state
        visibility(state)
    }

    override val sizeSpan: (String) -> Spannable = { text ->
        val spannable = SpannableString(text)
        val startIndex = text.lastIndexOfAny(charArrayOf())
        val endIndex = text.lastIndexOfAny(charArrayOf())
        if (startIndex != -1 && endIndex != -1) {
            // setSpan's end is exclusive, hence endIndex + 1 so the character at endIndex is
            // shrunk to 70% as well.
            spannable.setSpan(
                RelativeSizeSpan(0.7f), startIndex, endIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable
    }

    /**
     * A false flag yields an empty stream, so nothing is shown or emitted. Otherwise the use case
     * shows the dialog, and its first result sets isDialogDismissed; a later (true, ...) call then
     * emits DISMISSED at once.
     */
    override val skipConfirmationDialog: (Pair<Boolean, String>) -> Observable<CloseConfirmationResult> = { state ->
        if (!state.first) {
            Observable.empty()
        } else {
            if (isDialogDismissed) Observable.just(CloseConfirmationResult.DISMISSED)
            else closeConfirmationDialogShowUseCase.execute(Unit)
                .doOnNext { isDialogDismissed = true }
        }
    }

    /**
     * Lifecycle callbacks are passed only when the host is an OnboardingActivity; for any other
     * activity the presenter gets null.
     */
    override val termsAndPrivacy: (TextView) -> Unit = TermsAndPrivacyPresenter(
        billingService,
        openWebLinkUserCase,
        (activity as? OnboardingActivity)?.lifecycleCallbacks
    )

    override val switchPageIndicator: (Pair<View, Int>) -> Unit = { state ->
        val (rootView, position) = state
        val pageIndicatorList = rootView.findViewById<LinearLayout>(R.id.premiumPageIndicatorLl)
        pageIndicatorList?.children()?.forEachIndexed { index: Int, item: Any ->
            val scrollIndicatorDotView = item as View
            // Only the dot whose index equals position is selected: with four dots and position 2,
            // the third one. If premiumPageIndicatorLl is not found, the safe calls make this a
            // no-op.
            scrollIndicatorDotView.isSelected = position == index
        }
    }

    override val softVisibility = SoftVisibilityPresenter()

    override val exitDialog: ExitDialogPresenter =
        ExitDialogPresenter(
            activity,
            analyst,
            crossPromo,
            commonEventsPresenter
        )

    private var isPremiumShown = false
    /**
     * Declared after the lambdas that use it, which is safe because they read it only when
     * invoked.
     */
    private var isDialogDismissed = false
}
