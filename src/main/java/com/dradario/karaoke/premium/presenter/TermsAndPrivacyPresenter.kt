/*
 * Renders one line of terms and privacy text into a TextView, where tapping each part opens its
 * web link. On invoke it takes the first PremiumSubscriptionFeature from the billing service.
 * Then, on the UI thread, it builds an underlined SpannableString whose two clickable parts use
 * that feature's URLs.
 */
package com.dradario.karaoke.premium.presenter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.onboarding.KaraokeOnboardingCallbacks
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.util.makeClickableStringPart
import io.reactivex.Observable

class TermsAndPrivacyPresenter(
    billingService: BillingService,
    private val openWebLinkUserCase: OpenWebLinkUserCase,
    private val onboardingCallbacks: KaraokeOnboardingCallbacks<OnboardingActivity>?
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // firstOrError takes only the first emission, so the text is built once per invoke and
        // later feature updates do not rebuild it.
        feature.firstOrError().observeOnUI().safetySubscribe { feature ->
            val context = textView.context
            val termsPart = context.getString(R.string.premium_terms)
            val and = context.getString(R.string.premium_terms_and)
            val privacyPart = context.getString(R.string.premium_privacy)
            // The parts are joined with single spaces, and the underline set below spans this
            // whole length, including the connecting word.
            val fullText = "$termsPart $and $privacyPart"
            textView.text = SpannableString(fullText).apply {
                makeClickableStringPart(context, termsPart, R.color.premium_terms) {
                    // Notifications are paused before the link opens, but only when onboarding
                    // callbacks were supplied.
                    onboardingCallbacks?.pauseNotifications()
                    openWebLinkUserCase.execute(feature.termsOfUseUrl)
                }
                makeClickableStringPart(context, privacyPart, R.color.premium_terms) {
                    onboardingCallbacks?.pauseNotifications()
                    openWebLinkUserCase.execute(feature.privacyPolicyUrl)
                }
                setSpan(
                    UnderlineSpan(),
                    0,
                    fullText.length,
                    0
                )
            }
            textView.isClickable = true
            // Without LinkMovementMethod, the clickable spans set on the text do not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private val feature: Observable<PremiumSubscriptionFeature> = billingService.premiumFeature
}
