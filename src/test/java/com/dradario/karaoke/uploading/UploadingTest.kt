/*
 * Drives recording uploads against a local BackendServer through the real uploading classes:
 * SyncUploadingController and ShareService for a single record, UploadRecordUseCase and
 * SynchronizeUseCase for JobScheduler jobs run by UploadingService, and UploadingAllowedUseCase
 * for the network and settings rules. Before each test, open() sets up a default Realm and Wi-Fi
 * connectivity; savedRecord writes a video file and a Realm record, and a settable clock dates
 * stored uploads. Outcomes are read from the server's request log, the Realm uploading status, the
 * chooser intent a share starts and the pending jobs. Since much of the work completes on the main
 * looper or the computation scheduler, tests wait through await(), which pumps both until a
 * condition holds.
 */
package com.dradario.karaoke.uploading

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradario.karaoke.R
import com.dradario.karaoke.apis.deserializer.SongListDeserializer
import com.dradario.karaoke.auth.AuthTokenInterceptor
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase
import com.dradario.karaoke.entities.PathContainer
import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.entity.RealmUploadingRecord
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.entity.UploadingStatus
import com.dradario.karaoke.uploading.presenters.UploadErrorSnackbarPresenter
import com.dradario.karaoke.uploading.service.ShareService
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.IsSynchronizationPendingUseCase
import com.dradario.karaoke.uploading.usecase.IsSynchronizationRequiredUseCase
import com.dradario.karaoke.uploading.usecase.ReSynchronizeUseCase
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.BackendServer

