/*
 * Declares how the My Songs screen and its view model talk. The view model exposes streams for
 * records, empty state, progress and the no-local-file dialog, and takes delete, begin, item and
 * share clicks as consumers.
 */
package com.dradario.karaoke.dashboard.mysongs

import android.os.Bundle
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.entities.Record
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface MySongsContract {

    interface VisibilityProvider {
        /**
         * The returned function maps a Boolean to the Int the fragment passes to
         * View.setVisibility.
         */
        fun getVisibilityFunction(): (Boolean) -> Int
    }

    abstract class ViewModel : RxPresenter() {
        abstract val records: Observable<List<Record>>
        abstract val emptyVisibility: Observable<Boolean>
        abstract val progressVisibility: Observable<Boolean>
        abstract val deleteClick: Consumer<Record>
        abstract val beginClick: Consumer<Unit>
        abstract val itemClick: Consumer<Record>
        abstract val shareClick: Consumer<Record>
        abstract val showNoLocalFileDialog: Observable<Unit>
    }

    /**
     * Both constructors forward to ViewModelFragment, so a subclass can be built with or without a
     * Bundle.
     */
    abstract class BaseArgs : ViewModelFragment<MySongsContract.ViewModel> {
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }
}
