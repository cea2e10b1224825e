/*
 * Signs a user in through one of the injected login providers, chosen by login type, then sends
 * analytics and records the login type. On success it waits for the auth manager to report a
 * logged-in state, saves that user's profile through the repository, and only then emits the
 * original success. Errors anywhere in the chain are turned into AuthResult.Error instead of
 * failing the Single. The inner auth-state subscription is kept in a field so that disposing the
 * returned Single disposes it too.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.FacebookAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.GoogleAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.data.entities.UserData
import com.dradario.karaoke.profile.data.repositories.UserRepository
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SignInUseCase(
    private val providers: Map<String, LoginProvider>,
    private val authAnalytics: AuthAnalytics,
    private val authManager: AuthManager,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val userRepository: UserRepository
) : UseCase<SignInUseCase.Params, Single<AuthResult>> {

    /**
     * Set only by awaitLoggedInStateAndSaveUserData; there is one field per instance, so each new
     * wait replaces the stored reference.
     */
    private var authStateDisposable: Disposable? = null

    override fun execute(param: Params): Single<AuthResult> {
        return with(param) {
            // Providers are looked up by fixed map keys; a missing key gives null, which the elvis
            // below turns into an Error result, as does any other login type.
            when (type) {
                LoginType.EMAIL -> {
                    // Only the email provider receives name, email, password and
                    // createAccountEnabled; Google and Facebook get just the toast flag.
                    providers["emailProvider"]?.signIn(
                        name, email, password, errorToastEnabled, createAccountEnabled
                    )
                }
                LoginType.GOOGLE -> {
                    providers["googleProvider"]?.signIn(errorToastEnabled = errorToastEnabled)
                }
                LoginType.FACEBOOK -> {
                    providers["facebookProvider"]?.signIn(
                        errorToastEnabled = errorToastEnabled
                    )
                }
                else -> Single.just<AuthResult>(AuthResult.Error())
            } ?: Single.just<AuthResult>(AuthResult.Error())
        }
            .doOnSuccess { result ->
                logAuthEvent(result, param)
                // The login type is saved only for a success, and before waiting for the logged-in
                // state.
                if (result is AuthResult.Success) {
                    saveLoginTypeUseCase.execute(param.type)
                }
            }.flatMap { result ->
                when (result) {
                    is AuthResult.Success -> awaitLoggedInStateAndSaveUserData(result)
                    else -> Single.just(result)
                }
            }
            .doOnDispose { authStateDisposable?.dispose() }
            .onErrorReturn { AuthResult.Error(it) }
    }

    // Waits for a logged-in auth state and saves the user's data before emitting the result.
    private fun awaitLoggedInStateAndSaveUserData(authResult: AuthResult.Success): Single<AuthResult> {
        // Filters the auth stream down to LoggedIn states, saves that user's data, then maps back
        // to the original success; take(1) ends it after the first save. If no LoggedIn state ever
        // arrives, this Single never emits.
        return Single.create<AuthResult> { emitter ->
            authStateDisposable = authManager.authFlowable
                .filter { authState -> authState is AuthState.LoggedIn }
                .flatMapSingle { authState ->
                    val loggedIn = authState as AuthState.LoggedIn
                    userRepository.saveUserData(
                        UserData(loggedIn.id, loggedIn.userMail, loggedIn.userName, loggedIn.photoUrl)
                    ).map { authResult }
                }
                .take(1)
                .subscribe({
                    emitter.onSuccess(it)
                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Firebase auth errors report their own error code; any other throwable reports its class's
     * simple name, for example "IOException"; a null exception gives EMPTY.
     */
    private fun getErrorCode(exception: Throwable?): String {
        val errorCode = if (exception is FirebaseAuthException) {
            exception.errorCode
        } else {
            exception?.javaClass?.simpleName
        }
        return errorCode ?: String.EMPTY
    }

    private fun logAuthEvent(result: AuthResult, param: Params) {
        when {
            // Cancelled Google or Facebook sign-ins are not reported as failures.
            result is AuthResult.Error
                    && result.ex !is GoogleAuthCanceledFirebaseException
                    && result.ex !is FacebookAuthCanceledFirebaseException
            -> {
                // isLogin picks the failed event: login failed when true, account creation failed
                // otherwise.
                when {
                    param.isLogin -> authAnalytics
                        .sendLoginFailedEvent(param.type, getErrorCode(result.ex))
                    else -> authAnalytics.sendCreateFailedEvent(param.type, getErrorCode(result.ex))
                }
            }
            // Successes are split by isNewUser; a null uid is sent as EMPTY.
            result is AuthResult.Success && !isNewUser(result, param) -> authAnalytics.sendAccountLoginEvent(
                param.type, param.isPromo, authManager.uid ?: String.EMPTY
            )
            result is AuthResult.Success && isNewUser(result, param) -> authAnalytics.sendAccountCreatedEvent(
                param.type, param.isPromo, authManager.uid ?: String.EMPTY
            )
        }
    }

    private fun isNewUser(success: AuthResult.Success, params: Params): Boolean {
        // The flag from additionalInfo decides; if it is absent, the default is !isLogin, so a
        // success with isLogin = false counts as a new account.
        return success.additionalInfo.getBoolean("KEY_IN_NEW_USER", !params.isLogin)
    }

    /**
     * name, email and password are read only on the email path.
     */
    data class Params(
        val type: LoginType,
        val name: String = String.EMPTY,
        val email: String = String.EMPTY,
        val password: String = String.EMPTY,
        val isLogin: Boolean,
        val isPromo: Boolean,
        val createAccountEnabled: Boolean,
        val errorToastEnabled: Boolean
    )
}
