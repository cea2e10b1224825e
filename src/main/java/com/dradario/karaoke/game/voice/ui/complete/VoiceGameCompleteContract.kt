/*
 * Contract pairing an abstract view model, which exposes three consumers for callers to push into,
 * with an abstract view built from a Bundle or nothing.
 */
package com.dradario.karaoke.game.voice.ui.complete

import android.os.Bundle

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel

import io.reactivex.functions.Consumer

interface VoiceGameCompleteContract {

    abstract class ViewModel : BaseViewModel() {
        /**
         * Unlike the two Unit consumers, which only signal an event, this one receives an Int with
         * it.
         */
        abstract val playStartSoundConsumer: Consumer<Int>
        abstract val playApplauseSoundConsumer: Consumer<Unit>
        abstract val playCounterSoundConsumer: Consumer<Unit>
    }

    abstract class View : BaseView<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }
}
