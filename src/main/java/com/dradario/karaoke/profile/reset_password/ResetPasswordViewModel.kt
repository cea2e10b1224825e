/*
 * Drives the reset-password screen. The view pushes email validation results into
 * emailIsCorrectConsumer and send clicks into sendClickConsumer, and the view model answers
 * through relays for progress, errors, button state, title text and completion. The last valid
 * email is kept in a field and used by the send flow, which first checks that the account exists
 * and then asks for the reset.
 */
package com.dradario.karaoke.profile.reset_password

import android.content.Context
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer

class ResetPasswordViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        resetPasswordUseCase: ResetPasswordUseCase,
        accountExistsUseCase: CheckAccountExistsUseCase,
        authAnalytics: AuthAnalytics
) : ResetPasswordContract.ViewModel(context, signInUseCase, billingService) {

    override val progressVisibleObserver: PublishRelay<Boolean> = PublishRelay.create()

    override val commonErrorObserver: PublishRelay<Unit> = PublishRelay.create()

    override val sendButtonEnableObserver: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val emailIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create()

    override val emailErrorVisibilityObserver = PublishRelay.create<Boolean>()

    override val resetCompletedObserver: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Runs two calls in sequence, both with the last valid email: the account-existence check, and
     * then the reset request only if that check succeeds. Either failure emits
     * commonErrorObserver, whose subscription in init hides the progress indicator, so the error
     * branches here never hide it themselves.
     */
    override val sendClickConsumer: Consumer<Unit> = Consumer {
        progressVisibleObserver.accept(true)
        emailErrorVisibilityObserver.accept(false)
        subscribeTillDestroy(accountExistsUseCase.execute(lastValidEmail)) {
            if (it is AuthResult.Success) {
                subscribeTillDestroy(resetPasswordUseCase.execute(lastValidEmail)) {
                    if (it is AuthResult.Success) {
                        // Set before the relays fire, so any valid email entered later keeps the
                        // send button disabled.
                        resetCompleted = true
                        progressVisibleObserver.accept(false)
                        // The completed title is given the email address the reset was sent to.
                        titleTextChangedObservable.accept(lastValidEmail)
                        resetCompletedObserver.accept()
                        authAnalytics.sendPasswordResetEvent()
                    } else {
                        commonErrorObserver.accept()
                    }
                }
            } else {
                commonErrorObserver.accept()
            }
        }
    }

    override val titleTextChangedObservable = PublishRelay.create<String>()

    /**
     * Changed only by valid containers in the init subscription, and read by both use-case calls
     * in the send flow.
     */
    private var lastValidEmail = String.EMPTY

    private var resetCompleted = false

    init {
        // Invalid input doesn't replace lastValidEmail and disables the send button. After a
        // successful reset, each new valid email keeps the button disabled.
        subscribeTillDestroy(emailIsCorrectConsumer) { container ->
            if (container.isValid) {
                emailErrorVisibilityObserver.accept(false)
                lastValidEmail = container.text
            }
            sendButtonEnableObserver.accept(container.isValid && !resetCompleted)
        }

        subscribeTillDestroy(commonErrorObserver) {
            progressVisibleObserver.accept(false)
        }

    }
}
