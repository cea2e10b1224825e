/*
 * Builds the button area of the premium screen and wires its clicks. It inflates the
 * banner-buttons layout into a placeholder, optionally starts the start-trial button's glow, and
 * shows or hides the close button. Start-trial and close clicks go to the view model's consumers
 * as Unit. Each value from observeConfirmationShown is turned into a dialog result stream by
 * presenters.confirmationFlow, and that result goes to cancelResultConsumer. All subscriptions are
 * returned so the caller can dispose them.
 */
package com.dradario.karaoke.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.dradario.karaoke.AppResources.ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.rx.observeOnUI
import com.dradario.karaoke.views.GlowingButton
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

class PremiumButtonsFragment(
        private val hideCloseButton: Boolean = false,
        onboarding: Boolean = false,
        private val animateStartButton: Boolean = false,
        bundle: Bundle? = null
) : PremiumFragment(onboarding, animateStartButton, bundle) {

    override fun inflateButtons(inflater: LayoutInflater, container: ViewGroup) {
        val placeholder: FrameLayout = container.findViewById(ViewIds.premiumButtonsPlaceholderFl)
        // With a non-null root, inflate attaches the layout to the placeholder and returns the
        // placeholder. The lookup below then searches the newly added children.
        val view = inflater.inflate(R.layout.layout_premium_banner_buttons, placeholder)
        if (animateStartButton) {
            val startButton: GlowingButton = view.findViewById(ViewIds.premiumStartFreeTrial)
            startButton.setPlayAnimation(true)
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        val closeButton: ImageButton = view.findViewById(ViewIds.premiumScreenCloseIv)
        closeButton.visibility = if (hideCloseButton) View.GONE else View.VISIBLE
    }

    override fun bindMonthPrice(view: View): List<Disposable> {
        // This variant binds nothing for the monthly price.
        return emptyList()
    }

    override fun bindClicks(view: View): List<Disposable> {
        val startFreeTrial: GlowingButton = view.findViewById(ViewIds.premiumStartFreeTrial)
        val startClick = RxView.clicks(startFreeTrial)
                .map { Unit }
                .subscribe(viewModel.startTrialConsumer)
        val closeButton: ImageButton = view.findViewById(ViewIds.premiumScreenCloseIv)
        val closeClick = RxView.clicks(closeButton)
                .map { Unit }
                .subscribe(viewModel.closeConsumer)

        // switchMap drops the previous flow when a new value arrives, so only the latest dialog's
        // result reaches cancelResultConsumer.
        val cancelResult = viewModel.observeConfirmationShown()
                .observeOnUI()
                .switchMap(FunctionMapper(presenters.confirmationFlow))
                .subscribe(viewModel.cancelResultConsumer)

        return listOf(startClick, closeClick, cancelResult)
    }
}
