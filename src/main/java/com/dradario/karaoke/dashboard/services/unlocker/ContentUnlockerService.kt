/*
 * Adds per-song locks from ContentUnlocker to the premium check, plus an unlock flow for users
 * without premium. unlock first tries the base premium path. If that completes empty, it
 * subscribes to MopubDialogSingle, which may show a consent dialog, and then to an UnlockerSingle
 * whose Listener turns lock and unlock callbacks into a Boolean. The result, or false after a
 * logged error, is published on the shared relay.
 */
package com.dradario.karaoke.dashboard.services.unlocker

import android.os.Looper
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.rewardedvideo.ContentUnlocker
import com.dradario.rewardedvideo.interfaces.UnlockListener
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class ContentUnlockerService(
    billingService: BillingService,
    private val unlocker: ContentUnlocker,
    private val application: KaraokeApp,
    private val preferences: AppPreferencesService
) : BaseContentUnlockerService(billingService) {

    override fun isLocked(song: Song): Boolean {
        // A song is locked only if the base check says so and the unlocker also reports it locked,
        // so premium short-circuits to false.
        return if (!super.isLocked(song)) false else unlocker.isItemLocked(song)
    }

    override fun unlock(song: Song): Maybe<Boolean> {
        return super.unlock(song)
            .switchIfEmpty(
                MopubDialogSingle(application, preferences)
                    .flatMapMaybe { UnlockerSingle(song) }
                    .onErrorReturn { Timber.e(it); false }
                    .hide()
                    .doOnSuccess { internalStateHolderChanges.accept(ChangeEvent(song, it)) }
            )
    }

    data class ChangeEvent(val song: Song, val isUnlocked: Boolean)

    private inner class UnlockerSingle(private val song: Song) : Maybe<Boolean>() {

        override fun subscribeActual(observer: MaybeObserver<in Boolean>) {
            observer.onSubscribe(Listener(observer))
        }
    }

    private inner class Listener(
        private val observer: MaybeObserver<in Boolean>
    ) : UnlockListener(), Disposable {

        private val unsubscribed: AtomicBoolean = AtomicBoolean()

        private fun onDispose() {
            observer.onComplete()
        }

        override fun dispose() {
            // compareAndSet lets only the first dispose call act, and later calls return at once.
            if (!unsubscribed.compareAndSet(false, true)) return
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose()
            } else {
                AndroidSchedulers.mainThread().scheduleDirect { onDispose() }
            }
        }

        override fun isDisposed() = unsubscribed.get()

        override fun onPrepared() {}
        override fun onLock() {
            if (!isDisposed) {
                observer.onSuccess(false)
            }
        }

        override fun onUnlock() {
            if (!isDisposed) {
                observer.onSuccess(true)
            }
        }
    }
}
