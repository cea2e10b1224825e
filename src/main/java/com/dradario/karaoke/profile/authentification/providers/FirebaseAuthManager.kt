/*
 * Wraps Firebase Authentication behind the AuthManager interface, turning each Firebase Task into
 * an RxJava Single of AuthResult and mirroring the signed-in user into a BehaviorSubject of
 * AuthState. init must run first so the auth-state listener feeds the subject, and dispose
 * detaches that listener. Each account task that completes, and each read of authFlowable,
 * re-reads FirebaseAuth and pushes a fresh state, so uid and isLoggedIn reflect the subject's
 * latest value. Failures are reported to AuthAnalytics through getErrorAndLog before being
 * returned as AuthResult.Error.
 */
package com.dradario.karaoke.profile.authentification.providers

import android.net.Uri
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.await
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class FirebaseAuthManager(
    private val authAnalytics: AuthAnalytics
) : AuthManager {

    /**
     * Stays empty until the listener fires or invalidateAuth runs, so before that uid is null and
     * isLoggedIn is false.
     */
    private val authSubject: BehaviorSubject<AuthState> = BehaviorSubject.create()

    private val authStateChangeListener = FirebaseAuth.AuthStateListener {
        authSubject.onNext(it.toAuthState())
    }

    private val currentUser: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser

    override fun changeAvatar(avatarUrl: String): Single<AuthResult> {
        // With no signed-in user the safe call yields a null task, which await turns into
        // AuthResult.Error without logging.
        return currentUser?.updateProfile(
            UserProfileChangeRequest.Builder().run {
                setPhotoUri(Uri.parse(avatarUrl))
                build()
            }
        ).await()
    }

    override fun changePassword(password: String): Single<AuthResult> {
        return currentUser?.updatePassword(password).await()
    }

    override fun changeUserMail(mail: String): Single<AuthResult> {
        return currentUser?.updateEmail(mail).await()
    }

    override fun changeUserName(name: String): Single<AuthResult> {
        val request = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()
        return currentUser?.updateProfile(request).await()
    }

    override fun checkAccountWithMailExist(email: String): Single<AuthResult> {
        // The catch covers a FirebaseException thrown while starting the lookup; errors reported
        // by the task itself go through the map below.
        return try {
            val methodsTask = FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
            methodsTask.await()
                .map<AuthResult> {
                    val signInMethods = it.signInMethods
                    // An empty or null method list means no account uses this email; if the task
                    // also carries an exception, that is logged and returned instead of the
                    // not-found error.
                    if (!signInMethods.isNullOrEmpty()) {
                        AuthResult.Success()
                    } else {
                        val exception = methodsTask.exception
                        if (exception == null) {
                            AuthResult.Error(FirebaseAccountNotFoundException())
                        } else {
                            exception.getErrorAndLog()
                        }
                    }
                }
        } catch (e: FirebaseException) {
            Single.just<AuthResult>(e.getErrorAndLog())
        }
    }

    override fun dispose() {
        FirebaseAuth.getInstance().removeAuthStateListener(authStateChangeListener)
    }

    override val authFlowable: Flowable<AuthState>
        get() {
            // Pushing the current state on each read gives every new subscriber a fresh value, and
            // distinctUntilChanged drops repeats that compare equal, such as the listener and
            // invalidateAuth both emitting the same LoggedIn.
            invalidateAuth()
            return authSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged()
        }

    override val uid: String? get() = (authSubject.value as? AuthState.LoggedIn)?.id

    override fun init() {
        // FirebaseApp.getInstance throws if the default app is not initialized, so init fails
        // before any listener is attached.
        FirebaseApp.getInstance()
        FirebaseAuth.getInstance().apply {
            addAuthStateListener(authStateChangeListener)
            // Makes Firebase-sent messages, such as password reset emails, use the app's locale.
            useAppLanguage()
        }
    }

    override fun invalidateAuth() {
        authSubject.onNext(FirebaseAuth.getInstance().toAuthState())
    }

    override val isLoggedIn: Boolean get() = authSubject.value is AuthState.LoggedIn

    override fun logout() {
        FirebaseAuth.getInstance().signOut()
        // Pushes LoggedOut at once so isLoggedIn is false right after logout returns, without
        // waiting for the listener.
        invalidateAuth()
    }

    override fun reauthenticate(password: String): Single<AuthResult> {
        val user = currentUser
        val email = user?.email
        // Email credentials need the user's stored email; a missing user or email, or an empty
        // password, returns Error without calling Firebase.
        return if (user != null && email != null && email.isNotBlank() && password.isNotEmpty()) {
            val credential = EmailAuthProvider.getCredential(email, password)
            user.reauthenticate(credential).await()
        } else {
            Single.just<AuthResult>(AuthResult.Error())
        }
    }

    override fun resetPassword(email: String): Single<AuthResult> {
        return FirebaseAuth.getInstance().sendPasswordResetEmail(email).await()
    }

    /**
     * Emits one result per task: the complete listener runs first and refreshes auth state, and
     * the later canceled or failure emissions are ignored because a Single emitter accepts only
     * its first value.
     */
    private fun Task<Void>?.await() =
        Single.create<AuthResult> {
            this
                ?.addOnCompleteListener { task ->
                    invalidateAuth()
                    it.onSuccess(
                        if (task.isSuccessful) {
                            AuthResult.Success()
                        } else {
                            task.exception.getErrorAndLog()
                        }
                    )
                }
                ?.addOnCanceledListener {
                    it.onSuccess(AuthResult.Error())
                }
                ?.addOnFailureListener { _ ->
                    it.onSuccess(AuthResult.Error())
                } ?: it.onSuccess(AuthResult.Error())
        }

    private fun Exception?.getErrorAndLog(): AuthResult.Error {
        // The analytics event is the auth error code for FirebaseAuthException, else the
        // exception's simple class name, else empty when the exception is null.
        val event = when (this) {
            is FirebaseAuthException -> this.errorCode
            else -> this?.javaClass?.simpleName
        }.orEmpty()
        val message = this?.message.orEmpty()
        authAnalytics.sendFirebaseRequestFailedEvent(event, message)
        return AuthResult.Error(this)
    }

    private fun FirebaseAuth.toAuthState(): AuthState {
        // Null display name, email or photo become empty strings; no current user maps to
        // LoggedOut.
        return currentUser?.let { user ->
            AuthState.LoggedIn(
                id = user.uid,
                userName = user.displayName.orEmpty(),
                userMail = user.email.orEmpty(),
                photoUrl = user.photoUrl?.toString().orEmpty()
            )
        } ?: AuthState.LoggedOut
    }
}
