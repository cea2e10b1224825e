package com.dradario.karaoke

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
            intent = nextStartedActivity(app)
            screen++
            println("Screen $screen: ${activityClass.name} -> ${save(activity, screen)}")
        }
        println("Stopped: the app starts no other screen on its own")
    }

    /** Runs the main looper (and gives the app's background work time) until the app starts an activity, for 20 s at most. */
    private fun nextStartedActivity(app: Application): Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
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
