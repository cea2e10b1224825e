/*
 * Runs email sign-up. Validated name, password and email arrive as AccountCredsContainer values,
 * and each update recomputes whether the sign-up button is enabled. A sign-up click first checks
 * whether the last valid email already has an account, and only if it does not, pushes LoginData
 * into the inherited createAccountClick. The name, password and lastValidEmail fields are written
 * by the input subscriptions and read when the click is handled. handleLoginResult then hides
 * progress and requests exit on success.
 */
package com.dradario.karaoke.profile.auth.email

import android.content.Context
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.LoginData
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.functions.Consumer

class EmailCreateAccountViewModel(
    context: Context,
    signInUseCase: SignInUseCase,
    billingService: BillingService,
    private val checkAccountExistsUseCase: CheckAccountExistsUseCase
) : EmailCreateAccountContract.ViewModel(context, signInUseCase, billingService) {

    // The types are narrowed to the relays so this class can call accept on them.
    override val emailErrorVisibilityObserver: PublishRelay<Boolean> = PublishRelay.create<Boolean>()
    /**
     * Publish relays send only to current subscribers, so a screen that subscribes late misses
     * earlier progress, error or exit signals.
     */
    override val progressVisibleObserver: PublishRelay<Boolean> = PublishRelay.create<Boolean>()
    override val exitObserver: PublishRelay<Boolean> = PublishRelay.create<Boolean>()
    override val accountExistsErrorMessageObserver: PublishRelay<String> = PublishRelay.create<String>()
    override val signUpButtonEnableObserver: PublishRelay<Boolean> = PublishRelay.create<Boolean>()
    override val accountExistsObserver: BehaviorRelay<Boolean> = BehaviorRelay.create<Boolean>()
    /**
     * The three inputs are BehaviorRelays because checkSignUpEnabled reads their latest value,
     * which is null until the first emission.
     */
    override val emailIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create<AccountCredsContainer>()
    override val nameIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create<AccountCredsContainer>()
    override val passwordIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> = BehaviorRelay.create<AccountCredsContainer>()
    /**
     * Name and password store the text even when it is invalid, while lastValidEmail changes only
     * when a valid email arrives.
     */
    private var name: String = String.EMPTY
    private var password: String = String.EMPTY
    private var lastValidEmail: String = String.EMPTY

    init {
        subscribeTillDestroy(nameIsCorrectConsumer) {
            name = it.text
            checkSignUpEnabled()
        }

        subscribeTillDestroy(passwordIsCorrectConsumer) {
            password = it.text
            checkSignUpEnabled()
        }

        subscribeTillDestroy(emailIsCorrectConsumer) {
            // An invalid email keeps the previous lastValidEmail, but sign-up stays disabled
            // because checkSignUpEnabled reads the current container's isValid.
            if (it.isValid) {
                accountExistsObserver.accept(false)
                emailErrorVisibilityObserver.accept(false)
                lastValidEmail = it.text
            }
            checkSignUpEnabled()
        }
    }

    /**
     * Progress is shown before the asynchronous account check, which uses lastValidEmail rather
     * than the latest typed text.
     */
    override val signUpClickConsumer: Consumer<Unit> = Consumer {
        progressVisibleObserver.accept(true)
        subscribeTillDestroy(checkAccountExists(lastValidEmail)) { accountExists ->
            accountExistsObserver.accept(accountExists)
            // Only a confirmed non-existing account leads to creation. The LoginData is built from
            // the stored name, password and lastValidEmail.
            if (!accountExists) {
                createAccountClick.accept(
                    LoginData(
                        LoginType.EMAIL,
                        name,
                        lastValidEmail,
                        password,
                        false,
                        true,
                        false
                    )
                )
            } else {
                // No login result follows when the account already exists, so progress is hidden
                // here instead of in handleLoginResult.
                progressVisibleObserver.accept(false)
            }
        }
    }

    /**
     * Only AuthResult.Success from the lookup means the account exists. Any other result maps to
     * false, so the click handler goes on to create the account.
     */
    private fun checkAccountExists(email: String): Single<Boolean> {
        return checkAccountExistsUseCase.execute(email).map {
            it is AuthResult.Success
        }
    }

    /**
     * Elvis binds tighter than &&, so each missing value counts as false. For example, with a
     * valid email and password but no name yet, the button is disabled.
     */
    private fun checkSignUpEnabled() {
        signUpButtonEnableObserver.accept(
            emailIsCorrectConsumer.value?.isValid ?: false &&
                    passwordIsCorrectConsumer.value?.isValid ?: false &&
                    nameIsCorrectConsumer.value?.isValid ?: false
        )
    }

    /**
     * The base handling runs first. Progress is then always hidden, while exit is requested only
     * on success, so a failed creation leaves the screen open.
     */
    override fun handleLoginResult(authResult: AuthResult) {
        super.handleLoginResult(authResult)
        progressVisibleObserver.accept(false)
        if (authResult is AuthResult.Success) {
            exitObserver.accept(true)
        }
    }
}
