/*
 * Declares the abstract view and view model pair for the SingNGuess screen. The view model exposes
 * one stream of SingNGuessModel values and one Boolean stream for levels being force unlocked.
 */
package com.dradario.karaoke.game

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.game.env.SingNGuessModel
import io.reactivex.Observable

interface SingNGuessContract {
    abstract class View : BaseView<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }

    abstract class ViewModel : BaseViewModel() {
        abstract val onMapReady: Observable<SingNGuessModel>
        abstract val levelsForceUnlocked: Observable<Boolean>
    }
}
