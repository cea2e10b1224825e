/*
 * A Conductor screen that inflates screen_local_trial_start and forwards clicks on its CTA text
 * view to the view model.
 */
package com.dradario.karaoke.premium.localtrial

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.dradario.karaoke.R
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

class LocalTrialStartScreen(bundle: Bundle? = null) : LocalTrialStartContract.View(bundle) {

    override val screenName: String? = null
    override val viewId: Int = R.layout.screen_local_trial_start

    /**
     * VoidToUnit turns each click into Unit and pushes it into localTrialStarted, which logs
     * analytics and then completes the screen.
     */
    override fun bindToVM(view: android.view.View) = listOf(
        RxView.clicks(view.findViewById<AppCompatTextView>(R.id.localTrialStartedCtaTv)).map(VoidToUnit)
            .subscribe(viewModel.localTrialStarted)
    )
}
