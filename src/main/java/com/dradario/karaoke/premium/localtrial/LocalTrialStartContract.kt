/*
 * Pairs the start screen's abstract view and view model. The view model exposes a Consumer that
 * the view feeds with CTA click events.
 */
package com.dradario.karaoke.premium.localtrial

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import io.reactivex.functions.Consumer

interface LocalTrialStartContract {

    abstract class View(bundle: Bundle?) : BaseView<ViewModel>(bundle)
    abstract class ViewModel : BaseViewModel() {
        abstract val localTrialStarted: Consumer<Unit>
    }
}
