/*
 * Declares what the change-password screen and its view model exchange. The view pushes
 * current-password input, new-password input and button clicks into the consumers. It observes
 * error, exit, progress, avatar path and button-enabled streams. The abstract ViewModel sits on
 * BaseAuthViewModel, so every implementation also inherits the sign-in and terms-URL handling.
 */
package com.dradario.karaoke.profile.changepassword

import android.content.Context
import android.os.Bundle
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ChangePasswordContract {

    abstract class View : BaseAuthScreen<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }

    /**
     * Parameters are forwarded unchanged to BaseAuthViewModel, whose init starts its subscriptions
     * before any subclass fields are set.
     */
    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract val currentPasswordConsumer: Consumer<AccountCredsContainer>

        abstract val newPasswordConsumer: Consumer<AccountCredsContainer>

        abstract val changePasswordClickConsumer: Consumer<Unit>

        abstract val errorObservable: Observable<ChangePasswordError>

        abstract val exitObservable: Observable<Boolean>

        abstract val progressVisibleObservable: Observable<Boolean>

        abstract val avatarPathObservable: Flowable<String>

        abstract val changePasswordEnabledObservable: Observable<Boolean>
    }
}