/** Uploads of recordings to the stand-in backend and the upload jobs, as the app's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class UploadingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * A settable clock: storeUploading dates stored uploads relative to now, so their age as seen
     * by the controller is exactly the minutes passed in.
     */
    private val clock = object : IClockService {
        var now = 1_700_000_000_000L
        override fun getCurrentTime() = now
    }
    /**
     * One preferences object shared by the allowed-check, the no-Wi-Fi dialog and the sync use
     * case, so consent given in the dialog is what the next upload sees.
     */
    private val preferences = UploadingPreferencesService(context)
    private val jobScheduler = context.getSystemService(JobScheduler::class.java)
    /**
     * Stays null unless the retry test installs a TestScheduler; await only drives it when it is
     * set.
     */
    private var computation: TestScheduler? = null
    private lateinit var realm: Realm
    private lateinit var dbService: UploadingDbService

    @Before
    fun open() {
        Realm.init(context)
        // Named config with schema version 9 made the default, so getDefaultInstance and the code
        // under test open the same Realm.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("com.dradario.karaoke").schemaVersion(9L).build())
        realm = Realm.getDefaultInstance()
        dbService = UploadingDbService(Single.just(realm))
        // Every test starts on connected Wi-Fi, so uploads are allowed unless a test switches the
        // network.
        network(ConnectivityManager.TYPE_WIFI)
    }

    @After
    fun close() {
        server.close()
        // Removes the computation scheduler handler the retry test installs, so later tests get
        // real schedulers again.
        RxJavaPlugins.reset()
    }

    /**
     * Sets the active network the code sees through the ConnectivityManager shadow; connected =
     * false reports both states as DISCONNECTED.
     */
    private fun network(type: Int, roaming: Boolean = false, connected: Boolean = true) {
        val info = ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            type, 0, connected, if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        )
        info.setRoaming(roaming)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
    }

    private fun uploadPreferences(allowed: Boolean = true, roaming: Boolean = false, cellular: Boolean = false) {
        // The allowed and roaming flags are written straight into the UploadingPreferences file,
        // while the cellular flag goes through the service property; commit() writes
        // synchronously, so the very next check sees the new values.
        context.getSharedPreferences("UploadingPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("isUploadingAllowed", allowed).putBoolean("canUploadWhenRoaming", roaming).commit()
        preferences.canUseCellularNetwork = cellular
    }

    /**
     * A new controller for each call, over the same Realm service and clock, so a second upload
     * sees what the first one stored.
     */
    private fun controller() = SyncUploadingController(
        dbService, CheckLocalFileUseCase(), UploadingAllowedUseCase(preferences, NetworkAccessibilityService(context)), api(), clock
    )

    private fun api(): Single<UploadingNetworkApi> {
        val gson = GsonBuilder().registerTypeAdapter(SongResponse::class.java, SongListDeserializer()).create()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder()
                .addInterceptor(AuthTokenInterceptor(AuthPreferencesService(context), AuthHeaderRequiredUseCase(), gson)).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // The API is created inside map, that is, only when the Single is subscribed.
        return Single.just(retrofit).map { it.create(UploadingNetworkApi::class.java) }
    }

    private fun savedRecord(date: Long): Record {
        // A 2048-byte file named after the date, holding the index as a byte, wrapping past 255
        // (index 300 holds 44).
        val video = File(context.filesDir, "$date.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val record = Record(date, SongDescImpl("song-1", "Title", "Author"), true, PathContainer("", video.path), description = "my take")
        // Saved to Realm so the uploading code can find the record by its recordId.
        RecordsDbService(realm).saveOrUpdateRecords(record)
        return record
    }

    private fun storeUploading(record: Record, status: UploadingStatus, minutesAgo: Long, url: String, viewerUrl: String) =
        realm.executeTransaction {
            // Links the uploading entry to the saved RealmRecord found by its date; the creation
            // time is minutesAgo before clock.now, so 29 gives now − 1,740,000 ms.
            realm.insertOrUpdate(RealmUploadingRecord(record.date, realm.where(RealmRecord::class.java).equalTo("_date", record.date).findFirst(),
                status.name, clock.now - TimeUnit.MINUTES.toMillis(minutesAgo), 0, url, viewerUrl))
        }

    /**
     * Null when no uploading entry exists for the record.
     */
    private fun uploadingStatus(record: Record) =
        realm.where(RealmUploadingRecord::class.java).equalTo("id", record.date).findFirst()?.status

    /** Runs the main looper (and the computation test scheduler, if any) until done, or for ms when done never comes. */
    private fun await(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // The request log goes into the failure message, so a timeout shows how far the flow
            // got.
            if (System.currentTimeMillis() > end) throw AssertionError("not done in $timeoutMs ms; requests ${server.requests}")
            // triggerActions runs only tasks already due at the TestScheduler's current virtual
            // time and never moves that time; delayed retries wait for advanceTimeBy.
            computation?.triggerActions()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A condition that is never true makes await pump for 300 ms and then throw; runCatching
     * swallows that, leaving a fixed 300 ms pump.
     */
    private fun settle() = runCatching { await(300) { false } }

    private fun upload(record: Record): MutableList<InternalUploadingResponse> {
        val responses = mutableListOf<InternalUploadingResponse>()
        // onErrorComplete keeps a failed upload from reaching RxJava's global error handler; the
        // returned list fills in later, as responses arrive.
        controller().uploadRecord(record.recordId, Consumer { responses += it }).onErrorComplete().subscribe()
        return responses
    }

    /**
     * Lazy, so only tests that show a dialog or a snackbar build an activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun share(record: Record): MutableList<UploadingPostStatus> {
        val statuses = mutableListOf<UploadingPostStatus>()
        // The dialog use case gets the activity to show on and the same preferences, so the
        // dialog's answer sets the consent the controller reads.
        ShareService(context, controller(), ShowNoWifiDialogUseCase(activity, dbService, preferences, NetworkAccessibilityService(context)))
            .prepareAndShare(record).subscribe { status -> statuses += status }
        return statuses
    }

    /**
     * Robolectric's nextStartedActivity consumes the intent it returns, so each call sees a new
     * start; only a chooser counts, and the text comes from the intent it wraps.
     */
    private fun sharedText(): String? =
        shadowOf(context).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    private fun answerNoWifiDialog(upload: Boolean) {
        // Waits for the dialog first, since the share shows it asynchronously.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val button = if (upload) R.id.dialogCustomizableHighlightedButton else R.id.dialogCustomizableNonHighlightedButton
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun sharedRecordingIsUploadedThenOfferedToTheShareApps() {
        val record = savedRecord(1400)
        val statuses = share(record)
        // The share apps get the snap's viewer URL as soon as the backend names it; the file's upload follows.
        await(30_000) { statuses.isNotEmpty() && uploadingStatus(record) == "SUCCESS" }

        assertEquals(listOf(UploadingPostStatus.POST_SUCCESS), statuses)
        // The shared link is the viewer URL of the snap this share uploaded, now in the feed.
        val snapId = sharedText()!!.removePrefix("${server.baseUrl}/snaps/")
        assertTrue(java.net.URL("${server.baseUrl}/v2/feed").readText().contains("\"snap_id\":\"$snapId\""))
    }

    @Test
    fun overMobileDataTheUserIsAskedBeforeAnUpload() {
        network(ConnectivityManager.TYPE_MOBILE)
        val record = savedRecord(1450)

        // Declining still yields POST_SUCCESS, but nothing is shared, no request is made and
        // consent stays off.
        val declined = share(record)
        answerNoWifiDialog(upload = false)
        await { declined.isNotEmpty() }
        assertEquals(listOf(UploadingPostStatus.POST_SUCCESS), declined)
        assertEquals(null, sharedText())
        assertEquals(emptyList<String>(), server.requests)
        assertEquals(false, preferences.canUseCellularNetwork)

        val accepted = share(record)
        answerNoWifiDialog(upload = true)
        await { accepted.isNotEmpty() }
        assertEquals(true, preferences.canUseCellularNetwork)
        val url = sharedText()!!

        // Uploaded already: shared again at once, without asking.
        preferences.canUseCellularNetwork = false
        // Kept so that identity can show that sharing again brings up no new dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val again = share(record)
        await { again.isNotEmpty() }
        assertEquals(url, sharedText())
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedUploadSharesNothingAndShowsTheServerError() {
        // With the server closed, the upload's connection fails, which the share reports as
        // SERVER_ERROR.
        server.close()
        val statuses = share(savedRecord(1470))
        await { statuses.isNotEmpty() }
        assertEquals(listOf(UploadingPostStatus.SERVER_ERROR), statuses)
        assertEquals(null, sharedText())

        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val snackbar = UploadErrorSnackbarPresenter().apply { setContextView(root) }
        // Searched from root.rootView, since the snackbar's text view can be attached above root
        // in the view tree.
        val shown = { root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        snackbar(UploadingPostStatus.SERVER_ERROR)
        // The snackbar's show runs through the main looper, so it only appears once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.uploading_server_error), shown())
        snackbar(UploadingPostStatus.INTERNAL_ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.uploading_internal_error), shown())
    }

    @Test
    fun recordIsUploadedAndItsViewerUrlHandedOut() {
        val record = savedRecord(1500)
        val responses = upload(record)
        await { uploadingStatus(record) == "SUCCESS" }

        // The snap id is the last path segment of the single PUT.
        val snapId = server.requests.single { it.startsWith("PUT ") }.substringAfterLast("/")
        // Guest login, then snap creation, then the file transfer to the upload URL the snap came
        // with.
        assertEquals(listOf("GET /user/lazy/login", "POST /v2/snaps", "PUT /uploads/$snapId"), server.requests)
        assertEquals(listOf(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS, "${server.baseUrl}/snaps/$snapId")), responses)
        assertTrue(java.net.URL("${server.baseUrl}/v2/feed").readText().contains("\"snap_id\":\"$snapId\""))

        // Shared again: the stored URL, no new upload.
        val requests = server.requests.size
        val again = upload(record)
        await { again.isNotEmpty() }
        assertEquals("${server.baseUrl}/snaps/$snapId", again.single().viewerUrl)
        // An unchanged request count means the stored viewer URL was reused without any call.
        assertEquals(requests, server.requests.size)
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun uploadJobsQueueRecordsThenSynchronizeThem() {
        val allowed = UploadingAllowedUseCase(preferences, NetworkAccessibilityService(context))
        (context as InjectingApplication).inject = {
            (it as UploadingService).apply {
                syncUseCase = SynchronizeUseCase(context, jobScheduler, preferences)
                uploadingAllowedUseCase = allowed
                uploadingController = AsyncUploadingController(dbService, CheckLocalFileUseCase(), allowed, api(), clock)
            }
        }
        val records = listOf(savedRecord(2100), savedRecord(2200))
        // Both records go into one QUEUE_UPLOADING job.
        records.forEach { UploadRecordUseCase(context, jobScheduler).execute(it.recordId) }
        val service = Robolectric.buildService(UploadingService::class.java).create().get()
        fun start(job: UploadingJobs) = jobScheduler.getPendingJob(job.jobId)!!.let {
            // The job is cancelled before it is run by hand, so what stays pending afterwards is
            // only what the service schedules itself.
            jobScheduler.cancel(it.id)
            service.onStartJob(JobParameters(null, null, it.id, it.extras, null, null, 0, false, false, false, null, null, null))
        }

        start(UploadingJobs.QUEUE_UPLOADING)
        await { jobScheduler.getPendingJob(UploadingJobs.SYNCHRONIZATION.jobId) != null }
        // The queue job only marks the records PENDING, schedules the SYNCHRONIZATION job and
        // finishes.
        assertEquals(listOf("PENDING", "PENDING"), records.map(::uploadingStatus))
        assertTrue(shadowOf(service).isJobFinished)

        start(UploadingJobs.SYNCHRONIZATION)
        await { records.all { uploadingStatus(it) == "SUCCESS" } }
        // The sync job uploads each of the two records: one snap creation and one transfer apiece.
        assertEquals(2, server.requests.count { it == "POST /v2/snaps" })
        assertEquals(2, server.requests.count { it.startsWith("PUT /uploads/") })
    }

    @Test
    fun failedTransferIsRetriedTenSecondsApartUpToThreeTries() {
        // Routing the computation scheduler to a TestScheduler means retry delays only pass when
        // the test advances virtual time.
        computation = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
        val record = savedRecord(1600)
        // A failed upload one minute old is reused, so the controller retries the PUT to its
        // stored URL without creating a new snap.
        storeUploading(record, UploadingStatus.FAILED, 1, "${server.baseUrl}/uploads/gone", "${server.baseUrl}/snaps/gone")
        val responses = upload(record)
        val puts = { server.requests.count { it == "PUT /uploads/gone" } }

        await { puts() == 1 }
        settle()
        // At 9 seconds of virtual time no retry has happened yet; the next second brings the
        // second try at 10 s, and 10 s more the third at 20 s, after which SERVER_ERROR is
        // emitted.
        computation!!.advanceTimeBy(9, TimeUnit.SECONDS)
        settle()
        assertEquals(1, puts())
        computation!!.advanceTimeBy(1, TimeUnit.SECONDS)
        await { puts() == 2 }
        settle()
        computation!!.advanceTimeBy(10, TimeUnit.SECONDS)
        await { responses.any { it.status == UploadingPostStatus.SERVER_ERROR } }

        // Only the login and three transfers: no POST, since the stored upload was reused.
        assertEquals(listOf("GET /user/lazy/login") + List(3) { "PUT /uploads/gone" }, server.requests)
        assertEquals("FAILED", uploadingStatus(record))
    }

    @Test
    fun uploadUnderThirtyMinutesOldIsReusedAndAnOlderOneAskedForAgain() {
        val fresh = savedRecord(1700)
        // 29 minutes old: under the 30-minute limit, so its viewer URL is handed out with no
        // request at all.
        storeUploading(fresh, UploadingStatus.UPLOADING, 29, "${server.baseUrl}/uploads/a", "${server.baseUrl}/snaps/a")
        val reused = upload(fresh)
        await { reused.isNotEmpty() }
        assertEquals(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS, "${server.baseUrl}/snaps/a"), reused.single())
        assertEquals(emptyList<String>(), server.requests)

        val old = savedRecord(1800)
        // Exactly 30 minutes (1,800,000 ms) is already too old, so a new snap is requested.
        storeUploading(old, UploadingStatus.UPLOADING, 30, "${server.baseUrl}/uploads/b", "${server.baseUrl}/snaps/b")
        upload(old)
        await { uploadingStatus(old) == "SUCCESS" }
        assertTrue(server.requests.toString(), server.requests.contains("POST /v2/snaps"))
    }

    @Test
    fun uploadOverMobileDataWithoutConsentIsRefused() {
        network(ConnectivityManager.TYPE_MOBILE)
        val record = savedRecord(1900)
        val responses = upload(record)
        // Over mobile data with no cellular consent, the upload is refused before any request and
        // marked FAILED with INTERNAL_ERROR.
        await { responses.isNotEmpty() && uploadingStatus(record) == "FAILED" }

        assertEquals(UploadingPostStatus.INTERNAL_ERROR, responses.single().status)
        assertEquals(emptyList<String>(), server.requests)
    }

    @Test
    fun uploadingIsAllowedByNetworkAndSettings() {
        val allowed = UploadingAllowedUseCase(preferences, NetworkAccessibilityService(context))
        fun case(network: Int?, roamingNetwork: Boolean = false, enabled: Boolean = true, cellular: Boolean = false, roaming: Boolean = false): Boolean {
            // A null network means Wi-Fi that is not connected.
            if (network == null) network(ConnectivityManager.TYPE_WIFI, connected = false) else network(network, roamingNetwork)
            uploadPreferences(enabled, roaming, cellular)
            return allowed.execute(Unit).blockingGet()
        }
        val wifi = ConnectivityManager.TYPE_WIFI
        val mobile = ConnectivityManager.TYPE_MOBILE

        // Wi-Fi allows when uploading is enabled; disabling it, or having no connection, refuses
        // even with cellular allowed; mobile data needs cellular consent; a roaming network
        // additionally needs roaming consent, and roaming consent alone is not enough without
        // cellular.
        assertEquals(true, case(wifi))
        assertEquals(false, case(wifi, enabled = false))
        assertEquals(false, case(null, cellular = true))
        assertEquals(false, case(mobile))
        assertEquals(true, case(mobile, cellular = true))
        assertEquals(false, case(mobile, roamingNetwork = true, cellular = true))
        assertEquals(true, case(mobile, roamingNetwork = true, cellular = true, roaming = true))
        assertEquals(false, case(mobile, roamingNetwork = true, roaming = true))
    }

    @Test
    fun syncJobWaitsForANetworkTheSettingsAllow() {
        fun networkType(cellular: Boolean, roaming: Boolean): Int {
            uploadPreferences(cellular = cellular, roaming = roaming)
            SynchronizeUseCase(context, jobScheduler, preferences).execute(Unit)
            return jobScheduler.getPendingJob(UploadingJobs.SYNCHRONIZATION.jobId)!!.networkType
        }
        // Without cellular consent the job waits for an unmetered network whatever the roaming
        // flag says; cellular without roaming gives NOT_ROAMING; both give ANY.
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, networkType(cellular = false, roaming = true))
        assertEquals(JobInfo.NETWORK_TYPE_NOT_ROAMING, networkType(cellular = true, roaming = false))
        assertEquals(JobInfo.NETWORK_TYPE_ANY, networkType(cellular = true, roaming = true))
        // Each execute uses the same job id and so replaces the previous job, leaving one pending.
        assertEquals(1, jobScheduler.allPendingJobs.size)
    }

    @Test
    fun syncJobOverWifiOnlyIsNotForcedToRunAtOnce() {
        uploadPreferences(cellular = false)
        SynchronizeUseCase(context, jobScheduler, preferences).execute(Unit)
        // Over Wi-Fi only, the job carries no override deadline, so it waits for its network
        // constraint.
        assertEquals(false, jobScheduler.getPendingJob(UploadingJobs.SYNCHRONIZATION.jobId)!!.hasLateConstraint())
    }

    @Test
    fun queuedRecordsShareOnePendingJobWithoutRepeats() {
        val useCase = UploadRecordUseCase(context, jobScheduler)
        // The repeated "1500" is dropped and the first-seen order kept.
        listOf("1500", "1600", "1500").forEach(useCase::execute)

        val job = jobScheduler.allPendingJobs.single()
        assertEquals(UploadingJobs.QUEUE_UPLOADING, UploadingJobs.getValueFrom(job.id))
        assertEquals(listOf("1500", "1600"), job.extras.getStringArray(UploadingService.EXTRA_UPLOADING_RECORD_IDS)!!.toList())
    }

    @Test
    fun jobIdsMapBackToTheirJobs() {
        assertEquals(listOf(0xFF10, 0xFF11, 0xFF12), UploadingJobs.values().map { it.jobId })
        // getValueFrom is checked on every job id and on the ids one below and one above the
        // range, which give null.
        assertEquals(UploadingJobs.values().toList(), UploadingJobs.values().map { UploadingJobs.getValueFrom(it.jobId) })
        assertEquals(null, UploadingJobs.getValueFrom(0xFF0F))
        assertEquals(null, UploadingJobs.getValueFrom(0xFF13))
    }

    @Test
    fun resynchronizationIsScheduledOnlyForAQueueWithNoSyncPending() {
        val resync = {
            ReSynchronizeUseCase(IsSynchronizationPendingUseCase(context), IsSynchronizationRequiredUseCase(dbService),
                SynchronizeUseCase(context, jobScheduler, preferences)).execute(Unit).subscribe()
            shadowOf(Looper.getMainLooper()).idle()
        }
        resync()
        // Nothing is queued in Realm, so no sync is required and no job is scheduled.
        assertEquals(emptyList<JobInfo>(), jobScheduler.allPendingJobs)

        // A FAILED uploading entry makes a sync required; with default preferences the job waits
        // for an unmetered network.
        storeUploading(savedRecord(2000), UploadingStatus.FAILED, 0, "", "")
        resync()
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, jobScheduler.getPendingJob(UploadingJobs.SYNCHRONIZATION.jobId)!!.networkType)

        // A sync job already waiting is left as it is.
        uploadPreferences(cellular = true, roaming = true)
        // The settings now allow any network, but the pending sync job keeps its UNMETERED
        // constraint because no new job is scheduled.
        resync()
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, jobScheduler.getPendingJob(UploadingJobs.SYNCHRONIZATION.jobId)!!.networkType)
    }
}

/** The host's part in the upload jobs' test: hands the service what the app's graph would inject. */
class InjectingApplication : Application(), HasAndroidInjector {
    /**
     * A no-op until a test assigns it.
     */
    var inject: (Any) -> Unit = {}
    /**
     * Each injection calls the current lambda, so a test can set it before the service is created.
     */
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }
}
