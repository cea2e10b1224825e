/*
 * Decides whether a song can be played and runs the unlock flow for songs that are not free.
 * Premium users always pass. Others first go through the consent step in ConsentDialogSingle, then
 * ContentUnlocker's ad callbacks. Show maps to true and release to false. Any error in that chain
 * becomes a single false. Each result on the non-premium path is also published as a ChangeEvent
 * to anyone observing state changes.
 */
package com.dradario.karaoke.dashboard.premium

import android.os.Looper
import com.dradario.ads2.ContentUnlocker
import com.dradario.ads.api.AdListenerBase
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.billing.BillingManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicBoolean

class PremiumUnlocker(
        private val unlocker: ContentUnlocker,
        private val billingService: BillingManager,
        private val application: KaraokeApp,
        private val preferences: KaraokeAppPreferences
) {

    /**
     * A PublishRelay keeps no past events, so observers get only events emitted after they
     * subscribe.
     */
    private val stateHolder: PublishRelay<ChangeEvent> = PublishRelay.create<ChangeEvent>()

    fun observeStateChanges(): Observable<ChangeEvent> = stateHolder.hide()

    fun observeSongUnlock(song: Song): Observable<Boolean> {
        return when {
            // The premium path skips doOnNext, so no ChangeEvent is published for premium users.
            billingService.hasPremium() -> Observable.just(true)
            else -> {
                ConsentDialogSingle(application, preferences)
                        .flatMapObservable { UnlockObservable(song) }
                        .onErrorResumeNext(UnlockFallback)
                        .hide()
                        .doOnNext { stateHolder.accept(ChangeEvent(song, it)) }
            }
        }
    }

    fun isSongLocked(song: Song): Boolean {
        return when {
            billingService.hasPremium() -> false
            else -> unlocker.isLocked(song)
        }
    }

    private inner class UnlockObservable(private val song: Song) : Observable<Boolean>() {
        override fun subscribeActual(observer: Observer<in Boolean>) {
            val unlockObserver = UnlockObserver(observer)
            // onSubscribe comes before unlock, so downstream holds the disposable before any ad
            // callback can emit.
            observer.onSubscribe(unlockObserver)
            unlocker.unlock(song, unlockObserver)
        }
    }

    private inner class UnlockObserver(
            private val downstream: Observer<in Boolean>
    ) : AdListenerBase(), Disposable {

        private val disposed = AtomicBoolean()

        override fun onLoaded() {}

        override fun show() {
            if (!isDisposed()) {
                downstream.onNext(true)
            }
        }

        override fun release() {
            if (!isDisposed()) {
                downstream.onNext(false)
            }
        }

        override fun dispose() {
            // compareAndSet lets only the first dispose call complete downstream, even when called
            // from several threads. That completion always runs on the main thread.
            if (disposed.compareAndSet(false, true)) {
                when (Looper.myLooper()) {
                    Looper.getMainLooper() -> complete()
                    else -> AndroidSchedulers.mainThread().scheduleDirect { complete() }
                }
            }
        }

        private fun complete() {
            downstream.onComplete()
        }

        override fun isDisposed(): Boolean = disposed.get()
    }

    /**
     * Swallows any failure, including consent errors, and turns it into one locked (false) result.
     */
    private object UnlockFallback : Function<Throwable, Observable<Boolean>> {
        override fun apply(error: Throwable): Observable<Boolean> = Observable.just(false)
    }

    data class ChangeEvent(val song: Song, val isUnlocked: Boolean)
}
