/*
 * Exercises the account use cases against FirebaseAuth and Firestore under Robolectric. They cover
 * existence checks, password reset and change, name and avatar updates, stored login type and
 * avatar path, and the bundled avatar list. The @Before hook signs out, and every test instance
 * gets its own random address, so accounts never carry over between tests. The result helper
 * collects an Rx answer by idling the main looper. signUp creates the Firebase user, takes the
 * LoggedIn state from FirebaseAuthManager and saves the user document that the update tests read
 * back through document. RecordingAnalyst keeps every analytics event for assertions.
 */
package com.dradario.karaoke.profile

import android.os.Looper
import com.dradario.analytics.RecordingAnalyst
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.FirebaseAccountNotFoundException
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase.UpdateUserPasswordData
import com.dradario.karaoke.profile.authentification.providers.FirebaseAuthManager
import com.dradario.karaoke.profile.authentification.providers.await
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.data.entities.UserData
import com.dradario.karaoke.profile.data.preferences.KaraokeAuthPreferences
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account rules the profile screens rest on: checks, password rules, updates, stored settings, avatars. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Events are kept as pairs of name and parameter map, read below through first and second.
     */
    private val analyst = RecordingAnalyst()
    private val authAnalytics = AuthAnalytics(analyst)
    private val authManager = FirebaseAuthManager(authAnalytics)
    private val repository = KaraokeUserRepository()
    private val preferences = KaraokeAuthPreferences(context)
    /**
     * JUnit builds a new instance for each test, so each test signs up with its own address.
     */
    private val email = "singer-${UUID.randomUUID()}@example.com"

    /**
     * Subscribes, then idles the main looper up to 100 times with 10 ms sleeps, about one second
     * of real time, and returns the first value. Because T is non-null, a null slot always means
     * "not yet".
     */
    private fun <T : Any> result(single: Single<T>): T {
        var value: T? = null
        // The error callback rethrows instead of storing the error, so a failed Single never
        // produces a value here.
        single.subscribe({ value = it }, { throw it })
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun signUp(name: String = "Ann"): AuthState.LoggedIn {
        // await turns the Firebase Task into a Single. The password "secret1" is the one the
        // password tests rely on.
        result(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await())
        // blockingFirst takes the manager's current state, and the cast fails the test if the new
        // account is not logged in.
        val state = authManager.authFlowable.blockingFirst() as AuthState.LoggedIn
        // Saves the Firestore user document. The photoURL that appears there later as an empty
        // string comes from the repository, not from this call.
        result(repository.saveUserData(UserData(state.id, email, name)))
        return state
    }

    /**
     * Task.getResult throws if the task is incomplete, so this relies on the read having finished
     * when get returns.
     */
    private fun document(uid: String) =
        FirebaseFirestore.getInstance().collection("users").document(uid).get().result.data

    @Before
    fun signedOut() = authManager.logout()

    @Test
    fun accountCheckTellsUnknownMalformedAndExistingAddresses() {
        val check = CheckAccountExistsUseCase(authManager)
        // An unknown address yields Error carrying the app's FirebaseAccountNotFoundException.
        val unknown = result(check.execute(email)) as AuthResult.Error
        assertTrue(unknown.ex is FirebaseAccountNotFoundException)

        // A malformed address fails with Firebase's invalid-credentials exception rather than "not
        // found".
        val malformed = result(check.execute("not-an-address")) as AuthResult.Error
        assertTrue(malformed.ex is FirebaseAuthInvalidCredentialsException)

        signUp()
        assertTrue(result(check.execute(email)) is AuthResult.Success)
        assertTrue(result(ResetPasswordUseCase(authManager).execute(email)) is AuthResult.Success)
        // Prefixing "x" makes the address unknown, so the reset is refused.
        assertTrue(result(ResetPasswordUseCase(authManager).execute("x$email")) is AuthResult.Error)
    }

    @Test
    fun passwordChangesOnlyAfterTheCurrentOneIsConfirmed() {
        signUp()
        val update = UpdateUserPasswordUseCase(authManager)

        val wrong = result(update.execute(UpdateUserPasswordData("wrong-1", "newSecret"))) as AuthResult.Error
        assertTrue(wrong.ex is FirebaseAuthInvalidCredentialsException)
        // A failed Firebase call records firebase_request_failed, with Firebase's error code in
        // the error parameter.
        assertEquals("firebase_request_failed", analyst.events.last().first)
        assertEquals("ERROR_WRONG_PASSWORD", analyst.events.last().second["error"])
        // An empty current password is refused before any change happens.
        assertTrue(result(update.execute(UpdateUserPasswordData("", "newSecret"))) is AuthResult.Error)
        // A five-character new password is refused, while the accepted ones here have seven and
        // nine characters.
        assertTrue(result(update.execute(UpdateUserPasswordData("secret1", "short"))) is AuthResult.Error)
        assertTrue(result(update.execute(UpdateUserPasswordData("secret1", "newSecret"))) is AuthResult.Success)

        authManager.logout()
        val signIn = { password: String -> FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password) }
        // After the change, the old password no longer signs in and the new one does.
        assertTrue(result(signIn("secret1").await()) is AuthResult.Error)
        assertTrue(result(signIn("newSecret").await()) is AuthResult.Success)
    }

    @Test
    fun nameUpdateNeedsANameAndASignedInUser() {
        val update = UpdateUserNameUseCase(authManager, repository)
        // Waits for the manager's first state, the signed-out one left by @Before.
        authManager.authFlowable.blockingFirst()
        // With no signed-in user, even a valid name is refused.
        assertTrue(result(update.execute("Bob")) is AuthResult.Error)

        val user = signUp("Ann")
        assertTrue(result(update.execute("   ")) is AuthResult.Error)
        // The blank-name refusal leaves the stored document unchanged.
        assertEquals("Ann", document(user.id)!!["displayName"])

        assertTrue(result(update.execute("Bob")) is AuthResult.Success)
        assertEquals("Bob", (authManager.authFlowable.blockingFirst() as AuthState.LoggedIn).userName)
        // The whole document is compared: only displayName changes, and email and the empty
        // photoURL stay as they were.
        assertEquals(mapOf("email" to email, "displayName" to "Bob", "photoURL" to ""), document(user.id))
    }

    @Test
    fun avatarUpdateKeepsPicturesOfTheAppLocalAndSendsOthersToTheAccount() {
        val update = UpdateUserAvatarUseCase(authManager, repository, preferences)
        val asset = "file:///android_asset/avatars/img_profile_user_avatar_9.webp"
        val picture = "https://example.com/me.png"
        authManager.authFlowable.blockingFirst()

        // A blank path is refused even before the signed-in check matters.
        assertTrue(result(update.execute(" ")) is AuthResult.Error)
        // A remote picture is refused while signed out, since it must go to the account.
        assertTrue(result(update.execute(picture)) is AuthResult.Error)
        assertTrue(result(update.execute(asset)) is AuthResult.Success)
        // An app asset is accepted while signed out and kept only in local preferences.
        assertEquals(asset, preferences.avatarAssetPath)

        val user = signUp()
        assertTrue(result(update.execute(picture)) is AuthResult.Success)
        assertEquals(picture, document(user.id)!!["photoURL"])
        // Sending a remote picture to the account resets the local asset back to the placeholder.
        assertEquals(AvatarRepository.PLACEHOLDER_ASSET_PATH, preferences.avatarAssetPath)
    }

    @Test
    fun storedLoginTypeAndAvatarStartFromTheirDefaultsAndFollowChanges() {
        // On fresh preferences, the login type starts as LOGGED_OUT.
        assertEquals(LoginType.LOGGED_OUT, preferences.loginType)
        val paths = mutableListOf<String>()
        // The observable gives its current value on subscribe, so the placeholder is collected
        // before any change.
        preferences.getAvatarAssetPathObservable().subscribe { paths += it }
        SaveLoginTypeUseCase(preferences).execute(LoginType.GOOGLE)
        preferences.avatarAssetPath = "file:///android_asset/avatars/img_profile_user_avatar_3.webp"
        // Idling delivers the emissions that were posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // A new preferences instance reads GOOGLE, which shows the use case persisted it.
        assertEquals(LoginType.GOOGLE, KaraokeAuthPreferences(context).loginType)
        // Exactly two emissions arrive: the initial placeholder, then the path set above.
        assertEquals(listOf(AvatarRepository.PLACEHOLDER_ASSET_PATH, "file:///android_asset/avatars/img_profile_user_avatar_3.webp"), paths)
    }

    @Test
    fun avatarChoiceIsThePlaceholderAndOneHundredTenPicturesThatAllShip() {
        val avatars = AvatarRepository().provideAvatars().blockingGet()

        // 111 avatars is the placeholder plus 110 pictures.
        assertEquals(111, avatars.size)
        assertEquals(AvatarRepository.PLACEHOLDER_ASSET_PATH, avatars.first().id)
        // Putting the ids into a set keeps the count at 111, so no id repeats.
        assertEquals(111, avatars.map { it.id }.toSet().size)
        for (avatar in avatars) {
            // The id doubles as the failure message, which names the offending entry.
            assertTrue(avatar.id, AvatarRepository.isAsset(avatar.id))
            context.assets.open(avatar.id.removePrefix("file:///android_asset/")).use { assertTrue(it.read() >= 0) }
        }
    }
}
