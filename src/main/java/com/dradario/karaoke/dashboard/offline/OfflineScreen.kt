/*
 * Offline screen view that, once bound, forwards the activity's back presses into the view model
 * and shows the exit dialog whenever the view model emits dialog data. Presenters are injected, so
 * they must be set before bindToVM runs.
 */
package com.dradario.karaoke.dashboard.offline

import android.os.Bundle
import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class OfflineScreen(bundle: Bundle? = null) : OfflineScreenContract.View(bundle) {

    override val screenName: String? = null
    override val viewId: Int = R.layout.screen_offline

    @Inject
    lateinit var presenters: OfflineScreenContract.Presenters

    /**
     * The cast throws ClassCastException if the hosting activity is not a KaraokeActivity.
     */
    private fun bindBackPressedEvents() = safetySubscribe((activity as KaraokeActivity).backPressedEvents, viewModel.backButtonClicks)

    /**
     * Always returns true; exit handling comes through backPressedEvents instead.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            safetySubscribe(
                viewModel.exitDialogVisibility.observeOnUI(),
                presenters.exitDialog
            )
        ) + bindBackPressedEvents()
    }

}
