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

    private val emailErrorVisibilityObserver = PublishRelay.create<Boolean>()
    private val progressVisibleObserver = PublishRelay.create<Boolean>()
    private val exitObserver = PublishRelay.create<Boolean>()
    private val accountExistsErrorMessageObserver = PublishRelay.create<String>()
    private val signUpButtonEnableObserver = PublishRelay.create<Boolean>()
    /**
     * These are BehaviorRelays: checkSignUpEnabled reads their current value, and a late
     * subscriber still gets the last account-exists result.
     */
    private val accountExistsObserver = BehaviorRelay.create<Boolean>()
    private val emailIsCorrectConsumer = BehaviorRelay.create<AccountCredsContainer>()
    private val nameIsCorrectConsumer = BehaviorRelay.create<AccountCredsContainer>()
    private val passwordIsCorrectConsumer = BehaviorRelay.create<AccountCredsContainer>()
    /**
     * Kept even when invalid. Whether sign-up is allowed is decided only by checkSignUpEnabled.
     */
    private var name: String = String.EMPTY
    private var password: String = String.EMPTY
    private var lastValidEmail: String = String.EMPTY

    /**
     * Runs after the relays above are created. Moving their declarations below this block would
     * leave them null when it runs.
     */
    init {
        subscribeTillDestroy(getNameIsCorrectConsumer()) {
            name = it.text
            checkSignUpEnabled()
        }

        subscribeTillDestroy(getPasswordIsCorrectConsumer()) {
            password = it.text
            checkSignUpEnabled()
        }

        // Only valid emails clear the errors and replace lastValidEmail. An invalid email leaves
        // the previous value in place.
        subscribeTillDestroy(getEmailIsCorrectConsumer().filter { it.isValid }) {
            getAccountExistsObserver().accept(false)
            getEmailErrorVisibilityObserver().accept(false)
            lastValidEmail = it.text
            checkSignUpEnabled()
        }
    }

    /**
     * Each click starts a new existence check. Progress is hidden here only when the account
     * exists; otherwise it is hidden in handleLoginResult.
     */
    private val signUpClickConsumer: Consumer<Unit> = Consumer {
        getProgressVisibleObserver().accept(true)
        subscribeTillDestroy(checkAccountExists(lastValidEmail)) { accountExists ->
            getAccountExistsObserver().accept(accountExists)
            if (!accountExists) {
                getCreateAccountClick().accept(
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
                getProgressVisibleObserver().accept(false)
            }
        }
    }

    private fun checkAccountExists(email: String): Single<Boolean> {
        // Only a Success result counts as an existing account. Any other result, including a
        // failed check, leads to an account-creation attempt.
        return checkAccountExistsUseCase.execute(email).map {
            it is AuthResult.Success
        }
    }

    private fun checkSignUpEnabled() {
        // Elvis binds tighter than &&, so each term reads as (value?.isValid ?: false). A field
        // with no input yet counts as invalid.
        getSignUpButtonEnableObserver().accept(
            getEmailIsCorrectConsumer().value?.isValid ?: false &&
                    getPasswordIsCorrectConsumer().value?.isValid ?: false &&
                    getNameIsCorrectConsumer().value?.isValid ?: false
        )
    }

    /**
     * The base handling runs first. Progress is hidden whatever the outcome, and the screen exits
     * only on Success.
     */
    override fun handleLoginResult(authResult: AuthResult) {
        super.handleLoginResult(authResult)
        getProgressVisibleObserver().accept(false)
        if (authResult is AuthResult.Success) {
            getExitObserver().accept(true)
        }
    }


    /**
     * Return types are narrowed to the relays so this class can call accept on them.
     */
    override fun getEmailErrorVisibilityObserver(): PublishRelay<Boolean> = emailErrorVisibilityObserver
    override fun getExitObserver(): PublishRelay<Boolean> = exitObserver
    override fun getProgressVisibleObserver(): PublishRelay<Boolean> = progressVisibleObserver
    override fun getAccountExistsErrorMessageObserver(): PublishRelay<String> = accountExistsErrorMessageObserver
    override fun getSignUpButtonEnableObserver(): PublishRelay<Boolean> = signUpButtonEnableObserver
    override fun getSignUpClickConsumer(): Consumer<Unit> = signUpClickConsumer
    override fun getAccountExistsObserver(): BehaviorRelay<Boolean> = accountExistsObserver
    override fun getEmailIsCorrectConsumer(): BehaviorRelay<AccountCredsContainer> = emailIsCorrectConsumer
    override fun getNameIsCorrectConsumer(): BehaviorRelay<AccountCredsContainer> = nameIsCorrectConsumer
    override fun getPasswordIsCorrectConsumer(): BehaviorRelay<AccountCredsContainer> = passwordIsCorrectConsumer
}
