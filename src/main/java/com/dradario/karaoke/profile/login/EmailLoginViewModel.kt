/*
 * Runs the email sign-in form. Validation results for the email and password fields arrive on two
 * behavior relays, which cache the entered text and decide whether the login button is enabled. A
 * click shows progress and passes a LoginData with the cached credentials to the inherited
 * createAccountClick. handleLoginResult then hides progress, exits on success, and shows an error
 * only for an unknown account or invalid credentials.
 */
package com.dradario.karaoke.profile.login

import android.content.Context
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.LoginData
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer

class EmailLoginViewModel(
    context: Context,
    signInUseCase: SignInUseCase,
    billingService: BillingService
) : EmailLoginContract.ViewModel(context, signInUseCase, billingService) {

    override val emailErrorVisibilityObserver: PublishRelay<Boolean> = PublishRelay.create()
    override val progressVisibleObserver: PublishRelay<Boolean> = PublishRelay.create()
    override val logInErrorObserver: PublishRelay<Boolean> = PublishRelay.create()
    override val logInButtonEnableObserver: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * These are BehaviorRelays so checkLogInEnabled can read the latest result of both fields when
     * only one of them changes. Before a field's first emission its value is null, which counts as
     * invalid.
     */
    override val emailIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create()
    override val passwordIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create()

    override val exitObservable: Relay<Unit> = PublishRelay.create()
    override val logInClickConsumer: Consumer<Unit> = Consumer {
        progressVisibleObserver.accept(true)
        // Uses lastValidEmail, so the email sent is the last text that passed validation, which
        // may differ from what the field now shows.
        createAccountClick.accept(LoginData(LoginType.EMAIL, String.EMPTY, lastValidEmail, password, true, false, false))
    }

    private var password: String = String.EMPTY
    /**
     * Stays empty until the first valid email arrives and is only overwritten by later valid ones.
     */
    private var lastValidEmail: String = String.EMPTY

    init {
        subscribeTillDestroy(passwordIsCorrectConsumer) {
            // Any edit to either field clears a previously shown login error.
            logInErrorObserver.accept(false)
            password = it.text
            checkLogInEnabled()
        }

        // Invalid emails leave lastValidEmail at the previous valid text, and the button check
        // sees the latest value either way.
        subscribeTillDestroy(emailIsCorrectConsumer) {
                    logInErrorObserver.accept(false)
                    emailErrorVisibilityObserver.accept(!it.isValid)
                    if (it.isValid) lastValidEmail = it.text
                    checkLogInEnabled()
                }
    }

    private fun checkLogInEnabled() {
        // For example, a valid email with no password emission yet gives true && (null == true),
        // which is false, so the button stays disabled.
        logInButtonEnableObserver.accept(
                emailIsCorrectConsumer.value?.isValid == true
                        && passwordIsCorrectConsumer.value?.isValid == true
        )
    }

    override fun handleLoginResult(authResult: AuthResult) {
        // The base handling runs before this screen's own reactions to the result.
        super.handleLoginResult(authResult)
        if (authResult is AuthResult.Success) exitObservable.accept(Unit)
        // True only for an Error whose ex is one of the two credential exceptions. Success, and
        // errors of any other type, hide the error.
        logInErrorObserver.accept((authResult is AuthResult.Error)
                && ((authResult.ex is FirebaseAccountNotFoundException)
                || authResult.ex is FirebaseAuthInvalidCredentialsException)
        )
        // Progress is hidden for every result, balancing the show in logInClickConsumer.
        progressVisibleObserver.accept(false)
    }

}
