/*
 * Declares the onboarding pieces. ViewModel exposes page, size, frame, reversed and dialog
 * streams, plus consumers for clicks, touches and progress. ViewActions holds the functions that
 * apply those values to the screen. PresenterBase is a ViewModelFragment bound to the ViewModel
 * type.
 */
package com.dradario.karaoke.onboarding

import android.os.Bundle
import android.view.MotionEvent
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.dashboard.ExitDialogData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface OnboardingContract {

    abstract class ViewModel : RxPresenter(){
        abstract fun pageIndexChanges(): Observable<Int>
        abstract fun dashboardEvents(): Observable<ExitDialogData>
        abstract fun sizeChanges(): Observable<Pair<Int, Int>>
        abstract fun frameChanges(): Observable<Pair<Int, Int>>
        abstract fun reversedChanges(): Observable<Boolean>
        abstract fun nextClicks(): Consumer<Unit>
        abstract fun backClicks(): Consumer<Unit>
        abstract fun touchEvents(): Consumer<Int>
        abstract fun progressChanges(): Consumer<Float>
    }

    abstract class ViewActions {
        /**
         * Mutable holder of the current page, frame and playback direction, passed to stateAction.
         */
        data class PlaybackState(
                var page: Int = 0,
                var frame: Int = 0,
                var isReversed: Boolean = false
        )

        abstract fun pageSizeAction(): (Pair<Int, Int>) -> Unit
        abstract fun dashboardAction(): (ExitDialogData) -> Unit
        /**
         * Navigation actions return a Completable so callers can chain work after the transition
         * completes.
         */
        abstract fun nextAction(): (Unit) -> Completable
        abstract fun backAction(): (Unit) -> Completable
        abstract fun finishAction(): (Unit) -> Completable
        abstract fun pageAction(): (Int) -> Unit
        abstract fun stateAction(): (PlaybackState) -> Unit
        abstract fun touchAction(): (MotionEvent) -> Unit
        abstract fun reversedAction(): (Boolean) -> Unit
        /**
         * Unlike the other actions, progress is exposed as a stream of values rather than as a
         * callback.
         */
        abstract fun progressAction(): Observable<Float>
    }

    abstract class PresenterBase(savedInstanceState: Bundle? = null)
        : ViewModelFragment<OnboardingContract.ViewModel>(savedInstanceState) {

    }

}
