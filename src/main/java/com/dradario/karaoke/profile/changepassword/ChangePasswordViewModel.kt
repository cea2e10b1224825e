/*
 * Runs the password change. Two BehaviorRelays hold the latest current and new password input, and
 * combineLatest sets the enable flag from whether both are valid. A click reads the latest values,
 * shows progress and runs UpdateUserPasswordUseCase. Success sends an analytics event and signals
 * exit. Failure is mapped to a ChangePasswordError on errorObservable.
 */
package com.dradario.karaoke.profile.changepassword

import android.content.Context
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.google.firebase.FirebaseNetworkException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class ChangePasswordViewModel(
    context: Context,
    signInUseCase: SignInUseCase,
    billingService: BillingService,
    private val updateUserPasswordUseCase: UpdateUserPasswordUseCase,
    getUserAvatarObservableUseCase: GetUserAvatarObservableUseCase,
    authAnalytics: AuthAnalytics
) : ChangePasswordContract.ViewModel(
    context,
    signInUseCase,
    billingService
) {

    /**
     * BehaviorRelay, so the latest input can be read through value.
     */
    override val emailIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> =
        BehaviorRelay.create()

    override val currentPasswordConsumer: BehaviorRelay<AccountCredsContainer> =
        BehaviorRelay.create()

    override val newPasswordConsumer: BehaviorRelay<AccountCredsContainer> =
        BehaviorRelay.create()

    /**
     * This lambda refers to progressVisibleObservable, which is declared below it. That is safe
     * because the body runs only on a click, after construction has initialised every property.
     */
    override val changePasswordClickConsumer: Consumer<Unit> = Consumer<Unit> {

        progressVisibleObservable.accept(true)

        // With no input yet, value is null and the text falls back to String.EMPTY.
        val oldPassword = currentPasswordConsumer.value?.text ?: String.EMPTY
        val newPassword = newPasswordConsumer.value?.text ?: String.EMPTY

        // Each click adds its own subscription, which is held until the view model is destroyed.
        subscribeTillDestroy(
            updateUserPasswordUseCase.execute(
                UpdateUserPasswordUseCase.UpdateUserPasswordData(
                    currentPassword = oldPassword,
                    newPassword = newPassword
                )
            )
        ) { authResult ->

            progressVisibleObservable.accept(false)

            when (authResult) {
                is AuthResult.Success -> {
                    // The analytics event is sent before exit is signalled.
                    authAnalytics.sendPasswordChangedEvent()
                    exitObservable.accept(true)
                }
                is AuthResult.Error -> {
                    handlePasswordChangedFailure(authResult.ex)
                }
            }
        }
    }

    /**
     * BehaviorRelay, so a subscriber that attaches later, for example after the view is recreated,
     * receives the last error again.
     */
    override val errorObservable: Relay<ChangePasswordError> = BehaviorRelay.create()
    /**
     * PublishRelay, so an exit signal is not replayed to later subscribers.
     */
    override val exitObservable: Relay<Boolean> = PublishRelay.create()
    override val progressVisibleObservable: Relay<Boolean> = BehaviorRelay.create()
    override val avatarPathObservable: Flowable<String> =
        getUserAvatarObservableUseCase.execute(Unit)
    /**
     * Starts at false, so the button stays disabled until both inputs have arrived.
     */
    override val changePasswordEnabledObservable: Relay<Boolean> =
        BehaviorRelay.createDefault(false)

    init {
        // combineLatest emits only once both relays hold a value. A valid current password alone
        // leaves the default false; a valid new password then makes it true; an invalid edit to
        // either turns it false. Each result is accepted straight into
        // changePasswordEnabledObservable.
        subscribeTillDestroy(
            Observable.combineLatest(
                currentPasswordConsumer, newPasswordConsumer,
                BiFunction { currentPasswordCreds: AccountCredsContainer, newPasswordCreds: AccountCredsContainer ->
                    currentPasswordCreds.isValid && newPasswordCreds.isValid
                }
            ),
            changePasswordEnabledObservable
        )
    }

    private fun handlePasswordChangedFailure(throwable: Throwable?) {
        // A null throwable gives CommonError, and FirebaseNetworkException gives NetworkError with
        // its message, or toString when the message is null. Every other throwable, including
        // non-Firebase ones, becomes InvalidPasswordError.
        val changePasswordError = when (throwable) {
            null -> ChangePasswordError.CommonError
            is FirebaseNetworkException -> ChangePasswordError.NetworkError(throwable.message
                ?: throwable.toString())
            else -> ChangePasswordError.InvalidPasswordError
        }
        errorObservable.accept(changePasswordError)
    }
}
