/*
 * Starts cache warm-up as soon as the model is built and records its end in a relay. Because of
 * this, updateCompletion completes for subscribers who arrive either before or after warm-up
 * finishes.
 */
package com.dradario.karaoke.splash

import com.dradario.karaoke.splash.services.WarmUpService
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SplashModel(
    warmUpService: WarmUpService,
    private val disposable: CompositeDisposable = CompositeDisposable()
) : SplashContract.Model,
    Disposable by disposable {

    /**
     * The warm-up subscription belongs to the composite disposable, so disposing the model cancels
     * it.
     */
    private val updatedRelay: BehaviorRelay<Unit> = BehaviorRelay.create<Unit>().also {
        disposable.add(
            warmUpService
                .warmUpCaches()
                .andThen(Single.just(Unit))
                .subscribe(it)
        )
    }

    /**
     * Completes once the relay holds its Unit, and never completes if warm-up has not finished.
     */
    override val updateCompletion: Completable
        get() = updatedRelay.firstElement().ignoreElement()
}
