/*
 * Turns a TextView's terms text into a string with one clickable part and returns a stream of taps
 * on that part. execute fills the view with the styled text and link handling, then returns the
 * relay that the click callback feeds with Unit.
 */
package com.dradario.karaoke.profile.usecase

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.util.makeClickableStringPart
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import javax.inject.Inject

class SetTermsClickableUseCase @Inject constructor() :
    UseCase<TextView, Observable<Unit>> {

    /**
     * This relay is shared by every execute call on this instance, so two views set up through one
     * instance feed the same stream. PublishRelay only emits to current subscribers, so taps
     * before subscribing are lost.
     */
    private val clickListener: Relay<Unit> = PublishRelay.create()

    override fun execute(param: TextView): Observable<Unit> {
        val context = param.context
        val termsAndConditionsCommon = context.getString(R.string.profile_terms_and_conditions_common)
        val termsClick = context.getString(R.string.profile_terms)
        val colorId = R.color.colorPrimary
        val spannableString = SpannableString(termsAndConditionsCommon)
        spannableString.makeClickableStringPart(context, termsClick, colorId) {
            clickListener.accept()
        }

        param.apply {
            text = spannableString
            isClickable = true
            // Clickable spans only get touch events when the view has LinkMovementMethod, so
            // without it taps on the terms part would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return clickListener
    }
}
