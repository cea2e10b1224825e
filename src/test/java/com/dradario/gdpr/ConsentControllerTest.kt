/*
 * Drives the GDPR and CCPA consent flow against a local server whose answer gives the dialog type,
 * minimum age and country. ConsentController is a process-wide object that init prepares again in
 * each test. Each test therefore waits for the result with its own minAge and removes the shared
 * listener at the end. The events and changes lists are synchronized because callbacks can come
 * from other threads. The tests show the GDPR, custom and full-screen dialogs, walk through the
 * settings, confirmation and legal page activities, and check the listener changes, analytics
 * events and stored consent state each path gives.
 */
package com.dradario.gdpr

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.gdpr.android.ConsentBundleArguments
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.controller.ConsentCheckerInitListener
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentListener
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.android.controller.DialogParams
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import com.dradario.gdpr.android.dialog.FullScreenConsentDialog
import com.dradario.gdpr.android.settings.AndroidConsentSettingsHolder
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.gdpr.base.ConsentResult
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.IdProvider
import com.dradario.gdpr.base.PrivacyItem
import com.dradario.gdpr.base.PrivacyParams
import com.dradario.gdpr.base.analytics.ConsentAnalytics
import com.dradario.karaoke.tap
import java.time.Duration
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The app's own custom consent dialog is full screen too; this one reuses the library's layout. */
class FullScreenTestConsentDialog : CustomConsentDialog() {
    /**
     * Gives the custom dialog the library's consent layout, so the same view ids are found.
     */
    override val layoutResId = R.layout.al_gdpr_fragment_consent
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConsentControllerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Analytics events with their parameters; awaitEvent reads it while other threads may still be
     * adding.
     */
    private val events = Collections.synchronizedList(mutableListOf<Pair<String, Map<String, String>>>())
    /**
     * Listener callbacks as name=value strings in arrival order, compared whole by the tests.
     */
    private val changes = Collections.synchronizedList(mutableListOf<String>())
    private lateinit var server: LoopbackConsentServer

    private val analytics = object : ConsentAnalytics {
        override fun sendEvent(eventName: String, params: Map<String, String>) {
            events += eventName to params
        }
    }

    private val listener = object : ConsentListener {
        override fun onConsentFlowStateChanged(completed: Boolean) {
            changes += "completed=$completed"
        }

        override fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean) {
            changes += "advertising=$enabled"
        }

