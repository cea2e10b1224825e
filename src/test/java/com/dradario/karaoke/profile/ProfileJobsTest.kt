/*
 * Drives the profile screens end to end inside DashboardActivity under Robolectric. The flows are
 * email sign-up and log-in, password reset, editing the name and avatar, password change,
 * launching Google and Facebook sign-in, and logging out from the settings. Every step polls:
 * waitFor advances the main looper in 50 ms steps until a condition holds, and fails after 30 s of
 * real time with a list of the fragments and router controllers on screen. type and click wait for
 * their view before acting on it. openProfile must run first in each test, because it assigns
 * activity, which all the helpers read. The @Before hook signs out of FirebaseAuth, and each test
 * instance gets a fresh address.
 */
package com.dradario.karaoke.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.tap
import com.dradario.karaoke.profile.data.preferences.KaraokeAuthPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/** The profile's jobs, from the dashboard's profile tab, on the Firebase Auth and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StoreApplication::class)
class ProfileJobsTest {

    /**
     * Assigned by openProfile. The waitFor failure message also reads it, so a wait before
     * openProfile would fail on the uninitialized property.
     */
    private lateinit var activity: DashboardActivity
    private val email = "singer-${UUID.randomUUID()}@example.com"

    @Before
    fun signedOut() = FirebaseAuth.getInstance().signOut()

    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, so a wait whose condition never holds
        // ends after about 30 s.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // check throws IllegalStateException, and its message is only built on timeout, naming
            // the wait and what is on screen.
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; on screen: " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName } +
                    " " + (activity.router.backstack.map { it.controller.javaClass.simpleName })
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * isShown also needs every ancestor to be visible and attached, and a missing view counts as
     * not shown.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, text: String) {
        // The resource entry name goes into the wait's description, so a timeout names the field.
        waitFor("field ${activity.resources.getResourceEntryName(id)}") { shown(id) }
        activity.findViewById<EditText>(id).setText(text)
    }
    /**
     * The root defaults to the activity's decor view. Views in a dialog live in their own window,
     * so a caller passes that window's root instead.
     */
    private fun click(id: Int, root: () -> View? = { activity.window.decorView }) {
        // A shown view with zero width has not been laid out yet, so clicking waits for both
        // conditions.
        waitFor("view ${activity.resources.getResourceEntryName(id)}") { root()?.findViewById<View>(id)?.run { isShown && width > 0 } == true }
        root()!!.findViewById<View>(id).tap()
        // Idling runs the work that the tap posted before the next step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dashboard as the app starts it, on its profile tab. */
    private fun openProfile() {
        // setup() takes the dashboard through create, start, resume and visible.
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("the dashboard") { activity.findViewById<View>(com.dradario.karaoke.R.id.dashboardNavigationBNV) != null }
        activity.findViewById<BottomNavigationView>(com.dradario.karaoke.R.id.dashboardNavigationBNV).selectedItemId =
            com.dradario.karaoke.R.id.dashboard_navigation_profile
        // Either the logged-out profile (email button) or the logged-in one (user name) counts as
        // the profile being open.
        waitFor("the profile") { shown(R.id.profile_email_button_tv) || shown(R.id.profile_user_name) }
    }

    private fun signUp(name: String) {
        openProfile()
        click(R.id.profile_email_button_tv)
        type(R.id.profile_email_auth_name_et, name)
        type(R.id.profile_email_auth_email_et, email)
        type(R.id.profile_email_auth_password_et, "secret1")
        click(R.id.profile_email_auth_sign_up_button_tv)
        // Sign-up is done when the profile switches to the logged-in layout showing the user name.
        waitFor("the logged-in profile") { shown(R.id.profile_user_name) }
    }

    @Test
    fun signUpByEmailShowsTheNewAccountsNameAndItsTabs() {
        signUp("Ann")
        assertEquals("Ann", text(R.id.profile_user_name))
        val tabs = activity.findViewById<TabLayout>(R.id.profile_tabs)
        // The logged-in profile has exactly these two tabs, in this order.
        assertEquals(listOf("My Songs", "Game Stats"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // no recordings yet: My Songs' empty page sends the singer to the songbook
        assertEquals("No songs yet", text(R.id.profile_stub_empty_data_title))
        click(R.id.profile_stub_empty_data_button)
        val navigation = activity.findViewById<BottomNavigationView>(com.dradario.karaoke.R.id.dashboardNavigationBNV)
        // The empty page's button moves the bottom navigation to the songbook tab.
        waitFor("the songbook tab") { navigation.selectedItemId == com.dradario.karaoke.R.id.dashboard_navigation_songbook }
    }

    @Test
    fun googleAndFacebookOpenTheirOwnSignInAndACancelLeavesTheProfileLoggedOut() {
        // Play Services keeps the manifest's version it read first in the test JVM (see SignInTest): read this app's.
        Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
        openProfile()
        // Each pair holds a provider button and the simple class name of the screen it must open.
        listOf(R.id.profile_google_button_tv to "SignInHubActivity", R.id.profile_facebook_button_tv to "FacebookActivity").forEach { (button, screen) ->
            click(button)
            // This is a local lateinit, filled inside the wait lambda once an activity-for-result
            // shows up.
            lateinit var started: org.robolectric.shadows.ShadowActivity.IntentForResult
            // nextStartedActivityForResult removes the intent it returns, so each button's launch
            // is seen once.
            waitFor("the $screen") { shadowOf(activity).nextStartedActivityForResult?.also { started = it } != null }
            assertEquals(screen, started.intent.component!!.shortClassName.substringAfterLast('.'))
            // A cancelled result is handed back to the dashboard, as if the user backed out of the
            // provider's screen.
            shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idle()
            // After a cancel the logged-out profile is still shown.
            assertTrue(shown(R.id.profile_email_button_tv))
        }
        // Neither cancel shows a toast.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getLatestToast())
    }

    @Test
    fun signUpButtonGoesWhenTheAddressIsEditedIntoAnInvalidOne() {
        openProfile()
        click(R.id.profile_email_button_tv)
        type(R.id.profile_email_auth_name_et, "Ann")
        type(R.id.profile_email_auth_email_et, email)
        type(R.id.profile_email_auth_password_et, "secret1")
        // The button appears only once the name, address and password are all valid.
        waitFor("the sign-up button") { shown(R.id.profile_email_auth_sign_up_button_tv) }
        // Cutting at the first dot turns "singer-<uuid>@example.com" into "singer-<uuid>@example".
        // A UUID string has no dots, so only the domain is cut.
        type(R.id.profile_email_auth_email_et, email.substringBefore('.'))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown(R.id.profile_email_auth_sign_up_button_tv))
    }

    @Test
    fun signUpWithAUsedAddressOffersTheLogInWithThatAddress() {
        FirebaseAuth.getInstance().apply { createUserWithEmailAndPassword(email, "secret1"); signOut() }
        openProfile()
        click(R.id.profile_email_button_tv)
        type(R.id.profile_email_auth_name_et, "Ann")
        type(R.id.profile_email_auth_email_et, email)
        type(R.id.profile_email_auth_password_et, "secret2")
        click(R.id.profile_email_auth_sign_up_button_tv)
        waitFor("the used-address message") { shown(R.id.profile_email_auth_error_tv) }
        val message = activity.findViewById<TextView>(R.id.profile_email_auth_error_tv)
        (message.text as android.text.Spanned).getSpans(0, message.length(), android.text.style.ClickableSpan::class.java).single().onClick(message)
        waitFor("the log-in form") { shown(R.id.profile_email_login_email_et) }
        // The log-in form comes up with the used address already filled in.
        assertEquals(email, text(R.id.profile_email_login_email_et))
        // Offering the log-in signs no one in.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun logInShowsTheErrorForAWrongPasswordAndSignsInWithTheRightOne() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, "secret1")
        // The display name is set on the Firebase user before the profile opens, and the profile
        // shows it after log-in.
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Bo").build())
        auth.signOut()
        openProfile()
        click(R.id.profile_log_in_button_tv)
        type(R.id.profile_email_login_email_et, email)
        type(R.id.profile_email_login_password_et, "wrong1")
        click(R.id.profile_email_login_log_in_button_tv)
        // A wrong password keeps the form up and shows its error text.
        waitFor("the log-in error") { shown(R.id.profile_email_login_error_tv) }

        type(R.id.profile_email_login_password_et, "secret1")
        click(R.id.profile_email_login_log_in_button_tv)
        waitFor("the logged-in profile") { shown(R.id.profile_user_name) }
        assertEquals("Bo", text(R.id.profile_user_name))
    }

    @Test
    fun forgotPasswordSendsTheResetMailToTheTypedAddress() {
        FirebaseAuth.getInstance().apply { createUserWithEmailAndPassword(email, "secret1"); signOut() }
        openProfile()
        click(R.id.profile_log_in_button_tv)
        type(R.id.profile_email_login_email_et, email)
        click(R.id.profile_email_login_password_forgot_tv)
        click(R.id.profile_reset_password_send_button_tv)
        waitFor("the sent mail") { shown(R.id.profile_reset_password_log_in_tv) }
        // The sent-mail title quotes the address that was typed on the log-in form.
        assertEquals("A link to reset your password was sent to $email", text(R.id.profile_reset_password_title_tv))
    }

    @Test
    fun editProfileSavesTheNewNameAndTheChosenAvatar() {
        signUp("Ann")
        click(R.id.profile_edit)
        type(R.id.edit_profile_name_et, "Cy")
        click(R.id.edit_profile_change_avatar)
        val list = { activity.findViewById<RecyclerView>(R.id.update_avatar_list) }
        // The wait holds until the list has bound a view holder for position 3.
        waitFor("the avatars") { list()?.findViewHolderForAdapterPosition(3) != null }
        list().findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.update_avatar_image).tap()
        // The choice counts once the checkbox of position 3 is checked.
        waitFor("the chosen avatar") { list().findViewHolderForAdapterPosition(3)?.itemView?.findViewById<android.widget.CheckBox>(R.id.update_avatar_checkbox)?.isChecked == true }
        click(R.id.update_avatar_back)
        click(R.id.edit_profile_edit_details_btn)
        waitFor("the profile with the new name") { shown(R.id.profile_user_name) && text(R.id.profile_user_name) == "Cy" }
        // Choosing position 3 stores the avatar_3 asset path in preferences.
        assertEquals("file:///android_asset/avatars/img_profile_user_avatar_3.webp", KaraokeAuthPreferences(activity).avatarAssetPath)
    }

    @Test
    fun changePasswordNeedsTheCurrentPassword() {
        signUp("Ann")
        click(R.id.profile_edit)
        // An email account's edit screen offers the password change.
        assertTrue(shown(R.id.edit_profile_change_password_til))
        click(R.id.edit_profile_change_password_et)
        type(R.id.profile_change_password_current_password_et, "wrong1")
        type(R.id.profile_change_password_new_password_et, "secret2")
        click(R.id.profile_change_password_edit_details_btn)
        // A wrong current password puts an error on its TextInputLayout instead of leaving the
        // screen.
        waitFor("the invalid password error") { activity.findViewById<TextInputLayout>(R.id.profile_change_password_current_password_til).error != null }

        type(R.id.profile_change_password_current_password_et, "secret1")
        click(R.id.profile_change_password_edit_details_btn)
        // With the right current password, the change goes through and returns to the edit screen.
        waitFor("the edit screen again") { shown(R.id.edit_profile_name_et) }
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        // Signing in with the new password is the proof the change reached FirebaseAuth.
        assertTrue(auth.signInWithEmailAndPassword(email, "secret2").isSuccessful)
    }

    @Test
    fun editProfileOffersNoPasswordChangeToAGoogleAccount() {
        // Signs in with a Google credential before the dashboard starts, so the profile opens
        // logged in.
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("google-$email", null))
        // The stored login type is also set to GOOGLE, matching how a Google sign-in would leave
        // preferences.
        KaraokeAuthPreferences(androidx.test.core.app.ApplicationProvider.getApplicationContext()).loginType =
            com.dradario.karaoke.profile.authentification.LoginType.GOOGLE
        openProfile()
        click(R.id.profile_edit)
        waitFor("the edit screen") { shown(R.id.edit_profile_name_til) }
        // For this account, both the password and email fields are GONE.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.edit_profile_change_password_til, R.id.edit_profile_email_til).map { activity.findViewById<View>(it).visibility })
    }

    @Test
    fun logOutInTheSettingsShowsTheLoggedOutProfile() {
        signUp("Ann")
        click(R.id.profile_more)
        // Finds the settings dialog by its tag and gives its window's root. It yields null until
        // the dialog shows, so click keeps waiting.
        val settings = { (activity.supportFragmentManager.findFragmentByTag(DashboardActivity.PROFILE_MORE_TAG) as? DialogFragment)?.dialog?.window?.decorView }
        click(com.dradario.karaoke.R.id.settingsItemLogOut, settings)
        waitFor("the logged-out profile") { shown(R.id.profile_email_button_tv) }
        // The logged-out profile also means FirebaseAuth has no current user.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
