/*
 * Defines the contract between this package's view and view model. The view model holds a
 * TempRecord and exposes Observable streams that drive info-button, score, percentage and star
 * displays, plus sound loading. Its Consumer fields accept click events. The View is a BaseView
 * bound to this ViewModel and built from an optional Bundle.
 */
package com.dradario.karaoke.performance.result

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.performance.recording.entities.TempRecord
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ResultContract {

    abstract class ViewModel : BaseViewModel() {
        abstract var record: TempRecord

        abstract val animateInfoButton: Observable<Unit>
        abstract val seekInfoButtonAnimation: Observable<Unit>
        abstract val showScoreGroup: Observable<Unit>
        abstract val showPercentGroup: Observable<Unit>
        abstract val scoreObs: Observable<Int>
        abstract val percentsObs: Observable<String>
        abstract val showStars: Observable<Int>
        abstract val seekStarsAnimation: Observable<Int>
        /**
         * Consumers are inputs the view pushes clicks into, while the Observables above are
         * outputs it subscribes to.
         */
        abstract val continueButtonClicked: Consumer<Unit>
        abstract val onSoundsLoaded: Observable<Unit>
        abstract val infoButtonClicked: Consumer<Unit>
    }

    abstract class View(bundle: Bundle?) : BaseView<ViewModel>(bundle)

}
