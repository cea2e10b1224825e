/*
 * Tests the older exit dialog in the exit_dialog package, using a feature that lists two apps to
 * promote. The first test registers a browser for https view intents and shows the dialog with a
 * controller whose analytics and dismiss are recorded. It then taps the banner and checks the
 * events, the store url, that the activity finishes and that the process was killed. The second
 * test checks which app findPromoApp picks as the listed apps get installed, and checks an Amazon
 * url built with a referrer.
 */
package com.dradario.exit_dialog

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.SimpleAnalyst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderExitDialogTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val log = mutableListOf<String>()

    /**
     * Apps listed in order of preference, each with a slug and a package; positiveText sets the
     * label of the positive button.
     */
    private val feature = ExitDialogFeature().apply {
        exitApps = arrayOf(
            ExitDialogFeature.ExitAppItem("tuner_promo", "com.dradario.guitar.tuner"),
            ExitDialogFeature.ExitAppItem("piano_promo", "com.dradario.realpianofree")
        )
        positiveText = "Leave"
    }

    @Test
    fun theBannerOpensThePromotedAppOnTheMarketAndTheAppCloses() {
        val browser = ComponentName("browser.example", "browser.example.Browser")
        // An activity that handles https view intents, so starting the store url resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The analyst records each event with its app_name; dismiss is overridden to record itself
        // instead of running the controller's own dismiss.
        val controller = object : ExitDialogController(object : SimpleAnalyst(true) {
            override fun logEvent(event: String, params: Map<String, String>) {
                log += "$event ${params["app_name"]}"
            }
        }) {
            override fun dismiss() {
                log += "dismiss"
            }
        }

        // PIANO_FREE is passed here, yet the events below name TUNER_FREE, the first listed app
        // with no installed package.
        showExitDialog(activity, Market.GOOGLE_PLAY, PromoApp.PIANO_FREE, feature, controller)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Leave", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The banner tap logs the click, dismisses, starts the store page and closes the app.
        dialog.findViewById<View>(R.id.exitDialogImageView)!!.performClick()

        assertEquals(listOf("exit_impression TUNER_FREE", "exit_banner_click TUNER_FREE", "dismiss"), log)
        // The url carries the promoted package and, url-encoded, the referrer
        // utm_source=karaoke_exit_popup.
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.dradario.guitar.tuner&referrer=utm_source%3Dkaraoke_exit_popup",
            shadowOf(app).nextStartedActivity.dataString
        )
        assertTrue(activity.isFinishing)
        // ShadowProcess records the kill without ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun theFirstAppNotInstalledIsPromotedUnderTheFeaturesName() {
        // With nothing installed, the first listed app is picked; installing its package moves the
        // pick to the next one, and with both installed there is none.
        assertEquals(PromoApp.TUNER_FREE, findPromoApp(feature, Market.GOOGLE_PLAY, app))
        assertEquals("tuner_promo", PromoApp.TUNER_FREE.slug)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dradario.guitar.tuner" })
        assertEquals(PromoApp.PIANO_FREE, findPromoApp(feature, Market.GOOGLE_PLAY, app))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dradario.realpianofree" })
        assertNull(findPromoApp(feature, Market.GOOGLE_PLAY, app))
        // Amazon urls use the amzn scheme; the first app's slug tuner_promo becomes the referrer
        // tuner_promo_exit_popup for the promoted drums package.
        assertEquals(
            "amzn://apps/android?p=com.dradario.realdrum&referrer=utm_source%3Dtuner_promo_exit_popup",
            Market.AMAZON.buildAppUrl(PromoApp.TUNER_FREE, PromoApp.DRUMS_PAID)
        )
    }
}
