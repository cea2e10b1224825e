/*
 * Sets out the start-screen contract. The view model receives controller lifecycle events and the
 * player view through consumers, exposes score and navigation streams, and handles start clicks.
 * The view is an abstract BaseView bound to that view model.
 */
package com.dradario.karaoke.game.voice.ui.start

import android.os.Bundle
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface VoiceGameStartContract {
    abstract class ViewModel : BaseViewModel() {
        abstract val lifecycleConsumer: Consumer<ControllerEvent>

        abstract val scoreObservable: Observable<Int>

        abstract val playerViewConsumer: Consumer<StyledPlayerView>

        abstract val goToChooseScreen: Observable<Unit>

        abstract fun onStartClicked()
    }

    abstract class View : BaseView<ViewModel> {

        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }
}
