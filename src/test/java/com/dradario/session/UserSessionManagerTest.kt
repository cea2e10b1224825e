/*
 * Drives UserSessionManager through Robolectric activity lifecycles and reads the session number
 * from its provider. The tests vary the inactivity timeout and idle the main looper past the
 * manager's delayed handling of stops. They check when a return to the foreground opens a new
 * session, including after the last activity is finished and when the count is carried over from
 * the promo library's preferences.
 */
package com.dradario.session

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dradario.session.manager.UserSessionManager
import com.dradario.session.migration.SessionNumberMigrationStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * init() is called before any activity starts, so the first foreground is already counted.
     */
    private fun manager(timeoutMillis: Long, strategy: SessionNumberMigrationStrategy = SessionNumberMigrationStrategy.None) =
        UserSessionManager(app, timeoutMillis, strategy).apply { init() }

    /**
     * Advances the looper's clock so that delayed tasks due within that time run.
     */
    private fun idleMainLooper(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun sessionIsCountedWhenTheAppComesToTheForeground() {
        val sessions = manager(timeoutMillis = 0).sessionNumberProvider
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, sessions.sessionNumber)

        first.pause().stop()
        // With a zero timeout, one second in the background is enough to end the session.
        idleMainLooper(1000)
        Robolectric.buildActivity(Activity::class.java).setup()

        assertEquals(2, sessions.sessionNumber)
    }

    @Test
    fun quickReturnsAndActivitySwitchesKeepTheSession() {
        val sessions = manager(timeoutMillis = 600_000).sessionNumberProvider
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // Switching activities within the stop delay reports no background at all.
        first.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        idleMainLooper(1000)
        // Back from the background well within the timeout.
        Robolectric.buildActivity(Activity::class.java).setup()

        assertEquals(1, sessions.sessionNumber)
    }

    @Test
    fun userExitStartsANewSessionOnTheNextForeground() {
        val sessions = manager(timeoutMillis = 600_000).sessionNumberProvider
        val only = Robolectric.buildActivity(Activity::class.java).setup()
        // Finishing the only activity counts as leaving the app, so the next start is session 2
        // even though no time has passed.
        only.get().finish()
        only.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup()

        assertEquals(2, sessions.sessionNumber)
    }

    @Test
    fun countingGoesOnFromTheMigratedNumber() {
        // The promo library's counter stands at 7, so with the migrated count the first session
        // here is number 8.
        app.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE).edit().putInt("event_counter_onSession", 7).commit()
        val fromPromoLib = manager(0, SessionNumberMigrationStrategy.FromPromoLib).sessionNumberProvider
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(8, fromPromoLib.sessionNumber)
    }
}
