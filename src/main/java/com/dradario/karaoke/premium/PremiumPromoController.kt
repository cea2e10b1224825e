/*
 * Provides the premium screen's UI formatters and builds close-confirmation dialogs as streams of
 * CloseConfirmationResult. Two mutable flags shared by both flows decide whether a dialog appears.
 * confirmationShown is set once any dialog emits a button. confirmationRequested tracks the last
 * value given to bannerFormatter. confirmationFlow re-decides on each emission of the promo
 * feature and also respects a stored "dismissed" preference, while closeFlow checks only
 * confirmationShown. For a false flag, both flows emit nothing.
 */
package com.dradario.karaoke.premium

import android.app.Activity
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spannable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.features.ConfirmationPromoFeature
import com.dradario.karaoke.premium.CloseConfirmationResult.BUY
import com.dradario.karaoke.premium.CloseConfirmationResult.CANCEL
import com.dradario.karaoke.premium.CloseConfirmationResult.DISMISSED
import com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class PremiumPromoController(
        activity: Activity,
        private val confirmationPromoFeature: Observable<ConfirmationPromoFeature>,
        private val preferences: UpgradeStatusPreferences
) : PremiumContract.PremiumUiFormatters {

    /**
     * This flag is never reset. After any dialog answer, both flows emit DISMISSED without showing
     * a dialog.
     */
    private var confirmationShown: Boolean = false
    /**
     * While the last bannerFormatter value was true, confirmationFlow emits DISMISSED instead of a
     * dialog.
     */
    private var confirmationRequested: Boolean = false

    private val premiumCounter = GoneWhenFalse()
    private val countFormatter = { value: Boolean ->
        confirmationRequested = value
        premiumCounter.toVisibility(value)
    }

    /**
     * This is the same GoneWhenFalse instance that bannerFormatter wraps, but it does not update
     * confirmationRequested.
     */
    override val progressFormatter: GoneWhenFalse
        get() = premiumCounter

    override val bannerFormatter: (Boolean) -> Int
        get() = countFormatter

    override val spanFormatter: (String) -> Spannable = RelativeSizeSpanFormatter()

    /**
     * switchMap re-runs the branch for every feature emission and drops any dialog stream from the
     * previous one. For example, with flag true, nothing shown or requested, onlyForFirst true and
     * the preference already dismissed, the result is DISMISSED.
     */
    override val confirmationFlow: (Boolean) -> Observable<CloseConfirmationResult> = { flag ->
        confirmationPromoFeature.switchMap { feature ->
            if (!flag) {
                Observable.empty<CloseConfirmationResult>()
            } else if (!confirmationShown && !confirmationRequested &&
                    // first-only promos are not shown again once the dialog has been answered
                    (!feature.onlyForFirst || !preferences.isCloseConfirmationDialogDismissed)) {
                // Emits the pressed button id. BUTTON_POSITIVE becomes BUY and any other id
                // becomes CANCEL.
                CustomizableDialogBuilder(activity)
                        .showCloseButton()
                        .setCaption(R.string.premium_banner_confirmation_close_title, false)
                        .setMessage(R.string.premium_banner_confirmation_close_text)
                        .setHighlightedButtonText(R.string.premium_start_trial)
                        .setHighlightedBadgeText(R.string.premium_cancel_badge_text)
                        .setAction { dialog ->
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                        }
                        .toObservable()
                        .map { it == DialogInterface.BUTTON_POSITIVE }
                        .doOnNext {
                            // This runs for every button before mapping, so later calls skip the
                            // dialog and first-only promos stay suppressed through the stored
                            // preference.
                            confirmationShown = true
                            preferences.setCloseConfirmationDialogDismissed(true)
                        }
                        .map { if (it) BUY else CANCEL }
            } else Observable.just(DISMISSED)
        }
    }

    /**
     * Unlike confirmationFlow, this ignores confirmationRequested, the feature and the stored
     * preference. It also writes no preference.
     */
    override val closeFlow: (Boolean) -> Observable<CloseConfirmationResult> = { flag ->
        if (!flag) {
            Observable.empty<CloseConfirmationResult>()
        } else if (confirmationShown) Observable.just(DISMISSED)
        else CustomizableDialogBuilder(activity)
                .showCloseButton()
                .setCaption(R.string.premium_banner_confirmation_close_title, false)
                .setMessage(R.string.premium_banner_confirmation_close_text)
                .setHighlightedButtonText(R.string.premium_start_trial)
                .setHighlightedBadgeText(R.string.premium_cancel_badge_text)
                .setAction { dialog ->
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                }
                .toObservable()
                .doOnNext { confirmationShown = true }
                .map {
                    when (it) {
                        DialogInterface.BUTTON_POSITIVE -> BUY
                        // Here the negative button counts as DISMISSED rather than CANCEL, and all
                        // other ids give CANCEL.
                        DialogInterface.BUTTON_NEGATIVE -> DISMISSED
                        else -> CANCEL
                    }
                }
    }

    private class RelativeSizeSpanFormatter : Function1<String, Spannable> {

        override fun invoke(text: String): Spannable {
            val spannable = SpannableString(text)
            val firstDigit = text.indexOfAny(charArrayOf(), 0, false)
            val lastDigit = text.indexOfAny(charArrayOf(), 0, false)

            if (firstDigit != -1 && lastDigit != -1) {
                // 0.7f draws the span at 70% of the surrounding text size.
                val sizeSpan = RelativeSizeSpan(0.7f)
                val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                // The span end is exclusive, so lastDigit + 1 includes the character at lastDigit.
                spannable.setSpan(sizeSpan, firstDigit, lastDigit + 1, flag)

            }
            return spannable
        }
    }
}
