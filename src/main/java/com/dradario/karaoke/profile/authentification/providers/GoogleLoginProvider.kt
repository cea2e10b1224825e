/*
 * Signs a user into Firebase with a Google account through an activity-result round trip. signIn
 * builds the Google client on first use, launches the sign-in activity with RC_SIGN_IN and returns
 * a Single that waits on a BehaviorSubject. The host activity must forward its result to
 * handleLogin, which turns the Google ID token into a Firebase credential and pushes the outcome
 * into that subject. Once a result is delivered, the subject is reset to Undefined, and disposing
 * the Single also disposes any pending Firebase sign-in.
 */
package com.dradario.karaoke.profile.authentification.providers

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.showToast
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.GoogleAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import timber.log.Timber

class GoogleLoginProvider(activity: AppCompatActivity) : LoginProvider {

    /**
     * Held weakly, so each use reads it again and skips its work when the activity is gone.
     */
    private val activityRef = WeakReference(activity)

    /**
     * A BehaviorSubject replays its latest value, so a result that arrives before signIn
     * subscribes is still delivered.
     */
    private val authResultSubject: BehaviorSubject<AuthResultData> =
        BehaviorSubject.createDefault(AuthResultData.Undefined)

    /**
     * Every outcome of handleLogin goes through here into the subject, wrapped as Defined.
     */
    private val authResultListener = object : AuthResultListener {
        override fun onResult(authResult: AuthResult) {
            authResultSubject.onNext(AuthResultData.Defined(authResult))
        }
    }

    private var authResultDisposable: Disposable? = null
    /**
     * Holds the pending Firebase credential sign-in so that disposing the Single can cancel it.
     */
    private var signInDisposable: Disposable? = null

    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient

    private fun firebaseAuthWithGoogle(idToken: String): Single<AuthResult> {
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        return auth.signInWithCredential(credential).await()
    }

    private fun Activity.getGoogleSigninApiKey(): String =
        getString(R.string.google_signin_api_key)

    /**
     * Only the first call made while the activity is alive sets both lateinit fields; if the
     * activity is gone, it returns before touching them.
     */
    private fun initIfNeeded() {
        val activity = activityRef.get() ?: return

        if (::googleSignInClient.isInitialized) return

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getGoogleSigninApiKey())
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.

        googleSignInClient = GoogleSignIn.getClient(activity, gso)
        auth = Firebase.auth
    }

    override fun handleLogin(data: Intent?, requestCode: Int?, resultCode: Int?) {
        // Any code other than RESULT_OK, including null, is reported as a cancellation, which
        // signIn never shows as a toast.
        if (resultCode != Activity.RESULT_OK) {
            authResultListener.onResult(AuthResult.Error(GoogleAuthCanceledFirebaseException()))
            return
        }
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            if (task.isSuccessful) {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                Timber.d("firebaseAuthWithGoogle: " + account.id)
                val idToken = account.idToken
                // A missing ID token ends with a plain error and no Firebase call.
                signInDisposable = if (idToken != null) {
                    firebaseAuthWithGoogle(idToken)
                        .safetySubscribe(
                            authResultListener::onResult
                        )
                } else {
                    authResultListener.onResult(AuthResult.Error())
                    null
                }
            } else {
                authResultListener.onResult(AuthResult.Error(task.exception))
            }
        } catch (e: ApiException) {
            Timber.tag(TAG).w(e, "Google sign in failed")
            activityRef.get()?.let { activity ->
                activity.showToast(messageId = R.string.common_error)
            }
            authResultListener.onResult(AuthResult.Error(e))
        }
    }

    override fun signIn(
        name: String,
        email: String,
        password: String,
        errorToastEnabled: Boolean,
        createAccountEnabled: Boolean
    ): Single<AuthResult> {
        // With no activity, nothing is launched and the caller gets an error at once.
        activityRef.get() ?: return Single.just(AuthResult.Error())
        initIfNeeded()

        val signInIntent = googleSignInClient.signInIntent
        // The Single completes only after the activity hands the result for RC_SIGN_IN to
        // handleLogin.
        activityRef.get()?.startActivityForResult(signInIntent, RC_SIGN_IN)

        // Undefined values are filtered out, so the stream stays silent until a real result
        // arrives; the emitter then delivers that first result as the success.
        return Single.create { emitter: SingleEmitter<AuthResult> ->
            val disposable = authResultSubject
                .filter { it is AuthResultData.Defined }
                .map { it as AuthResultData.Defined }
                .map { it.authResult }
                .map { result ->
                    if (errorToastEnabled && result is AuthResult.Error) {
                        val exception = result.ex
                        // Cancellations stay silent; other errors show the message of a
                        // FirebaseException.
                        if (exception !is GoogleAuthCanceledFirebaseException) {
                            activityRef.get()?.let { activity ->
                                activity.showToast((result.ex as? FirebaseException)?.message)
                            }
                        }
                    }
                    // Reset so the next sign-in waits for a fresh result
                    authResultSubject.onNext(AuthResultData.Undefined)
                    result
                }
                .subscribe(
                    { emitter.onSuccess(it) },
                    { emitter.onError(it) }
                )
            // Kept in a field so doOnDispose can dispose it along with signInDisposable.
            authResultDisposable = disposable
            emitter.setDisposable(disposable)
        }.doOnDispose {
            authResultDisposable?.dispose()
            signInDisposable?.dispose()
        }
    }

    override fun signOut() {
        activityRef.get() ?: return
        initIfNeeded()
        googleSignInClient.signOut()
    }

    /**
     * Undefined means no result is waiting; Defined carries one result for the current sign-in.
     */
    private sealed class AuthResultData {
        object Undefined : AuthResultData()
        class Defined(val authResult: AuthResult) : AuthResultData()
    }

    interface AuthResultListener {
        fun onResult(authResult: AuthResult)
    }

    companion object {
        /**
         * The request code signIn uses to launch the Google activity; the host matches it to route
         * the result to handleLogin.
         */
        const val RC_SIGN_IN = 9001
        private const val TAG = "GoogleLoginProvider"
    }
}
