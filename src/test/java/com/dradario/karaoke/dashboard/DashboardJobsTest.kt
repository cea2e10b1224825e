package com.dradario.karaoke.dashboard

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.promos.cache.GsonDiskCache
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.logs.TimberPromoLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendServer
import java.time.Duration

/**
 * The dashboard's jobs through DashboardActivity as the app builds it, under the manifest's application, with the
 * stand-in backend reached through the app's cached config (the config server itself can't be reached).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class DashboardJobsTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<KaraokeApp>()
    private lateinit var activity: DashboardActivity

    /** Puts the shipped config, pointed at the stand-in backend and changed by [edit], where the app's config cache keeps it. */
    private fun launch(edit: (String) -> String = { it }): DashboardActivity {
        val json = app.assets.open("data/promos.json").reader().readText().replace("http://127.0.0.1:8480", server.baseUrl)
        GsonDiskCache(app, TimberPromoLogger()).put("data/promos.json", ConfigResponse.takeDefault(edit(json)))
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        return activity
    }

    private fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + activity.router.backstack.map { it.controller.javaClass.simpleName } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private inline fun <reified T : Controller> reach(): T {
        runUntil { activity.router.backstack.lastOrNull()?.controller.let { it is T && it.view != null } }
        return activity.router.backstack.last().controller as T
    }

    @Test
    fun theTabsOpenAtTheConfigsStartTabAndSwitchPages() {
        launch { it.replace("\"start_tab\": {\"tab\": 0}", "\"start_tab\": {\"tab\": 4}") }
        val view = reach<DashboardScreen>().view!!
        val pager = view.findViewById<ViewPager>(R.id.dashboardVp)
        val tabs = view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
        runUntil { pager.currentItem == DashboardTabs.PROFILE.ordinal }
        assertEquals(R.id.dashboard_navigation_profile, tabs.selectedItemId)

        tabs.selectedItemId = R.id.dashboard_navigation_songbook
        runUntil { pager.currentItem == DashboardTabs.SONGBOOK.ordinal }
    }

    @Test
    fun theGamesTabIsHiddenWhenTheConfigSaysSoAndTheSongbookOpens() {
        launch { it.replace("\"show_games_tab\": {\"enabled\": true", "\"show_games_tab\": {\"enabled\": false") }
        val view = reach<DashboardScreen>().view!!
        val tabs = view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
        runUntil { tabs.menu.findItem(R.id.dashboard_navigation_game) == null }
        runUntil { view.findViewById<ViewPager>(R.id.dashboardVp).currentItem == DashboardTabs.SONGBOOK.ordinal }
        assertNull(tabs.menu.findItem(R.id.dashboard_navigation_game))
    }
}
