/*
 * Shared base for sign-in view models. At construction it starts two subscriptions that last until
 * the view model is destroyed. One stores the terms-of-use URL from the first premium-feature
 * emission. The other turns each LoginData accepted by createAccountClick into a SignInUseCase
 * call and passes the result to handleLoginResult. Subclasses supply emailIsCorrectConsumer and
 * may override handleLoginResult, while handleAuthError turns failures into toasts.
 */
package com.dradario.karaoke.profile.base

import android.content.Context
import android.widget.Toast
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.BuildConfig
import com.dradario.karaoke.profile.LoginData
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.FacebookAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.GoogleAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import timber.log.Timber

abstract class BaseAuthViewModel(
    private val context: Context,
    private val signInUseCase: SignInUseCase,
    billingService: BillingService
) : BaseViewModel() {

    /**
     * Each subclass provides its own consumer; nothing in this base reads from it.
     */
    abstract val emailIsCorrectConsumer: Consumer<AccountCredsContainer>

    /**
     * Written once by the init subscription and read at click time, so a click before that
     * emission sends the initial String.EMPTY.
     */
    private var termsUrl = String.EMPTY

    val createAccountClick: PublishRelay<LoginData> = PublishRelay.create()

    /**
     * A PublishRelay with no replay, so only subscribers present at click time receive the URL.
     */
    val openWebView: PublishRelay<String> = PublishRelay.create()

    val termsClickedConsumer = Consumer<Unit> { openWebView.accept(termsUrl) }

    init {
        // firstOrError takes only the first emission, so later premium-feature changes never
        // update termsUrl.
        subscribeTillDestroy(billingService.premiumFeature.firstOrError()) {
            termsUrl = it.termsOfUseUrl
        }

        // flatMapSingle subscribes to each sign-in as soon as it arrives, so two quick clicks run
        // two sign-ins at once, and results reach handleLoginResult in completion order.
        subscribeTillDestroy(createAccountClick.flatMapSingle {
            signInUseCase.execute(
                SignInUseCase.Params(
                    it.type,
                    it.name,
                    it.email,
                    it.password,
                    it.isLogin,
                    false,
                    it.createAccountEnabled,
                    it.errorToastEnabled
                )
            )
        }, ::handleLoginResult)
    }

    protected fun handleAuthError(authResult: AuthResult.Error) {
        // Yields a string resource id, with -1 meaning no toast. The four silenced types are
        // checked before FirebaseException because FirebaseAuthInvalidCredentialsException is a
        // FirebaseException subclass; swapping the order would show a network error for bad
        // credentials.
        val message: Int = when (authResult.ex) {
            is FacebookAuthCanceledFirebaseException,
            is GoogleAuthCanceledFirebaseException,
            is FirebaseAccountNotFoundException,
            is FirebaseAuthInvalidCredentialsException -> {
                // do not show toast
                -1
            }
            is FirebaseException -> R.string.network_common_error
            else -> R.string.common_error

        }
        if (message != -1) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    protected open fun handleLoginResult(authResult: AuthResult) {
        val logMessage: String = when (authResult) {
            is AuthResult.Success -> "Sign in success. New user = ${authResult.isNewUser(false)}"
            is AuthResult.Error -> "Sign in error ${authResult.ex?.toString()}".also {
                // Runs while the log message is built, so the error toast appears before the
                // message is logged.
                handleAuthError(authResult)
            }
        }

        Timber.d(logMessage)
        // The build type must match "debug" exactly, case-sensitive, to also toast the log
        // message.
        if (BuildConfig.BUILD_TYPE.equals("debug", false)) Toast.makeText(context, logMessage, Toast.LENGTH_LONG).show()

    }
}
