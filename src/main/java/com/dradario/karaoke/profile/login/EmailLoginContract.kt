/*
 * Declares the abstract view and view-model pair for the email login screen. The view model
 * extends the shared auth view model. It takes inputs such as credentials and login clicks through
 * Consumers that the view pushes into. It exposes visibility and enable flags as Observables that
 * the view subscribes to.
 */
package com.dradario.karaoke.profile.login

import android.content.Context
import android.os.Bundle

import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface EmailLoginContract {

    abstract class View : BaseAuthScreen<ViewModel> {

        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }

    abstract class ViewModel(context: Context, signInUseCase: SignInUseCase, billingService: BillingService) :
        BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract val passwordIsCorrectConsumer: Consumer<AccountCredsContainer>

        abstract val emailErrorVisibilityObserver: Observable<Boolean>

        abstract val logInButtonEnableObserver: Observable<Boolean>

        abstract val logInClickConsumer: Consumer<Unit>

        abstract val logInErrorObserver: Observable<Boolean>

        abstract val progressVisibleObserver: Observable<Boolean>

        /**
         * A Relay, so it can both accept and emit exit signals, and it never terminates with
         * complete or error.
         */
        abstract val exitObservable: Relay<Unit>
    }
}
