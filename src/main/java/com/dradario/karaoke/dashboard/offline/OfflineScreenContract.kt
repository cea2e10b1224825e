/*
 * Declares the abstract parts of the offline screen: presenters that consume exit dialog data, a
 * view typed to this contract's view model, and a view model with an exit dialog relay and a
 * back-click consumer.
 */
package com.dradario.karaoke.dashboard.offline

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer

interface OfflineScreenContract {

    abstract class Presenters {
        /**
         * Any function taking ExitDialogData fits here, and OfflineScreen subscribes it to
         * exitDialogVisibility.
         */
        abstract val exitDialog: (ExitDialogData) -> Unit
        abstract val visibilityPresenter: VisibilityPresenter
    }

    abstract class View(bundle: Bundle?) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel() {
        abstract val exitDialogVisibility: Relay<ExitDialogData>
        abstract val backButtonClicks: Consumer<Unit>
    }

}
