/*
 * Pairs the email sign-up screen with its view model. View is an abstract BaseAuthScreen bound to
 * ViewModel. ViewModel extends BaseAuthViewModel with the streams the screen renders and the
 * inputs it feeds. The screen subscribes to the Observable outputs and pushes sign-up clicks and
 * name and password checks into the Consumer inputs.
 */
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

interface EmailCreateAccountContract {
    abstract class View : BaseAuthScreen<ViewModel> {

        /**
         * Both constructors only forward to BaseAuthScreen, one without arguments and one with a
         * Bundle.
         */
        constructor() : super()

        constructor(bundle: Bundle) : super(bundle)

    }

    /**
     * Observable members are outputs the view renders. Consumer members are inputs the view
     * pushes into.
     */
    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract val emailErrorVisibilityObserver: Observable<Boolean>
        abstract val exitObserver: Observable<Boolean>
        abstract val progressVisibleObserver: Observable<Boolean>
        abstract val accountExistsErrorMessageObserver: Observable<String>
        abstract val signUpButtonEnableObserver: Observable<Boolean>
        /**
         * The implementation backs this stream with a BehaviorRelay, so a screen that subscribes
         * later still receives the last answer about an existing account.
         */
        abstract val accountExistsObserver: Observable<Boolean>
        abstract val signUpClickConsumer: Consumer<Unit>
        /**
         * The implementation reads both the text and the isValid flag of each container it
         * receives here.
         */
        abstract val nameIsCorrectConsumer: Consumer<AccountCredsContainer>
        abstract val passwordIsCorrectConsumer: Consumer<AccountCredsContainer>
    }
}
