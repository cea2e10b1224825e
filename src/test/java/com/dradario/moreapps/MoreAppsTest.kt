/*
 * Runs the more-apps screen under Robolectric with a TestMoreAppsActivity whose analyst, music
 * player and cross-promo all append to one shared log, so each test can check what happened and in
 * what order. moreAppsFeature parses a promo-config JSON through FeaturesProviderImpl into the
 * screen's feature, with app() building each queue entry. One test swipes the card list with
 * hand-made touch events and checks the central card, the sound, the impression and the store
 * opening; another checks the cards after recreation; the last feeds configs to
 * AndroidMoreAppsResolver with some packages installed and checks which apps it keeps and in what
 * order.
 */
package com.dradario.moreapps

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.SimpleAnalyst
import com.dradario.custompromos.features.FeaturesProviderImpl
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.karaoke.tap
import com.dradario.moreapps.android.AndroidMoreAppsResolver
import com.dradario.moreapps.android.MoreAppsActivity
import com.dradario.moreapps.android.R
import com.dradario.moreapps.audio.IMusicPlayer
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoPlacement
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Top-level, so every TestMoreAppsActivity instance appends to the same list, including those
 * built after recreation.
 */
private val log = mutableListOf<String>()

/** The screen as an app hosts it: it hands in the cross-promo, the analyst and the player. */
class TestMoreAppsActivity : MoreAppsActivity() {
    override var analyst: IAnalyst? = object : SimpleAnalyst(true) {
        override fun logEvent(event: String) {
            log += event
        }

        override fun logEvent(event: String, params: Map<String, String>) {
            // Only the appname parameter is kept, so entries read like "more_apps_impression
            // tuner".
            log += "$event ${params["appname"]}"
        }
    }

    override var player: IMusicPlayer? = object : IMusicPlayer {
        override fun init() = Unit
        override fun playMusic(file: String) {
            log += "play $file"
        }
        // Delegates to the one-argument form and never calls onComplete.
        override fun playMusic(file: String, onComplete: (() -> Unit)?) = playMusic(file)
        override fun prepareMusic(file: String) = Unit
        override fun setMusicVolume(name: String, volume: Float) = Unit
        override fun stop() = Unit
        override fun releaseMusic(name: String) = Unit
        override fun isPlaying(name: String) = false
        override fun dispose() = Unit
    }

    override fun injectDependencies() {
        // Instead of opening a store, records the promoted package, the placement name and its
        // URL.
        crossPromo = object : CrossPromo {
            override fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement) {
                log += "open ${promoted.packageName} at ${placement.name}: ${placement.url}"
            }
        }
    }
}

/**
 * The title capitalises only the first letter ("tuner" gives "Tuner"); extra is raw JSON appended
 * after link_to_app, so it has to begin with a comma.
 */
private fun app(name: String, id: String, extra: String = "") =
    """{"appName":"$name","appId":"$id","title":"${name.replaceFirstChar { it.uppercase() }}","appDescription":"Play $name","link_to_app":""$extra}"""

