/*
 * Signs a user in to Firebase by email and password, or creates the account when AuthManager
 * reports that none exists and creation is allowed. Each path yields a Single of AuthResult built
 * from a Firebase Task through await, and selected failures raise a toast on the weakly held
 * activity.
 */
package com.dradario.karaoke.profile.authentification.providers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dradario.karaoke.extensions.showToast
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import io.reactivex.Single
import java.lang.ref.WeakReference

class EmailLoginProvider(
    activity: AppCompatActivity,
    private val authManager: AuthManager
) : LoginProvider {

    private val activityRef = WeakReference<AppCompatActivity>(activity)

    private val auth by lazy {
        FirebaseAuth.getInstance()
    }

    override fun handleLogin(data: Intent?, requestCode: Int?, resultCode: Int?) = Unit

    override fun signOut() = Unit

    /**
     * Stream errors become AuthResult.Error only at the end, after the toast step, so only errors
     * emitted as results can toast. The returned Single completes with a result rather than an
     * error.
     */
    override fun signIn(
        name: String,
        email: String,
        password: String,
        errorToastEnabled: Boolean,
        createAccountEnabled: Boolean
    ): Single<AuthResult> =
        authManager.checkAccountWithMailExist(email)
            .flatMap { checkAccountResult ->
                when {
                    checkAccountResult is AuthResult.Success -> signInWithEmailAndPassword(email, password)
                    // This branch is reached only when the lookup was not Success. With creation
                    // disabled, the lookup result itself is returned.
                    createAccountEnabled -> createUserWithEmailAndPassword(name, email, password)
                    else -> Single.just(checkAccountResult)
                }
            }
            .doOnSuccess {
                if (errorToastEnabled && it is AuthResult.Error) {
                    handleSignInError(createAccountEnabled, it)
                }
            }
            .onErrorReturn {
                AuthResult.Error(it)
            }

    /**
     * The rename runs only after a successful creation with a non-empty name, and its result
     * replaces the creation result.
     */
    private fun createUserWithEmailAndPassword(name: String, email: String, password: String): Single<AuthResult> =
        auth.createUserWithEmailAndPassword(email, password)
            .await()
            .flatMap { if (name.isNotEmpty() && it is AuthResult.Success) authManager.changeUserName(name) else Single.just(it) }

    private fun signInWithEmailAndPassword(email: String, password: String): Single<AuthResult> =
        auth.signInWithEmailAndPassword(email, password)
            .await()

    private fun handleSignInError(createAccountEnabled: Boolean, authResult: AuthResult.Error) {
        val ex = authResult.ex
        // Invalid-credential and account-not-found errors stay silent unless creation is enabled.
        // For example, createAccountEnabled false with FirebaseAccountNotFoundException shows
        // nothing.
        val canShowToast = createAccountEnabled ||
                ex !is FirebaseAuthInvalidCredentialsException && ex !is FirebaseAccountNotFoundException
        if (canShowToast) {
            activityRef.get()?.apply {
                // Only a FirebaseException supplies a message; any other exception type passes
                // null to showToast.
                val firebaseException = (ex as? FirebaseException)
                showToast(message = firebaseException?.message)
            }
        }
    }
}
