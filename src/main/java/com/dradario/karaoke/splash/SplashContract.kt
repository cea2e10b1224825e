/*
 * Defines the splash view model, which emits when the GDPR screen must be shown and accepts a
 * deep-link-ready event, and a disposable model that exposes the warm-up completion.
 */
package com.dradario.karaoke.splash

import com.dradario.karaoke.base.BaseViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.Unit

interface SplashContract {

    abstract class ViewModel : BaseViewModel() {
        abstract val needToShowGdprObservable: Observable<Unit>

        abstract val onDeepLinkHandlerReady: Consumer<Unit>
    }

    interface Model : Disposable {
        val updateCompletion: Completable
    }
}
