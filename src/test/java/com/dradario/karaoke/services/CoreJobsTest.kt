/*
 * Tests the jobs that start when SplashActivity is launched under StoreApplication: filling the
 * song cache from the backend the config names, and settling the premium state from billing. Each
 * test points the shared backend's config at the server before building the splash. Results come
 * in asynchronously, so an await helper idles the main looper until a value appears. A third test
 * swaps RxJava's computation scheduler for a TestScheduler to drive the keep-screen-on timer by
 * hand.
 */
package com.dradario.karaoke.services

import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.TestBackend
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.profile.ProfilePreferences
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.web.WebActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import com.google.gson.JsonParser
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The core jobs the splash starts under the manifest's application: the caches warmed up from the backend the
 * config names (the stand-in, reached through the config cache) and the store's premium state (the billing stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS", application = StoreApplication::class)
class CoreJobsTest {

    /**
     * A class rule, so one server serves every test in the class.
     */
    companion object {
        @ClassRule @JvmField
        val server = TestBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<KaraokeApp>()

    /** A config fetched earlier names this server; the app opens its first screen. */
    private fun launchSplash() {
        server.pointTheConfigAt()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /**
     * Unlike PromoJobsTest's await, this one idles first, advancing the looper 50 ms, and then
     * reads the value. It returns the first non-null value and throws after 20 s of wall time.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
        }
        throw AssertionError("no $what in 20 s")
    }

    @Test
    fun theSplashFillsTheCachesFromTheConfiguredBackendAndDropsTheSongsOfAnotherEndpoint() {
        // The Realm name and schema version match SongsDbServiceTest's setup, so the service reads
        // the same cache the app fills.
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("com.dradario.karaoke").schemaVersion(9L).build())
        val songs = SongsDbService(Realm.getDefaultInstance())
        // The seeded state is an old song, an old endpoint and timestamp "1". All three differ
        // from what the backend will give.
        songs.saveOrUpdateSongs(listOf(Song(SongDescImpl("old-1", "Old Song", "Old Band"), emptySet(), emptySet())))
        app.appPreferences.putEndpoint("http://old.example/v1")
        app.appPreferences.putTimestamp("1")

        launchSplash()

        // Waits until the cache is non-empty and no longer holds old-1. That means the old songs
        // were dropped and the new ones written.
        val ids = await("the backend's songs") { songs.findAllSongs().blockingFirst().map { it.id }.takeIf { it.isNotEmpty() && "old-1" !in it } }
        assertEquals(server.baseUrl + "/v1", app.appPreferences.cachedEndpoint)
        // the dropped timestamp: the whole catalog is asked for, and it is what the cache holds
        assertTrue(server.requests.toString(), "GET /v1" in server.requests)
        // The catalog is fetched straight from the server, and its ids are compared without regard
        // to order.
        val served = JsonParser.parseString(URL(server.baseUrl + "/v1").readText()).asJsonObject["data"].asJsonArray
        assertEquals(served.map { it.asJsonObject["id"].asString }.sorted(), ids.sorted())
        // await only returns a non-null id, so a missing profile id times out instead of failing
        // on the prefix check.
        assertTrue(await("the profile id") { ProfilePreferences(app).userId }.startsWith("guest-"))
    }

    @Test
    fun theStoreAnswersUnpaidSoPremiumStaysOffWithAnEmptyHistory() {
        launchSplash()
        val billing = app.billingService
        var everPremium: Boolean? = null
        var premium: Boolean? = null
        // The subscriptions are made before the waits; await needs a non-null emission, so a
        // stream that never emits fails with a timeout rather than passing.
        billing.observeHasEverPremium().subscribe { everPremium = it }
        billing.observeHasPremiumState().subscribe { premium = it }

        assertFalse(await("the purchase history") { everPremium })
        assertFalse(await("the premium state") { premium })
        // "$0.99" is the price the billing setup under test reports for the yearly product.
        val product = billing.getProductDetails("karaoke.premium.yearly").blockingGet()
        assertEquals("$0.99", product.price)
        assertFalse(product.isBought)
        assertFalse(app.billingController.hasPremium())
        assertFalse(ApplicationStartPreferencesService(app).hasPremium)
    }

    @Test
    fun theScreenStaysOnFortySecondsAfterTheLastTouch() {
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on this TestScheduler, so 40 s pass only when
        // advanceTimeBy is called; the finally block resets the plugins for later tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // open() only starts an intent; the test takes that intent and builds the activity
            // from it, so the extras set by open are what the activity gets.
            WebActivity.open(app, "about:blank")
            val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val keptOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
            assertTrue(keptOn())
            clock.advanceTimeBy(40, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            // At 40 s with no touch, the keep-screen-on flag is expected to be cleared.
            assertFalse(keptOn())
            // A single ACTION_UP sets the flag again with no idle in between, so the flag is set
            // straight from the touch handler.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            assertTrue(keptOn())
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
