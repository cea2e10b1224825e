/*
 * Tests MoreAppsScreen inside ScreenHostActivity, which attaches a Conductor router and serves
 * controllers an injector held in its companion object. injectMoreApps has to run before an
 * activity is built. It loads the config through PromoTestHost against a MockWebServer that
 * answers 500, then sets an injector that fills in the screen's members from that config, the
 * host's cross-promo and a RecordingAnalyst. One test checks the first card's texts and that
 * tapping it opens an app and logs an analytics event. The other recreates the activity and waits
 * for the cards to be built again.
 */
package com.dradario.karaoke.moreapps

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.analytics.RecordingAnalyst
import com.dradario.custompromos.PromoTestHost
import com.dradario.karaoke.analytics.ScreenAnalytics
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.tap
import com.dradario.moreapps.android.R
import com.dradario.promo.crosspromo.CrossPromoApp
import dagger.android.AndroidInjector
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * A screen host as the app's activities are: a Conductor router and the screens' injector, which outlives the
 * activity as the app's component does.
 */
class ScreenHostActivity : AppCompatActivity(), HasControllerInjector {
    /**
     * Set in onCreate, so it can only be read after the activity has been created.
     */
    lateinit var router: Router

    /**
     * Returns the shared companion injector, so every screen of every ScreenHostActivity is
     * injected by whatever the last test set.
     */
    override fun controllerInjector() = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The FrameLayout is set as the content view and becomes the router's container. Passing
        // savedInstanceState lets the router restore its backstack when the activity is recreated.
        router = Conductor.attachRouter(this, FrameLayout(this).also(::setContentView), savedInstanceState)
    }

    companion object {
        /**
         * A lateinit in the companion: it outlives each activity instance, and reading it before a
         * test assigns it throws.
         */
        lateinit var injector: AndroidInjector<Controller>
    }
}

@RunWith(RobolectricTestRunner::class)
class MoreAppsScreenTest {

    /**
     * The host both loads the config and records the apps that cards open.
     */
    private val host = PromoTestHost()
    /**
     * The server is started when the test instance is built, so its URL is ready before
     * injectMoreApps runs.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Shuts down the server started for this test instance.
     */
    @After
    fun stopServer() = server.shutdown()

    /** Loads the config and gives the screens the members injector that the app's MoreAppsComponent runs. */
    private fun injectMoreApps(analyst: RecordingAnalyst) {
        // The config server fails: the bundled data/promos.json gives the moreapps feature.
        server.enqueue(MockResponse().setResponseCode(500))
        // The config URL points at the server, so the 500 queued above is the answer the config
        // load gets.
        val helper = host.configHelper(server.url("/config").toString())
        assertTrue(host.loadResult(helper))
        // The cast means the injector only accepts a MoreAppsScreen. Any other controller passed
        // to it would throw.
        ScreenHostActivity.injector = AndroidInjector {
            // The providers must follow the parameter order of the generated injector: screen
            // analytics, config helper, cross-promo, then analyst.
            MoreAppsScreen_MembersInjector.create(
                Provider { ScreenAnalytics(analyst) }, Provider { helper }, Provider { host.crossPromo }, Provider { analyst }
            ).injectMembers(it as MoreAppsScreen)
        }
    }

    @Test
    fun theMoreAppsScreenShowsTheConfiguredAppsAndItsCardOpensTheApp() {
        val analyst = RecordingAnalyst()
        injectMoreApps(analyst)
        // setup takes the activity through create, start and resume, so the router exists before a
        // root is set.
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()

        activity.router.setRoot(RouterTransaction.with(MoreAppsScreen()))
        val cards = activity.findViewById<RecyclerView>(R.id.rvApps)
        // The cards are built asynchronously, so the test waits until the list has at least one
        // child.
        host.await("cards") { cards.childCount > 0 }
        val card = cards.getChildAt(0)
        assertEquals("Real Guitar", card.findViewById<TextView>(R.id.tvAppTitle).text.toString())
        assertEquals("Play the guitar on your phone", card.findViewById<TextView>(R.id.tvAppDesc).text.toString())

        card.tap()
        // Runs the work that the click posted to the main looper before the opened app is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CrossPromoApp.Guitar, host.openedApps.single().second)
        // Checks the parameters of the most recent "more_apps_click" event, not of the first one.
        assertEquals(mapOf("appname" to "guitar", "version" to "new"), analyst.events.last { it.first == "more_apps_click" }.second)
    }

    @Test
    fun theMoreAppsScreenShowsItsCardsAgainWhenTheActivityIsRecreated() {
        injectMoreApps(RecordingAnalyst())
        // The controller is kept because recreate() swaps in a new activity instance.
        val controller = Robolectric.buildActivity(ScreenHostActivity::class.java).setup()
        controller.get().router.setRoot(RouterTransaction.with(MoreAppsScreen()))
        host.await("cards") { controller.get().findViewById<RecyclerView>(R.id.rvApps).childCount > 0 }

        // A configuration change: the screen stays, its view is built anew.
        controller.recreate()
        // The list is looked up again after recreate, since views from the old activity are no
        // longer shown.
        val cards = controller.get().findViewById<RecyclerView>(R.id.rvApps)
        host.await("cards again") { cards.childCount > 0 }
        assertEquals("Real Guitar", cards.getChildAt(0).findViewById<TextView>(R.id.tvAppTitle).text.toString())
    }
}
