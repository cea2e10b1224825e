/*
 * Contract for an upload screen whose view model only receives finish clicks through a Consumer.
 */
package com.dradario.karaoke.performance.completion

import android.os.Bundle

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel

import io.reactivex.functions.Consumer

interface UploadContract {
    abstract class View(bundle: Bundle) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel() {
        abstract val finishClicks: Consumer<Unit>
    }
}
