/*
 * Tests SignInUseCase and SignOutUseCase with real email, Google and Facebook login providers
 * keyed by NamedQualifiers, hosted on a plain AppCompatActivity under Robolectric. setUp runs in a
 * fixed order: it resets the Play Services reading, creates a FirebaseApp if none exists,
 * initializes and logs out the FirebaseAuthManager, builds the activity, then wires the providers
 * and the use case onto it. The signIn helper subscribes and polls the main looper, calling a hook
 * each round so a test can answer the external sign-in screen a provider started. Results are
 * checked through FirebaseAuth, Firestore documents, stored preferences and recorded analytics
 * events. @After deletes every FirebaseApp, so the next setUp builds a new one.
 */
package com.dradario.karaoke.profile

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dradario.analytics.RecordingAnalyst
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.FacebookAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.GoogleAuthCanceledFirebaseException
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.authentification.providers.EmailLoginProvider
import com.dradario.karaoke.profile.authentification.providers.FacebookLoginProvider
import com.dradario.karaoke.profile.authentification.providers.FirebaseAuthManager
import com.dradario.karaoke.profile.authentification.providers.GoogleLoginProvider
import com.dradario.karaoke.profile.data.preferences.KaraokeAuthPreferences
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.di.NamedQualifiers
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in and sign-out through their use cases and the login providers the dashboard binds, on the Firebase Auth and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val context = RuntimeEnvironment.getApplication()
    private val analyst = RecordingAnalyst()
    private val authAnalytics = AuthAnalytics(analyst)
    private val authManager = FirebaseAuthManager(authAnalytics)
    private val preferences = KaraokeAuthPreferences(context)
    private val email = "singer-${UUID.randomUUID()}@example.com"
    private lateinit var activity: AppCompatActivity
    /**
     * This map is keyed by NamedQualifiers constants, and the same map is given to the sign-in and
     * sign-out use cases.
     */
    private lateinit var providers: Map<String, com.dradario.karaoke.profile.authentification.LoginProvider>
    private lateinit var signIn: SignInUseCase

    @Before
    fun setUp() {
        // Play Services reads the app's com.google.android.gms.version meta-data once per test JVM and keeps what it got
        // (play-services-basement 18.2.0's MetadataValueReader, zzah). When an earlier test's Play Services work (e.g. a
        // background thread running on past its test) read it with no such meta-data at hand, it kept 0, and until the first
        // sign-in succeeds every Google sign-in call throws GooglePlayServicesMissingManifestValueException: read this app's again.
        Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
        // FirebaseApp.initializeApp throws if the default app already exists, so it is only called
        // when none is registered.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("karaoke").build())
        // The manager is initialized before it logs out, so every test starts from the signed-out
        // state.
        authManager.init()
        authManager.logout()
        // The providers are built on this activity, and it is the activity whose started intents
        // the tests inspect.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        providers = mapOf(
            NamedQualifiers.EMAIL_PROVIDER to EmailLoginProvider(activity, authManager),
            NamedQualifiers.GOOGLE_PROVIDER to GoogleLoginProvider(activity),
            NamedQualifiers.FACEBOOK_PROVIDER to FacebookLoginProvider(activity)
        )
        // The use case gets the providers, analytics, manager, login-type saver and a user
        // repository for the Firestore document.
        signIn = SignInUseCase(providers, authAnalytics, authManager, SaveLoginTypeUseCase(preferences), KaraokeUserRepository())
    }

    @After
    fun deleteFirebaseApp() = FirebaseApp.getApps(context).forEach { it.delete() }

    /**
     * Login is the default. isLogin fills the fifth argument and its negation the seventh, and the
     * other two flags stay false.
     */
    private fun params(type: LoginType, password: String = "secret1", isLogin: Boolean = true, name: String = "") =
        SignInUseCase.Params(type, name, email, password, isLogin, false, !isLogin, false)

    private fun signIn(params: SignInUseCase.Params, whileWaiting: () -> Unit = {}): AuthResult {
        var result: AuthResult? = null
        // Only a success callback is given, so the result is filled when the use case emits.
        signIn.execute(params).subscribe { it -> result = it }
        // Up to 200 rounds with 10 ms sleeps, so about two seconds of real time plus idling.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The hook runs after idling and before the check, so a screen started in this round
            // is answered in the same round.
            whileWaiting()
            result?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no sign-in result")
    }

    @Test
    fun emailSignUpCreatesTheAccountAndSavesTheUser() {
        val result = signIn(params(LoginType.EMAIL, isLogin = false, name = "Ann"))

        assertTrue(result is AuthResult.Success)
        val user = authManager.authFlowable.blockingFirst() as AuthState.LoggedIn
        // The new account carries the given name and address.
        assertEquals("Ann" to email, user.userName to user.userMail)
        // The saved user document holds the address, the name and an empty photoURL.
        assertEquals(mapOf("email" to email, "displayName" to "Ann", "photoURL" to ""),
            FirebaseFirestore.getInstance().collection("users").document(user.id).get().result.data)
        assertEquals(LoginType.EMAIL, preferences.loginType)
        // Sign-up records account_created with the type, the locked_profile source and the new
        // user id.
        assertEquals("account_created" to mapOf("type" to "email", "source" to "locked_profile", "user_id" to user.id), analyst.events.last())
    }

    @Test
    fun emailLogInNeedsAKnownAddressAndItsPassword() {
        // Logging in with an address that has no account fails with the app's not-found exception.
        val unknown = signIn(params(LoginType.EMAIL)) as AuthResult.Error
        assertTrue(unknown.ex is FirebaseAccountNotFoundException)

        signIn(params(LoginType.EMAIL, isLogin = false))
        authManager.logout()
        // The stored login type is reset, so the later checks show whether a log-in sets it.
        preferences.loginType = LoginType.LOGGED_OUT

        val wrong = signIn(params(LoginType.EMAIL, password = "secret2")) as AuthResult.Error
        assertTrue(wrong.ex is FirebaseAuthInvalidCredentialsException)
        // A wrong password records account_login_failed with Firebase's error code.
        assertEquals("account_login_failed" to mapOf("type" to "email", "error" to "ERROR_WRONG_PASSWORD"), analyst.events.last())
        // A failed log-in leaves the stored login type unchanged.
        assertEquals(LoginType.LOGGED_OUT, preferences.loginType)

        assertTrue(signIn(params(LoginType.EMAIL)) is AuthResult.Success)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // A successful log-in records account_login with the signed-in user's id.
        assertEquals("account_login" to mapOf("type" to "email", "source" to "locked_profile", "user_id" to uid), analyst.events.last())
        assertEquals(LoginType.EMAIL, preferences.loginType)
    }

    @Test
    fun googleAndFacebookSignInsOpenTheirOwnLoginAndACancelIsNoFailure() {
        // The hook runs every round. It acts only once Google's sign-in intent has been started,
        // checks its request code, and answers it with a cancel and no data.
        val googleCancel = signIn(params(LoginType.GOOGLE, isLogin = false)) {
            shadowOf(activity).nextStartedActivityForResult?.let {
                assertEquals(GoogleLoginProvider.RC_SIGN_IN, it.requestCode)
                providers.getValue(NamedQualifiers.GOOGLE_PROVIDER).handleLogin(null, resultCode = Activity.RESULT_CANCELED)
            }
        } as AuthResult.Error
        // A cancelled Google sign-in ends as Error with GoogleAuthCanceledFirebaseException.
        assertTrue(googleCancel.ex is GoogleAuthCanceledFirebaseException)

        // The Facebook SDK is initialized before the Facebook provider starts its login.
        FacebookSdk.sdkInitialize(context)
        val facebookCancel = signIn(params(LoginType.FACEBOOK, isLogin = false)) {
            shadowOf(activity).nextStartedActivityForResult?.let {
                // Facebook's login is started with the Login request code from
                // CallbackManagerImpl.
                assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), it.requestCode)
                providers.getValue(NamedQualifiers.FACEBOOK_PROVIDER).handleLogin(null, it.requestCode, Activity.RESULT_CANCELED)
            }
        } as AuthResult.Error
        // The exception's text is the failure message, so an unexpected error type shows what it
        // was.
        assertTrue(facebookCancel.ex.toString(), facebookCancel.ex is FacebookAuthCanceledFirebaseException)

        // Neither cancel records an analytics event or changes the stored login type.
        assertEquals(emptyList<Pair<String, Map<String, String>>>(), analyst.events)
        assertEquals(LoginType.LOGGED_OUT, preferences.loginType)
    }

    @Test
    fun signOutReportsTheAccountThenSignsOutOfEveryProvider() {
        signIn(params(LoginType.EMAIL, isLogin = false))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        preferences.avatarAssetPath = "file:///android_asset/avatars/img_profile_user_avatar_7.webp"
        FacebookSdk.sdkInitialize(context)
        // A current Facebook token is set, so sign-out also has a Facebook session to clear.
        AccessToken.setCurrentAccessToken(AccessToken("token", "0", "facebook-user", null, null, null, null, null, null, null))

        // No waiting follows, so each effect asserted below is in place by the time execute
        // returns.
        SignOutUseCase(authManager, providers, SaveLoginTypeUseCase(preferences), authAnalytics, preferences).execute(Unit)

        // The logout event carries the type and the id of the user signed in beforehand.
        assertEquals("account_logout" to mapOf("type" to "email", "user_id" to uid), analyst.events.last())
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertEquals(AuthState.LoggedOut, authManager.authFlowable.blockingFirst())
        assertEquals(null, AccessToken.getCurrentAccessToken())
        assertEquals(LoginType.LOGGED_OUT, preferences.loginType)
        // Sign-out also resets the chosen avatar to the placeholder.
        assertEquals(AvatarRepository.PLACEHOLDER_ASSET_PATH, preferences.avatarAssetPath)
    }
}
