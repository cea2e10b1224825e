/*
 * Defines a settings view and view model. The view's default onAttached initialises the view model
 * and keeps every subscription that bindToVM returns. Its default onDetached clears those
 * subscriptions, then clears the view model's own. The view model holds a separate
 * CompositeDisposable for subscriptions made through subscribeTillDestroy. It also exposes state
 * streams for the view to render and Consumers for the view to feed with clicks.
 */
package com.dradario.karaoke.dashboard.settings

import android.app.Activity
import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

interface SettingsContract {

    interface View {

        val viewModel: ViewModel

        val disposable: CompositeDisposable

        fun bindToVM(): List<Disposable>

        @CallSuper
        fun onAttached() {
            // initVM runs before bindToVM, so any setup it does comes before the view's
            // subscriptions exist.
            viewModel.initVM()
            disposable.addAll(
                *bindToVM().toTypedArray()
            )
        }

        @CallSuper
        fun onDetached() {
            // clear disposes the held subscriptions but leaves the container usable, so a later
            // onAttached can add to it again.
            disposable.clear()
            viewModel.dispose()
        }
    }


    abstract class ViewModel(private val disposable: CompositeDisposable = CompositeDisposable()) {

        abstract fun initVM()

        fun dispose() = disposable.clear()

        protected fun <T> Observable<T>.subscribeTillDestroy(consumer: Consumer<T>) {
            // Errors go to Timber instead of the default RxJava error handler, and the
            // subscription lasts until dispose.
            disposable.add(subscribe(consumer, Consumer { Timber.e(it) }))
        }

        protected fun <T> Observable<T>.subscribeTillDestroy(consumer: (T) -> Unit) {
            subscribeTillDestroy(Consumer(consumer))
        }

        /**
         * The JvmName stops a JVM signature clash with the lambda extension above, which erases to
         * the same parameters.
         */
        @JvmName("subscribeTillDestroyOf")
        protected fun <T> subscribeTillDestroy(observable: Observable<T>, consumer: (T) -> Unit) {
            observable.subscribeTillDestroy(consumer)
        }

        abstract val settingWifiOnlySelectedRelay: Observable<Boolean>

        abstract val settingsDialogVisibility: Single<Boolean>

        abstract val settingPrivacySettingsEnabledRelay: Observable<Boolean>

        abstract val settingShowLogoutRelay: Observable<Boolean>

        abstract val settingFAQClick: Consumer<Unit>

        abstract val settingTermsClick: Consumer<Unit>

        abstract val settingPrivacyPolicyClick: Consumer<Unit>

        abstract val settingLogOutClick: Consumer<Unit>

        abstract val settingWifiOnlyClick: Consumer<Unit>

        abstract val settingPrivacySettingsClick: Consumer<Unit>

        abstract val settingContactUsClick: Consumer<Activity>

    }
}
