/*
 * Tests the newer exit dialog, whose feature is read from a promo config JSON through
 * FeaturesProviderImpl. The log list collects analytics events, cross-promo opens and the
 * listener's beforeAppClose in one sequence, so a test can check how they interleave. The first
 * test shows the dialog twice. The negative button closes it and leaves the activity running; the
 * banner opens the promoted app's store page through CrossPromo and then closes the app. The
 * second test checks which app ExitDialogHelper picks as apps get installed.
 */
package com.dradario.exitdialog

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.SimpleAnalyst
import com.dradario.custompromos.features.FeaturesProviderImpl
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val log = mutableListOf<String>()

    private val analyst = object : SimpleAnalyst(true) {
        override fun logEvent(event: String, params: Map<String, String>) {
            // Each event is logged with its app_name parameter only.
            log += "$event ${params["app_name"]}"
        }
    }

    private val crossPromo = object : CrossPromo {
        override fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement) {
            // Records the promoted and donor packages with the placement's name and url instead of
            // opening anything.
            log += "open ${promoted.packageName} from ${donor.packageName} at ${placement.name}: ${placement.url}"
        }
    }

    /**
     * A fresh DefaultListener on each call, with beforeAppClose recorded.
     */
    private fun listener() = object : DefaultListener(analyst, crossPromo) {
        override fun beforeAppClose() {
            log += "before close"
        }
    }

    /** The exit_dialog feature as the promo config gives it. */
    private fun feature(apps: String) = FeaturesProviderImpl(
        JSONObject("""{"exit_dialog":{"positive_text":"Leave","negative_text":"Stay","apps":$apps}}"""),
        HashMap(),
        DefaultAndroidLogger()
    ).get(ExitDialogFeature.KEY, ExitDialogFeature::class.java)

    /**
     * Two apps in order of preference; the tuner's configured name, Tuner Pro, is what the model
     * reports.
     */
    private val apps = """[{"app_name":"Tuner Pro","app_id":"com.dradario.guitar.tuner"},{"app_name":"Piano","app_id":"com.dradario.realpianofree"}]"""

    @Test
    fun theDialogPromotesTheFeaturesAppAndItsBannerOpensItsStorePageThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        showExitDialog(activity, ExitAppModel.PIANO, feature(apps), listener())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Leave", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Stay", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // The config gives no More apps text, so the neutral label comes from the dialog itself.
        assertEquals("More apps", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs pending main-looper work before checking that the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        showExitDialog(activity, ExitAppModel.PIANO, feature(apps), listener())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitDialogImageView).performClick()
        // The store url carries the karaoke_popups referrer of the popups placement, and the close
        // hook runs after the open.
        assertEquals(
            listOf(
                "exit_impression TUNER", "exit_no TUNER", "exit_impression TUNER", "exit_banner_click TUNER",
                "open com.dradario.guitar.tuner from com.dradario.karaoke at popups: " +
                    "https://play.google.com/store/apps/details?id=com.dradario.guitar.tuner&referrer=utm_source%3Dkaraoke_popups",
                "before close"
            ),
            log
        )
        // The banner path finishes the activity, unlike the negative button above.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstAppNotInstalledIsPromotedWithTheFeaturesTexts() {
        // toAppModel returns the model of the first listed app that is not installed, carrying the
        // feature's texts, which are read back from the enum entry.
        assertEquals(ExitAppModel.TUNER, ExitDialogHelper.toAppModel(feature(apps), app))
        assertEquals("Tuner Pro", ExitAppModel.TUNER.appName)
        assertEquals("Leave", ExitAppModel.TUNER.positiveText)

        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.dradario.guitar.tuner" })
        assertEquals(ExitAppModel.PIANO, ExitDialogHelper.toAppModel(feature(apps), app))
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.dradario.realpianofree" })
        // With both packages installed there is no app left to promote.
        assertNull(ExitDialogHelper.toAppModel(feature(apps), app))
    }
}
