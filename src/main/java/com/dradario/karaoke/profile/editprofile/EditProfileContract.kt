/*
 * Sets out the contract between the edit-profile screen and its view model. The view model extends
 * BaseAuthViewModel and exposes Rx Observables for the view to subscribe to, along with Consumers
 * that the view pushes its input into. The view is a BaseAuthScreen typed to this view model.
 */
package com.dradario.karaoke.profile.editprofile

import android.content.Context
import android.os.Bundle

import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface EditProfileContract {
    /**
     * Constructor arguments go unchanged to BaseAuthViewModel, and subclasses supply every stream
     * below.
     */
    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {
        abstract val exitObservable: Observable<Boolean>
        abstract val avatarPathObservable: Observable<String>
        abstract val loginTypeObservable: Observable<LoginType>
        abstract val needToSaveChangesObservable: Observable<Boolean>
        /**
         * The Consumer fields carry input from the view, while the Observable fields carry output
         * to it.
         */
        abstract val nameIsCorrectConsumer: Consumer<AccountCredsContainer>
        abstract val updateDetailsClickConsumer: Consumer<Unit>
        abstract val avatarConsumer: Consumer<String>
        abstract val progressVisibleObserver: Observable<Boolean>
        abstract val authStateObservable: Observable<AuthState>
    }

    abstract class View : BaseAuthScreen<ViewModel> {
        /**
         * Both constructors delegate directly to BaseAuthScreen, one with a Bundle and one
         * without.
         */
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }
}
