package com.dradario.karaoke.profile.auth.email

import android.content.Context
import android.os.Bundle
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Pairs the view and view model of the email sign-up screen.
 */
interface EmailCreateAccountContract {
    /**
     * Forwards both BaseAuthScreen constructors, so subclasses can be built with or without a
     * Bundle.
     */
    abstract class View : BaseAuthScreen<ViewModel> {

        constructor() : super()

        constructor(bundle: Bundle) : super(bundle)

    }

    /**
     * Methods returning Observable are outputs the view renders. Methods returning Consumer are
     * inputs the view pushes into.
     */
    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract fun getEmailErrorVisibilityObserver(): Observable<Boolean>
        abstract fun getExitObserver(): Observable<Boolean>
        abstract fun getProgressVisibleObserver(): Observable<Boolean>
        abstract fun getAccountExistsErrorMessageObserver(): Observable<String>
        abstract fun getSignUpButtonEnableObserver(): Observable<Boolean>
        abstract fun getAccountExistsObserver(): Observable<Boolean>
        abstract fun getSignUpClickConsumer(): Consumer<Unit>
        abstract fun getNameIsCorrectConsumer(): Consumer<AccountCredsContainer>
        abstract fun getPasswordIsCorrectConsumer(): Consumer<AccountCredsContainer>
    }
}
