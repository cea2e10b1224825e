/*
 * Signs in with Facebook and uses the returned access token for a Firebase credential sign-in.
 * signIn registers a fresh CallbackManager and starts the Facebook login, and the host activity
 * must then pass its activity result to handleLogin so the callback fires. The callback completes
 * the Single with either the Firebase result from await or an Error, and failures other than
 * cancellation can toast. initIfNeeded sets auth and callbackManager lazily, and the activity is
 * held weakly.
 */
package com.dradario.karaoke.profile.authentification.providers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dradario.karaoke.extensions.showToast
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.FacebookAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import timber.log.Timber

private const val TAG = "FacebookLoginProvider"
private const val PERMISSION_EMAIL = "email"
private const val PERMISSION_PUBLIC_PROFILE = "public_profile"

class FacebookLoginProvider(activity: AppCompatActivity) : LoginProvider {

    private val activityRef = WeakReference<AppCompatActivity>(activity)

    private val loginManager by lazy { LoginManager.getInstance() }

    private lateinit var auth: FirebaseAuth

    /**
     * This is replaced on every signIn subscription, so handleLogin forwards only to the latest
     * registered callback.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Holds the subscription of the Firebase credential sign-in, which is disposed when the signIn
     * Single is disposed.
     */
    private var signInDisposable: Disposable? = null

    override fun handleLogin(data: Intent?, requestCode: Int?, resultCode: Int?) {
        // Without a request code nothing is forwarded; a null result code is passed as 0.
        requestCode ?: return
        callbackManager.onActivityResult(requestCode, resultCode ?: 0, data)
    }

    override fun signIn(
        name: String,
        email: String,
        password: String,
        errorToastEnabled: Boolean,
        createAccountEnabled: Boolean
    ): Single<AuthResult> {
        // Without a live activity the login cannot start, so an empty Error is returned at once.
        activityRef.get() ?: return Single.just(AuthResult.Error())
        // Ensures auth is set before handleFacebookAccessToken needs it.
        initIfNeeded()

        return Single.create<AuthResult> { emitter ->
            callbackManager = CallbackManager.Factory.create()
            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        handleFacebookAccessToken(result.accessToken, emitter)
                    }

                    override fun onCancel() {
                        Timber.tag(TAG).d("Login canceled")
                        // Cancellation is wrapped in FacebookAuthCanceledFirebaseException so the
                        // toast step below stays silent for it.
                        emitter.onSuccess(AuthResult.Error(FacebookAuthCanceledFirebaseException()))
                    }

                    override fun onError(error: FacebookException) {
                        Timber.tag(TAG).e(error, "Login failed")
                        emitter.onSuccess(AuthResult.Error(error))
                    }
                }
            )
            loginManager.logInWithReadPermissions(activityRef.get(), mutableListOf(PERMISSION_EMAIL, PERMISSION_PUBLIC_PROFILE))
        }
            .doOnSuccess {
                if (errorToastEnabled && it is AuthResult.Error && it.ex !is FacebookAuthCanceledFirebaseException) {
                    activityRef.get()?.apply {
                        val firebaseException = (it.ex as? FirebaseException)
                        showToast(message = firebaseException?.message)
                    }
                }
            }
            .doOnDispose { signInDisposable?.dispose() }
    }

    override fun signOut() {
        activityRef.get() ?: return
        initIfNeeded()
        // Only the Facebook session is logged out here; this method leaves the Firebase session
        // untouched.
        loginManager.logOut()
    }

    private fun initIfNeeded() {
        activityRef.get() ?: return
        // auth and callbackManager are first set together here, and signIn reassigns
        // callbackManager only after this runs, so an initialized callbackManager implies auth is
        // set.
        if (::callbackManager.isInitialized) return

        callbackManager = CallbackManager.Factory.create()
        auth = FirebaseAuth.getInstance()
    }

    private fun handleFacebookAccessToken(token: AccessToken, emitter: SingleEmitter<AuthResult>) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        signInDisposable = auth.signInWithCredential(credential)
            .await()
            .subscribe(emitter::onSuccess, emitter::onError)
    }
}