        override fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean) {
            changes += "analytics=$enabled"
        }

        override fun contactSupport() {
            changes += "contactSupport"
        }
    }

    /**
     * Partner privacy links passed to the dialogs: one advertising item and one analytics item.
     */
    private val links = PrivacyParams(
        advtLinks = listOf(PrivacyItem("Ad partner", "https://ads.example/privacy")),
        analyticsLinks = listOf(PrivacyItem("Analytics partner", "https://analytics.example/privacy"))
    )

    @Before
    fun setUp() {
        // A new local server for each test, then init on the shared controller.
        server = LoopbackConsentServer()
        ConsentController.init(app)
    }

    @After
    fun tearDown() {
        // Removes the shared listener, so a later test does not record into this test's list.
        ConsentController.removeConsentListener(listener)
        server.close()
    }

    /**
     * Starts the check and waits for its own result: the controller is a process-wide object, so
     * each test answers with its own minAge to tell its result from an earlier test's.
     */
    private fun startCheck(minAge: Int?): ConsentResult {
        // onInit may run on another thread; the blocking queue hands the results to the test
        // thread.
        val results = LinkedBlockingQueue<ConsentResult>()
        val initListener = object : ConsentCheckerInitListener {
            override fun onInit(consentResult: ConsentResult) {
                results.add(consentResult)
            }
        }
        ConsentController.addInitListener(initListener)
        ConsentController.startConsentCheck(analytics, ConsentEnvironment.PROD, object : IdProvider {
            override fun provideId() = "test-aaid"
        })
        try {
            while (true) {
                // Each poll waits up to 10 seconds; a result with another minAge is skipped, and
                // null matches a result that has no minAge.
                val result = results.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no consent result")
                if (result.minAge == minAge) return result
            }
        } finally {
            // Removed even when the wait fails, so the listener collects no later test's results.
            ConsentController.removeInitListener(initListener)
        }
    }

    private fun awaitEvent(name: String): Map<String, String> {
        // Polls 50 times, 100 ms apart (about five seconds), for the latest event with that name
        // and returns its parameters.
        repeat(50) {
            synchronized(events) { events.lastOrNull { it.first == name } }?.let { return it.second }
            Thread.sleep(100)
        }
        throw AssertionError("no $name event in $events")
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun TextView.clickLink(linkText: String) {
        // Looks up the ClickableSpan over the link text and clicks it; single fails unless exactly
        // one span covers it.
        val spanned = text as Spanned
        val start = spanned.indexOf(linkText)
        spanned.getSpans(start, start + linkText.length, ClickableSpan::class.java).single().onClick(this)
    }

    @Test
    fun gdprCheckShowsTheConsentDialogAndAcceptGrantsBoth() {
        // The answer sets the dialog type; minAge 16 also appears in the dialog body.
        server.answer("""{"dialogType":"gdpr","minAge":16,"country":"DE"}""")
        assertEquals(DialogType.GDPR, startCheck(minAge = 16).dialogType)
        // The check fetched the root path with GET.
        assertEquals("GET / HTTP/1.1", server.takeGet())
        // A listener that leaves when the flow completes (as the app's wait for consent does) comes first.
        ConsentController.addConsentListener(object : ConsentListener {
            // This listener removes itself from inside the callback; the listener added after it
            // must still get its calls.
            override fun onConsentFlowStateChanged(completed: Boolean) = ConsentController.removeConsentListener(this)
            override fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean) {}
            override fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean) {}
            override fun contactSupport() {}
        }, getInitState = false)
        // getInitState false keeps the current state from being replayed, so changes holds only
        // what the dialog causes.
        ConsentController.addConsentListener(listener, getInitState = false)
        val host = host()

        // The dialog is found on the host activity under the tag GdprConsentDialog.
        ConsentController.showConsentDialogIfNeeded(DialogParams("Karaoke", AccessMode.STRICT, AppLegalInfo.Dradario, links))
        idleMain()
        val fragment = host.supportFragmentManager.findFragmentByTag("GdprConsentDialog") as DialogFragment
        val dialog = fragment.requireDialog()
        // The GDPR dialog cannot be dismissed by back or by tapping outside.
        assertFalse(fragment.isCancelable)
        assertEquals("Welcome to Karaoke", dialog.findViewById<TextView>(R.id.al_gdpr_tv_consent_title).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.al_gdpr_tv_consent_body).text.contains("you are 16 or older"))

        dialog.findViewById<View>(R.id.al_gdpr_btn_consent_accept).tap()
        idleMain()
        // Accepting enables advertising and analytics before reporting the flow complete.
        assertEquals(listOf("advertising=true", "analytics=true", "completed=true"), changes)
        assertTrue(ConsentController.consentFlowCompleted())
        assertEquals("test-aaid", awaitEvent("gdpr_accepted")["aaid"])
        assertNull(host.supportFragmentManager.findFragmentByTag("GdprConsentDialog"))
        // The activity started after acceptance is recognised by the controller as coming from
        // consent.
        assertTrue(ConsentController.recreatedFromConsent(shadowOf(app).nextStartedActivity))
    }

    @Test
    fun ccpaFullScreenCustomDialogOpensSettingsAndAnOptOutWaitsForItsConfirmation() {
        server.answer("""{"dialogType":"ccpa","minAge":0,"country":"US"}""")
        // minAge 0 still marks this test's own result.
        startCheck(minAge = 0)
        ConsentController.addConsentListener(listener, getInitState = false)
        val host = host()

        ConsentController.showConsentDialogIfNeeded(
            DialogParams(
                "Karaoke", AccessMode.STRICT, AppLegalInfo.Dradario, links,
                CustomDialogParams(FullScreenTestConsentDialog::class.java)
            )
        )
        idleMain()
        val view = (host.supportFragmentManager.findFragmentByTag("CustomConsentDialog") as DialogFragment).requireView()
        assertEquals("Your privacy choices", view.findViewById<TextView>(R.id.al_gdpr_tv_consent_title).text.toString())
        // The privacy settings link in the body logs privacy_settings with source popup and starts
        // the settings activity.
        view.findViewById<TextView>(R.id.al_gdpr_tv_consent_body).clickLink("privacy settings")
        assertEquals(mapOf("source" to "popup"), awaitEvent("privacy_settings"))

        val settingsIntent = shadowOf(app).nextStartedActivity
        assertEquals(PrivacySettingsActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(PrivacySettingsActivity::class.java, settingsIntent).setup().get()
        // The plain settings screen hides the contact link that the with-contact screen shows.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tv_analytics_settings_contact).visibility)
        // Runs main-looper work due within the next 300 ms before the switch is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Turns the advertising switch off; analytics stays on.
        settings.findViewById<View>(R.id.al_gdpr_si_advertising).findViewById<View>(R.id.sw_settings_item).tap()
        settings.findViewById<View>(R.id.btn_analytics_settings_save).tap()
        idleMain()
        // A CCPA opt-out changes nothing until it is confirmed.
        assertTrue(changes.isEmpty())

        val confirmIntent = shadowOf(app).nextStartedActivity
        assertEquals(DataShareConfirmationActivity::class.java.name, confirmIntent.component!!.className)
        val confirmation = Robolectric.buildActivity(DataShareConfirmationActivity::class.java, confirmIntent).setup().get()
        // Confirming applies the opt-out: advertising off, analytics on, flow complete, and a
        // ccpa_settings_saved event with source popup.
        confirmation.findViewById<View>(R.id.btn_data_confirmation_confirm).tap()
        idleMain()
        assertEquals(listOf("advertising=false", "analytics=true", "completed=true"), changes)
        assertFalse(ConsentController.advertisingDataEnabled())
        assertTrue(ConsentController.analyticsDataEnabled())
        assertEquals(mapOf("source" to "popup", "advertising" to "off", "analytics" to "on"), awaitEvent("ccpa_settings_saved"))
        assertTrue(confirmation.isFinishing)
    }

    @Test
    fun privacySettingsFromTheAppOfferSupportAndTheLegalPagesOpenInTheWebScreen() {
        server.answer("""{"dialogType":"gdpr","minAge":13,"country":"GB"}""")
        startCheck(minAge = 13)
        ConsentController.addConsentListener(listener, getInitState = false)
        host()

        // Opened from the app rather than the popup, so source is settings and the with-contact
        // screen starts.
        ConsentController.openPrivacySettings()
        assertEquals(mapOf("source" to "settings"), awaitEvent("privacy_settings"))
        val settingsIntent = shadowOf(app).nextStartedActivity
        assertEquals(PrivacySettingsWithContactActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(PrivacySettingsWithContactActivity::class.java, settingsIntent).setup().get()
        val contact = settings.findViewById<TextView>(R.id.tv_analytics_settings_contact)
        assertEquals(View.VISIBLE, contact.visibility)
        // Contact support calls the listener's contactSupport before any permission change.
        contact.clickLink("Contact support")
        settings.findViewById<View>(R.id.btn_analytics_settings_save).tap()
        idleMain()
        assertEquals(listOf("contactSupport", "advertising=true", "analytics=true", "completed=true"), changes)
        assertEquals(mapOf("source" to "settings", "advertising" to "on", "analytics" to "on"), awaitEvent("gdpr_settings_saved"))
        // Takes the activity started after the save, so the next read gets the web screen.
        shadowOf(app).nextStartedActivity

        // The terms page opens in WebActivity, which loads the legal info's terms url and finishes
        // when closed.
        ConsentController.openTermsOfUse(AppLegalInfo.Dradario)
        val webIntent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, webIntent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, webIntent).setup().get()
        assertEquals("Terms of Use", web.findViewById<TextView>(R.id.tv_webview_title).text.toString())
        assertEquals(AppLegalInfo.Dradario.termsOfServiceUrl, shadowOf(web.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        web.findViewById<View>(R.id.btn_webview_close).tap()
        assertTrue(web.isFinishing)
    }

    @Test
    fun theFullScreenDialogShowsThePublishersHeaderAndItsNextButtonAccepts() {
        server.answer("""{"dialogType":"ccpa","minAge":14,"country":"US"}""")
        startCheck(minAge = 14)
        ConsentController.addConsentListener(listener, getInitState = false)
        val host = host()

        // Shown directly rather than through showConsentDialogIfNeeded; the arguments pick the
        // CCPA type and the consent theme.
        FullScreenConsentDialog.show(
            host, ConsentBundleArguments(null, DialogType.CCPA, "Karaoke", 0, R.style.Theme_Al_gdpr_ConsentAppTheme)
        )
        idleMain()
        val view = (host.supportFragmentManager.findFragmentByTag("FullScreenConsentDialog") as DialogFragment).requireView()
        val header = view.findViewById<ImageView>(R.id.alGdprFullScreenHeaderIV).drawable
        // The header is checked by the resource id its drawable was created from.
        assertEquals(R.drawable.ic_al_gdpr_header_dradario, shadowOf(header).createdFromResId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.alGdprFullScreenSettingsTV).visibility)
        assertTrue(view.findViewById<TextView>(R.id.alGdprFullScreenSubtitleTV).text.contains("Privacy Policy"))

        // The next button accepts, giving the same changes as the GDPR accept plus a ccpa_accepted
        // event.
        view.findViewById<View>(R.id.alGdprFullScreenNextButtonMB).tap()
        idleMain()
        assertEquals(listOf("advertising=true", "analytics=true", "completed=true"), changes)
        assertEquals("test-aaid", awaitEvent("ccpa_accepted")["aaid"])
    }

    @Test
    fun noDialogNeededCompletesTheFlowAtOnceAndTheStoredStateIsReusedOnTheNextStart() {
        // Type none needs no dialog, so the flow completes during the check.
        server.answer("""{"dialogType":"none","minAge":21,"country":"JP"}""")
        startCheck(minAge = 21)
        assertTrue(ConsentController.consentFlowCompleted())
        // With getInitState left at its default, the stored state is replayed at once, giving all
        // three changes with no dialog.
        ConsentController.addConsentListener(listener)
        assertEquals(listOf("advertising=true", "analytics=true", "completed=true"), changes)
        val host = host()
        ConsentController.showConsentDialogIfNeeded(DialogParams("Karaoke", AccessMode.STRICT, AppLegalInfo.Dradario, links))
        idleMain()
        // For type none nothing is added to the host's fragments.
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
        // The type is stored in settings read through AndroidConsentSettingsHolder.
        assertEquals(DialogType.NONE, AndroidConsentSettingsHolder(app).consentType)
        // Consumes the first check's request.
        server.takeGet()

        // init runs again, as at the next start of the app.
        ConsentController.init(app)
        // This check returns the stored none type without a minAge.
        assertEquals(DialogType.NONE, startCheck(minAge = null).dialogType)
        // No second request reaches the server; the stored result is reused.
        assertNull(server.takeGet())
    }
}
