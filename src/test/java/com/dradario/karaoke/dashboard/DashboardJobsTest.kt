/*
 * Drives DashboardActivity under StoreApplication with the test backend. Each test writes the
 * config through TestBackend and may run the splash first to fill the songs cache. It then builds
 * the dashboard and works through its Conductor router and views. runUntil idles the main looper
 * in 50 ms steps until a condition holds or time runs out, and row, reach and nextStarted all wait
 * through it. The Realm song and record services are used directly to seed or change data the
 * screens observe, and every activity launch builds is torn down after the test.
 */
package com.dradario.karaoke.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.base.DialogType
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import com.dradario.karaoke.TestBackend
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.dashboard.search.SearchScreen
import com.dradario.karaoke.dashboard.suggest.SuggestScreen
import com.dradario.karaoke.entities.PathContainer
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.rx_activity_result2.HolderActivity
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.tap
import com.dradario.karaoke.web.WebActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The dashboard's jobs through DashboardActivity as the app builds it, under the manifest's application, with the
 * stand-in backend reached through the app's cached config (the config server itself can't be reached).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class DashboardJobsTest {

    /**
     * One server for the whole class; each launch rewrites the cached config so it points at this
     * server.
     */
    companion object {
        @ClassRule @JvmField
        val server = TestBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<KaraokeApp>()
    /**
     * Set by launch, and read by reach, row and the other helpers, so they can only be used after
     * a launch.
     */
    private lateinit var activity: DashboardActivity
    private lateinit var host: ActivityController<DashboardActivity>
    /**
     * Every controller built by launch; the teardown wraps each one in runCatching so a failing
     * teardown does not skip the rest.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Ends the activities a test opened, so their players, timers and downloads stop with it. */
    @After
    fun closeActivities() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Puts the shipped config, pointed at the stand-in backend and changed by [edit], where the app's config cache keeps
     * it; with [catalog] the splash first warms the songs cache up, as at the app's start; then opens the dashboard.
     */
    private fun launch(catalog: Boolean = true, edit: (String) -> String = { it }): DashboardActivity {
        // The config reaches the cache before any activity is built, so the splash and the
        // dashboard both read the edited version.
        server.pointTheConfigAt(edit = edit)
        // The splash is only set up and kept, not waited on; nextStarted later passes over the
        // start it makes.
        if (catalog) opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        host = Robolectric.buildActivity(DashboardActivity::class.java).setup().also { opened += it }
        activity = host.get()
        return activity
    }

    /**
     * Checks [done] before each step, so a condition that already holds returns without idling. On
     * timeout the failure lists the controllers on the router's backstack, top last, to show which
     * screen the app was on.
     */
    private fun runUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + activity.router.backstack.map { it.controller.javaClass.simpleName } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private inline fun <reified T : Controller> reach(): T {
        // Passes only when the top of the backstack is a T with an inflated view; a T lower in the
        // stack does not count.
        runUntil { activity.router.backstack.lastOrNull()?.controller.let { it is T && it.view != null } }
        return activity.router.backstack.last().controller as T
    }

    /** The list row whose song title reads [title], once shown. */
    private fun row(title: String, within: () -> View = { activity.window.decorView }): View {
        // Depth-first search for the first songTitleTv whose text equals [title]; the cast assumes
        // that id always belongs to a TextView.
        fun find(v: View): View? = when {
            v.id == R.id.songTitleTv && (v as TextView).text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var found: View? = null
        runUntil { found = find(within()); found != null }
        var v = found!!
        // Climbs from the title to the direct child of a RecyclerView, which is the row; a title
        // outside any list ends in a failed cast.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The next activity the app starts of [type] (others, such as the splash's, are passed over). */
    private fun nextStarted(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        runUntil {
            // Drains recorded starts until one matches [type]; non-matching starts are consumed
            // and lost, and the next round tries whatever comes later.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** Taps this control as a user does, once it is laid out (a row, a dialog's button). */
    private fun View.tapOnceLaidOut() {
        // Waits only for a non-zero width; tap then checks the height, that the view is shown and
        // what it carries.
        runUntil { width > 0 }
        tap()
    }

    @Test
    fun theTabsOpenAtTheConfigsStartTabAndSwitchPages() {
        // The edit must match the shipped config's text exactly; if it doesn't, the config is
        // unchanged and the wait for PROFILE times out.
        launch(catalog = false) { it.replace("\"start_tab\": {\"tab\": 0}", "\"start_tab\": {\"tab\": 4}") }
        val view = reach<DashboardScreen>().view!!
        val pager = view.findViewById<ViewPager>(R.id.dashboardVp)
        val tabs = view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
        // The pager index is a DashboardTabs ordinal, and the bottom bar selects the item that
        // matches it.
        runUntil { pager.currentItem == DashboardTabs.PROFILE.ordinal }
        assertEquals(R.id.dashboard_navigation_profile, tabs.selectedItemId)

        tabs.selectedItemId = R.id.dashboard_navigation_songbook
        runUntil { pager.currentItem == DashboardTabs.SONGBOOK.ordinal }
    }

    @Test
    fun theGamesTabIsHiddenWhenTheConfigSaysSoAndTheSongbookOpens() {
        launch(catalog = false) { it.replace("\"show_games_tab\": {\"enabled\": true", "\"show_games_tab\": {\"enabled\": false") }
        val view = reach<DashboardScreen>().view!!
        val tabs = view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
        // The games item leaves the menu once the config is read, and the pager settles on the
        // songbook.
        runUntil { tabs.menu.findItem(R.id.dashboard_navigation_game) == null }
        runUntil { view.findViewById<ViewPager>(R.id.dashboardVp).currentItem == DashboardTabs.SONGBOOK.ordinal }
        assertNull(tabs.menu.findItem(R.id.dashboard_navigation_game))
    }

    @Test
    fun draggingASongListUpHidesTheTabBar() {
        launch()
        val list = row("Morning Road").parent as RecyclerView
        val bar = activity.findViewById<View>(R.id.dashboardNavigationContainerCl)
        val shown = bar.translationY
        val down = SystemClock.uptimeMillis()
        // Every event shares one down time, so the events form a single gesture, and each gets its
        // own event time.
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        // The finger goes down at y 1200 and moves up in 12 steps of 100 px to y 0, dragging the
        // list up.
        touch(MotionEvent.ACTION_DOWN, 1200f)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, 1200f - it * 100f) }
        touch(MotionEvent.ACTION_UP, 0f)
        // Hidden means translated down by exactly the bar's height from where it started.
        runUntil { bar.translationY == shown + bar.height } // slid down by its whole height
    }

    @Test
    fun backOnTheSongbookTabAsksWhetherToExit() {
        launch(catalog = false)
        val view = reach<DashboardScreen>().view!!
        runUntil { view.findViewById<ViewPager>(R.id.dashboardVp).currentItem == DashboardTabs.SONGBOOK.ordinal }
        // Back on the songbook does not finish the activity; it shows a dialog instead.
        activity.onBackPressed()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSongbookSongStartsSingingAndAVipSongOpensPremium() {
        // Granted up front, so tapping a song goes straight to singing with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launch()
        row("Morning Road").tapOnceLaidOut()
        nextStarted(PerformanceActivity::class.java)

        host.pause().stop().start().resume() // back from singing: the songbook takes clicks again once it shows
        // Tapping this song starts the premium upgrade activity instead of singing.
        row("Blue Window").tapOnceLaidOut()
        nextStarted(UpgradeStatusActivity::class.java)
    }

    @Test
    fun theRockTabOfTheSongbookListsTheRockSongs() {
        launch()
        // Waits until the songbook shows rows before it reads the category tabs.
        row("Morning Road")
        val tabs = activity.findViewById<TabLayout>(R.id.songbookTabs)
        // The tabs are filled asynchronously, so the test waits for one titled Rock before
        // selecting it.
        runUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Rock" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Rock" }.select()
        val rock = row("Blue Window").parent as RecyclerView
        assertEquals(2, rock.adapter!!.itemCount) // Blue Window, Evening Road
    }

    @Test
    fun searchFindsASongByAuthorAndClearEmptiesTheQuery() {
        launch()
        row("Morning Road")
        // The songbook's toolbar content opens the search screen.
        activity.findViewById<View>(R.id.songbookTbContent).tapOnceLaidOut()
        val view = reach<SearchScreen>().view!!
        row("Morning Road") { view } // its first, empty query is searched 200 ms in, before anyone types
        val query = view.findViewById<EditText>(R.id.searchEt)
        // Typing the author's name narrows the results.
        query.setText("quiet harbor")
        runUntil { view.findViewById<RecyclerView>(R.id.searchRv).adapter!!.itemCount == 1 } // the author's song alone
        row("Blue Window") { view }
        // The clear action is a menu item of the activity, clicked through its shadow.
        shadowOf(activity).clickMenuItem(R.id.action_clear_search)
        runUntil { query.text.isEmpty() }
    }

    @Test
    fun voiceSearchPutsTheRecognisedPhraseIntoTheQuery() {
        launch()
        row("Morning Road")
        activity.findViewById<View>(R.id.songbookTbContent).tapOnceLaidOut()
        val view = reach<SearchScreen>().view!!
        row("Morning Road") { view } // its first, empty query is searched 200 ms in, long before a recogniser can answer
        shadowOf(activity).clickMenuItem(R.id.action_voice_search)
        // Voice search goes through HolderActivity, and the recogniser intent is the one the
        // holder starts for a result.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, nextStarted(HolderActivity::class.java)).setup()
        val recogniser = shadowOf(holder.get()).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recogniser.action)
        // the recogniser answers with what it heard, and the holder closes
        shadowOf(holder.get()).receiveResult(recogniser, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("paper stars")))
        // The holder is destroyed so the result reaches the search screen.
        holder.pause().stop().destroy()
        runUntil { view.findViewById<RecyclerView>(R.id.searchRv).adapter!!.itemCount == 1 } // the phrase's song alone
        row("Paper Stars") { view }
        // The recognised phrase is also written into the query field.
        assertEquals("paper stars", view.findViewById<EditText>(R.id.searchEt).text.toString())
    }

    /** Launches the dashboard, sings Morning Road and saves the recording: the dashboard opens the suggest screen. */
    private fun suggestAfterASavedRecording(): SuggestScreen {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launch()
        row("Morning Road").tapOnceLaidOut()
        // The Song the dashboard put into the performance intent under this key is what the result
        // sends back.
        val song = nextStarted(PerformanceActivity::class.java).extras!!.getParcelable<Song>("com.dradario.karaoke.performance.PerformanceActivity.Song")
        // Delivers the result PerformanceActivity returns after a saved recording: RESULT_OK with
        // the song under BUNDLE_SONG, after which the dashboard pushes the suggest screen.
        shadowOf(activity).callOnActivityResult(PerformanceActivity.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("BUNDLE_SONG", song))
        return reach<SuggestScreen>()
    }

    @Test
    fun afterASavedRecordingSuggestListsTheArtistsOtherSongs() {
        val view = suggestAfterASavedRecording().view!!
        // The screen names the sung song's artist and lists that artist's other songs, leaving out
        // the one just sung.
        assertEquals("The Plain Notes", view.findViewById<TextView>(R.id.suggestScreenArtistTv).text.toString())
        val songs = view.findViewById<LinearLayout>(R.id.suggestScreenSongsContainerLl)
        runUntil { songs.childCount > 0 }
        assertEquals(listOf("Evening Road"), songs.children.map { it.findViewById<TextView>(R.id.songTitleTv).text.toString() }.toList())
        songs.getChildAt(0).tapOnceLaidOut()
        // Tapping a suggestion starts singing it, and the started Song's id identifies which one.
        assertEquals("song-4", nextStarted(PerformanceActivity::class.java).extras!!.getParcelable<Song>("com.dradario.karaoke.performance.PerformanceActivity.Song")!!.id)
    }

    @Test
    fun aSongsCacheChangeWhileSuggestShowsDoesNotRepeatItsSongs() {
        val screen = suggestAfterASavedRecording()
        val songs = screen.view!!.findViewById<LinearLayout>(R.id.suggestScreenSongsContainerLl)
        runUntil { songs.childCount > 0 }
        var shownAgain = false
        // Subscribed after the first list has shown, so shownAgain flips only on a later emission.
        screen.viewModel.suggestedSongsObserver.subscribe { shownAgain = true }
        // Writing a song by another artist to Realm changes the songs cache the suggestion list
        // observes.
        SongsDbService(Realm.getDefaultInstance()).saveOrUpdateSongs(listOf(Song(SongDescImpl("song-9", "Night Bus", "Someone Else"), setOf("pop"), setOf())))
        runUntil { shownAgain } // the list is shown again, in place of the old one
        // The list is replaced, not appended to, and still holds the single song.
        assertEquals(listOf("Evening Road"), songs.children.map { it.findViewById<TextView>(R.id.songTitleTv).text.toString() }.toList())
    }

    /** Launches the dashboard and clicks the songbook's carousel banner, a FILTER item. */
    private fun openTheCarouselCategory() {
        launch()
        row("Morning Road")
        var banner: View? = null
        // The carousel banner is looked up in the whole window until it exists.
        runUntil { banner = activity.findViewById(R.id.featuredIv); banner != null }
        banner!!.tapOnceLaidOut()
        // The category list appears once the banner's filter has opened.
        runUntil { activity.findViewById<View>(R.id.filteredCategoriesRv) != null }
    }

    @Test
    fun aCarouselFilterOpensItsCategoryWithItsSongs() {
        openTheCarouselCategory()
        val songs = activity.findViewById<RecyclerView>(R.id.filteredCategoriesRv)
        row("Morning Road") { songs }
        assertEquals(2, songs.adapter!!.itemCount) // the pop songs: Morning Road, Paper Stars
    }

    @Test
    fun backFromACarouselCategoryReturnsToTheSongbookThenAsksWhetherToExit() {
        openTheCarouselCategory()
        // The number of dialogs shown so far; an exit dialog would raise it.
        val shown = ShadowDialog.getShownDialogs().size
        activity.onBackPressed()
        // The first back closes the category and returns to the songbook without a dialog.
        runUntil { activity.findViewById<View>(R.id.filteredCategoriesRv) == null }
        assertEquals(shown, ShadowDialog.getShownDialogs().size) // no exit dialog yet
        activity.onBackPressed()
        runUntil { ShadowDialog.getShownDialogs().size > shown }
    }

    @Test
    fun mySongsPlaybackPlaysTheRecordingAndDeleteRemovesIt() {
        // Fetches real audio for song-1 from the backend and writes it as the recording's file.
        val audio = File(app.filesDir, "take.wav").apply { writeBytes(URL(server.baseUrl + "/content/song-1/track.wav").readBytes()) }
        // Only the audio path is set, and the flag is false, unlike the video record below.
        val record = Record(1_700_000_000_000, SongDescImpl("song-1", "Morning Road", "The Plain Notes", "", "", "", "", ""),
            false, PathContainer(audio.path, null))
        launch(catalog = false)
        val records = RecordsDbService(Realm.getDefaultInstance())
        // Saved before playback opens, so delete has a row to remove.
        records.saveOrUpdateRecords(record)
        reach<DashboardScreen>()
        activity.openPlaybackScreen(record) // as the profile's My songs list opens it
        val screen = reach<MySongsPlaybackScreen>()
        val view = screen.view!!
        val modes = mutableListOf<PlaybackMenuMode>()
        // Each change records the mode it moves to, in order.
        screen.viewModel.playerButtonModeChanged.subscribe { modes += it.next }
        assertEquals("Morning Road", view.findViewById<TextView>(R.id.playbackTitleTv).text.toString())
        view.findViewById<View>(R.id.playbackPlayFl).tapOnceLaidOut()
        // The host's AudioTrack takes the whole recording at once, so the player reaches its end at once and the
        // screen rewinds it: the tap plays it through to FINISHED.
        runUntil { PlaybackMenuMode.PLAY in modes && modes.lastIndexOf(PlaybackMenuMode.FINISHED) > modes.indexOf(PlaybackMenuMode.PLAY) }

        view.findViewById<View>(R.id.playbackDeleteLl).tapOnceLaidOut()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The highlighted button confirms the delete, after which the dashboard returns and both
        // the file and the Realm row are gone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogCustomizableHighlightedButton).tapOnceLaidOut()
        reach<DashboardScreen>()
        assertFalse(audio.exists())
        assertEquals(emptyList<Record>(), records.getRecords().blockingFirst())
    }

    @Test
    fun mySongsPlaybackSharesAVideoRecordingsViewerLink() {
        // Writes a 2048-byte file at the video path the record points to.
        val video = File(app.filesDir, "take.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val record = Record(1_700_000_000_000, SongDescImpl("song-1", "Morning Road", "The Plain Notes", "", "", "", "", ""),
            true, PathContainer("", video.path))
        launch(catalog = false)
        RecordsDbService(Realm.getDefaultInstance()).saveOrUpdateRecords(record)
        reach<DashboardScreen>()
        activity.openPlaybackScreen(record)
        val share = reach<MySongsPlaybackScreen>().view!!.findViewById<View>(R.id.playbackShareLl)
        // Share becomes visible asynchronously, so the test waits before tapping it.
        runUntil { share.visibility == View.VISIBLE }
        share.tapOnceLaidOut()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // not on Wi-Fi: upload over mobile data?
        // Confirming uploads the video, and the backend answers with a link under /snaps/.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogCustomizableHighlightedButton).tapOnceLaidOut()
        var chooser: Intent? = null
        // Drains starts until the share chooser appears; the intent it wraps carries the link as
        // text.
        runUntil { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(server.baseUrl + "/snaps/"))
    }

    @Test
    fun settingsOpenThePrivacyPolicyToggleWifiOnlyUploadsAndContactSupport() {
        launch(catalog = false)
        reach<DashboardScreen>()
        activity.openSettingsDialog() // as the profile's "more" button opens it (DashboardSettingsHandler)
        var sheet: View? = null
        // The settings sheet is a DialogFragment under PROFILE_MORE_TAG, and its view exists once
        // it is attached.
        runUntil { sheet = (activity.supportFragmentManager.findFragmentByTag(DashboardActivity.PROFILE_MORE_TAG) as? DialogFragment)?.view; sheet != null }
        val settings = sheet!!
        // The text shows the build's version name and code, 1.29 and 209.
        assertEquals("Version 1.29 (209)", settings.findViewById<TextView>(R.id.settingsAppVersion).text.toString())

        settings.findViewById<View>(R.id.settingItemPrivacyPolicy).tapOnceLaidOut()
        // The privacy policy opens in WebActivity.
        nextStarted(WebActivity::class.java)

        val wifiOnly = settings.findViewById<CompoundButton>(R.id.settingItemWifiOnlyCb)
        val before = wifiOnly.isChecked
        settings.findViewById<View>(R.id.settingItemWifiOnly).tapOnceLaidOut()
        // The row tap flips the checkbox, whatever state it started in.
        runUntil { wifiOnly.isChecked != before }

        settings.findViewById<View>(R.id.settingItemContactUs).tapOnceLaidOut()
        var mail: Intent? = null
        // The next start is taken as it is, so it must be the contact chooser wrapping an
        // ACTION_SENDTO intent.
        runUntil { mail = shadowOf(app).nextStartedActivity; mail != null }
        val message = mail!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, message.action)
        // The mail body carries the app version and the bundle version on separate lines; on
        // failure the assertion message prints the whole body.
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT), message.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: 1.29\nBundle version: 209"))
    }

    @Test
    fun settingsOpenPrivacySettingsForAUserWhoGaveGdprConsent() {
        // a returning user from a consent region: the consent flow was done before and stored
        app.getSharedPreferences("GdprSettingsHolder", Context.MODE_PRIVATE).edit()
            .putInt("CONSENT_TYPE_KEY", DialogType.GDPR.id).putBoolean("WAS_CONSENT_FLOW_COMPLETED_KEY", true).commit()
        launch(catalog = false)
        reach<DashboardScreen>()
        activity.openSettingsDialog()
        var sheet: View? = null
        runUntil { sheet = (activity.supportFragmentManager.findFragmentByTag(DashboardActivity.PROFILE_MORE_TAG) as? DialogFragment)?.view; sheet != null }
        val privacySettings = sheet!!.findViewById<View>(R.id.settingItemPrivacySettings)
        // The privacy settings item turns visible only once the stored consent has been read.
        runUntil { privacySettings.visibility == View.VISIBLE }
        privacySettings.tapOnceLaidOut()
        nextStarted(PrivacySettingsWithContactActivity::class.java)
    }

    @Test
    fun aRefusedMicrophoneIsExplainedAtOnceAndTheNextTapAnswers() {
        launch()
        row("Morning Road").tapOnceLaidOut()
        // RECORD_AUDIO is not granted, so the tap on the song requests it.
        runUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // the user answers Deny, delivered as Android delivers it
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val explanation = ShadowAlertDialog.getLatestAlertDialog()
        // The denial shows the explanation dialog at once.
        assertEquals("The microphone is needed to record your voice.", shadowOf(explanation).message.toString())
        explanation.getButton(DialogInterface.BUTTON_NEGATIVE).tapOnceLaidOut()
        runUntil { !explanation.isShowing } // Cancel answered before the next tap, as the main looper orders them

        // Granted only after the explanation is dismissed, so the next tap finds the permission
        // and goes straight to singing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Thread.sleep(1_100) // the user's next tap, past the row's one-second double-tap guard (real time)
        row("Morning Road").tapOnceLaidOut()
        nextStarted(PerformanceActivity::class.java)
    }
}