/** The moreapps feature as the promo config gives it. */
fun moreAppsFeature(config: String): MoreAppsFeature = FeaturesProviderImpl(
    JSONObject("""{"moreapps":{"more_apps_version":2,"screen_title":"Our apps","crossPromoFreeApps":true,"more_apps_config":$config}}"""),
    HashMap(),
    DefaultAndroidLogger()
).get(MoreAppsFeature.KEY, MoreAppsFeature::class.java)!!

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreAppsTest {

    private val application: Application = ApplicationProvider.getApplicationContext()

    private fun install(vararg packages: String) = packages.forEach {
        // A bare PackageInfo with just the name is enough for the package manager shadow to report
        // the package as installed.
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    /**
     * Advances the main looper's clock by millis, running tasks that fall due, so animations and
     * delayed posts complete.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The single child lying fully inside the list's bounds; single throws if none or more than
     * one does.
     */
    private fun RecyclerView.centralCard() = (0 until childCount).map(::getChildAt).single { it.left >= 0 && it.right <= width }

    @Test
    fun theCardsOfTheOtherAppsSoundOnSwipeAndTheCentralOneOpensInTheStore() {
        // Cleared first so the fixed drop offsets below line up with this test's entries.
        log.clear()
        val feature = moreAppsFeature("""{"queue":[${app("tuner", "com.dradario.guitar.tuner")},${app("piano", "com.dradario.realpianofree")},${app("drums", "com.dradario.realdrum2free")}]}""")
        val activity = Robolectric.buildActivity(
            TestMoreAppsActivity::class.java,
            Intent(application, TestMoreAppsActivity::class.java).putExtra(MoreAppsActivity.FEATURE_KEY, feature)
        ).setup().get()
        idleFor(100)
        assertEquals("Our apps", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val cards = activity.findViewById<RecyclerView>(R.id.rvApps)
        assertEquals("Tuner", cards.centralCard().findViewById<TextView>(R.id.tvAppTitle).text.toString())
        // Opening the screen logs the entry event and an impression of the first card.
        assertEquals(listOf("enter_moreapps", "more_apps_impression tuner"), log)

        val y = cards.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) = cards.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        // a slow swipe a little over half a card to the left, held still before lifting: no fling,
        // the snap settles on the next card
        touch(MotionEvent.ACTION_DOWN, cards.width * 0.8f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, cards.width * (0.8f - it * 0.06f), it * 50L) }
        // Half a second at the same x before lifting leaves no velocity, so only the snap moves
        // the list.
        touch(MotionEvent.ACTION_MOVE, cards.width * 0.2f, 1_000)
        touch(MotionEvent.ACTION_UP, cards.width * 0.2f, 1_010)
        idleFor(2_000)
        assertEquals("Piano", cards.centralCard().findViewById<TextView>(R.id.tvAppTitle).text.toString())
        // The swipe to the piano card plays its sound and then logs its impression.
        assertEquals(listOf("play sfx/more_apps_piano.mp3", "more_apps_impression piano"), log.drop(2))

        cards.centralCard().tap()
        // The click is logged before the cross-promo opens the store link at the more_apps
        // placement.
        assertEquals(
            listOf("more_apps_click piano", "open com.dradario.realpianofree at more_apps: market://details?id=com.dradario.realpianofree"),
            log.drop(4)
        )
    }

    @Test
    fun theCardsShowAgainWhenTheActivityIsRecreated() {
        val feature = moreAppsFeature("""{"queue":[${app("tuner", "com.dradario.guitar.tuner")}]}""")
        val controller = Robolectric.buildActivity(
            TestMoreAppsActivity::class.java,
            Intent(application, TestMoreAppsActivity::class.java).putExtra(MoreAppsActivity.FEATURE_KEY, feature)
        ).setup()
        // The activity is rebuilt from the same intent, so the feature comes from its extra again.
        controller.recreate()
        idleFor(100)
        val cards = controller.get().findViewById<RecyclerView>(R.id.rvApps)
        assertEquals("Tuner", cards.centralCard().findViewById<TextView>(R.id.tvAppTitle).text.toString())
    }

    @Test
    fun installedAppsAreHiddenOrMovedLastAndTheListIsCapped() {
        // Only built, not set up: the resolver just needs it as a Context.
        val activity = Robolectric.buildActivity(TestMoreAppsActivity::class.java).get()
        val queue = listOf(
            app("tuner", "com.dradario.guitar.tuner"), app("piano", "com.dradario.realpianofree"),
            app("drums", "com.dradario.realdrum2free", ""","active":false"""),
            app("ukulele", "com.dradario.ukulelefree", ""","product_id":"ukulele.sub""""), app("xylophone", "com.dradario.xylophonefree")
        ).joinToString(",")
        fun names(config: String) = AndroidMoreAppsResolver(activity, moreAppsFeature(config), object : CrossPromo {
            override fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement) = Unit
        }).provideModel().getApps().map { it.name }

        // With tuner and ukulele installed, the default drops inactive drums and installed tuner,
        // while ukulele stays; turning hiding off and moving on sends both installed apps to the
        // end in queue order; with hiding off, maxAppShown 2 keeps the first two of the queue.
        install("com.dradario.guitar.tuner", "com.dradario.ukulelefree")
        assertEquals(listOf("piano", "ukulele", "xylophone"), names("""{"queue":[$queue]}"""))
        assertEquals(listOf("piano", "xylophone", "tuner", "ukulele"), names("""{"queue":[$queue],"hideInstalledApps":false,"moveInstalledApps":true}"""))
        assertEquals(listOf("tuner", "piano"), names("""{"queue":[$queue],"hideInstalledApps":false,"maxAppShown":2}"""))
        install("com.dradario.realpianofree", "com.dradario.xylophonefree")
        // With all four apps that lack "active":false now installed, the default config still
        // returns four names, not an empty list.
        assertTrue(names("""{"queue":[$queue]}""").size == 4)
    }
}
