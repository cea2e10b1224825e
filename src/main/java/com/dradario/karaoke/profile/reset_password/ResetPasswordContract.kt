/*
 * Declares the reset-password contract: a view model extending the shared auth view model with Rx
 * streams for progress, email error, send-button state, title text, generic errors and completion,
 * plus a consumer for send taps, and an abstract view built on the auth screen base.
 */
package com.dradario.karaoke.profile.reset_password

import android.content.Context
import android.os.Bundle
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ResetPasswordContract {

    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract val progressVisibleObserver: Observable<Boolean>
        abstract val emailErrorVisibilityObserver: Observable<Boolean>
        abstract val sendButtonEnableObserver: Observable<Boolean>
        abstract val titleTextChangedObservable: Observable<String>

        abstract val commonErrorObserver: Observable<Unit>
        abstract val resetCompletedObserver: Observable<Unit>

        /**
         * The view pushes one Unit here for each send tap; the screen hides the keyboard before
         * forwarding it.
         */
        abstract val sendClickConsumer: Consumer<Unit>
    }

    abstract class View : BaseAuthScreen<ViewModel> {
        constructor() : super() {}
        constructor(bundle: Bundle) : super(bundle) {}
    }
}
