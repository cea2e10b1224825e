/*
 * Declares the dashboard's view, view model and presenter types, and binds the view to its view
 * model through the generic base view.
 */
package com.dradario.karaoke.dashboard

import android.os.Bundle
import com.bluelinelabs.conductor.Router
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.game.config.BaseGameConfig
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface DashboardContract {

    abstract class View(bundle: Bundle? = null) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel() {

        abstract val exitDialogVisibility: Observable<ExitDialogData>

        /**
         * Fed with true while a screen transition runs and with false after it ends.
         */
        abstract val screenTransition: Consumer<Boolean>

        abstract val backButtonClicks: Consumer<Unit>

        abstract val gameBackButtonClicks: Consumer<Router>

        abstract val onGameScreenOpen: Consumer<BaseGameConfig>

        abstract fun onTabSelected(screenName: String)
    }

    abstract class Presenters {

        abstract val visibility: (isVisible: Boolean) -> Int

        /**
         * Receives each value that exitDialogVisibility emits.
         */
        abstract val exitDialog: (data: ExitDialogData) -> Unit
    }
}
