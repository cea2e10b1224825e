package com.dradario.karaoke

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dradario.karaoke.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.BackendServer
import java.io.File
import java.time.Duration

/**
 * The start (README "Start the app"), not a test: surefire runs it only when named (-Dtest=StartApp).
 * It does the host's part: starts the stand-in backend on the port the config's baseURL names, lets
 * Robolectric create the Application from the manifest (its content providers first, as on a device: AppProcessPlugin),
 * launches the launcher activity and then each activity the app itself starts, printing each screen and
 * saving a screenshot of it under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rCA-w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(8480)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 12) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            runUntil(3_000) { false }
            screen++
            println("Screen $screen: ${activityClass.name} -> ${save(activity, screen)}")
            if (activity is OnboardingActivity) skipOnboarding(activity)
            intent = nextStartedActivity(app)
        }
        println("Stopped: the app starts no other screen on its own")
    }

    /** Runs the main looper (and gives the app's background work time) until [done], for [timeoutMs] at most. */
    private fun runUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun nextStartedActivity(app: Application): Intent? {
        var intent: Intent? = null
        runUntil(20_000) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** The user's part on a fresh install: swipes through the onboarding pages, skips the offer and confirms. */
    private fun skipOnboarding(activity: OnboardingActivity) {
        println("User: swipes through the onboarding and skips its offer")
        repeat(2) {
            val page = activity.findViewById<View>(R.id.premiumGestureDetectorTl)
            val t = SystemClock.uptimeMillis()
            for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
                page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 600f - i * 250f, 300f, 0))
            }
            runUntil(600) { false }
        }
        val skip = activity.findViewById<View>(R.id.premiumScreenCloseIv)
        runUntil(5_000) { skip.isShown }
        skip.performClick()
        val confirmation = { activity.supportFragmentManager.findFragmentByTag("premium_close_dialog")?.view }
        runUntil(5_000) { confirmation() != null }
        confirmation()?.findViewById<View>(R.id.premium_confirmation_popup_close_ib)?.performClick()
    }

    private fun save(activity: Activity, screen: Int): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$screen-${activity.javaClass.simpleName}.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
