/*
 * Hosts one song's performance flow in a Conductor router: camera setup, then portrait or
 * landscape recording, then upload, result and completion screens. Screens move the flow on by
 * calling the public open methods, which push the next controller. The song and source come from
 * the intent extras that open() sets. Pause and resume are passed to the ads facade and the audio
 * recording service, and the service is released on destroy.
 */
package com.dradario.karaoke.performance

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.R
import com.dradario.karaoke.advt.ads.AdsFacade
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen
import com.dradario.karaoke.performance.completion.CompletionScreen
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen
import com.dradario.karaoke.performance.result.ResultScreen
import com.dradario.karaoke.performance.upload.UploadScreen
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Intent extra keys. open() writes SONG_KEY and SOURCE_KEY, and the song and source getters read
 * them back.
 */
private const val SONG_KEY = "com.dradario.karaoke.performance.PerformanceActivity.Song"
private const val SOURCE_KEY = "com.dradario.karaoke.performance.PerformanceActivity.Source"
/**
 * Written into the saved state by onSaveInstanceState.
 */
private const val RECORD_LANDSCAPE_KEY = "com.dradario.karaoke.performance.PerformanceActivity.RecordLandscape"
private const val CAMERA_DISABLED_KEY = "com.dradario.karaoke.performance.PerformanceActivity.WithCamera"

class PerformanceActivity : KaraokeActivity(), PerformanceActivityOrientationChanger {

    @Inject
    lateinit var audioRecordingService: SuperpoweredAudioRecordingService
    @Inject
    lateinit var adsFacade: AdsFacade
    @Inject
    lateinit var enablePromoInterstitialInterceptorUseCase: EnablePromoInterstitialInterceptorUseCase
    @Inject lateinit var specialOfferUseCase: ShowSpecialOfferUseCase
    /**
     * Holds whether the hardware back key is allowed. It starts false, so back is swallowed until
     * true is pushed through backEnabled.
     */
    private val _backEnabled: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Exposed only as a Consumer, so other code can push values but cannot read or observe the
     * relay.
     */
    val backEnabled: Consumer<Boolean> = _backEnabled

    private var recordLandscape: Boolean = false

    companion object {
        /**
         * Passed to startActivityForResult, so the calling activity can match this code when the
         * flow returns.
         */
        const val REQUEST_CODE = 0xFF01

        /**
         * Starts the flow for a result from the given activity, with the song and source as
         * extras.
         */
        fun open(activity: Activity, song: Song, source: String) {
            Intent(activity, PerformanceActivity::class.java).apply {
                putExtra(SONG_KEY, song)
                putExtra(SOURCE_KEY, source)
                activity.startActivityForResult(this, REQUEST_CODE)
            }
        }
    }

    /**
     * Re-read from the intent on every access, and throws if the extra is missing.
     */
    private val song: Song
        get() = intent.getParcelableExtra<Song>(SONG_KEY)!!
    /**
     * requireNotNull throws IllegalArgumentException if the source extra is absent.
     */
    private val source: String
        get() = requireNotNull(intent?.getStringExtra(SOURCE_KEY))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_performance)

        // Must run after setContentView, because it looks up the performanceContent container.
        initRouter(savedInstanceState)
        updateForceActiveState(true)
        // An activity recreated from saved state closes right after setup instead of continuing
        // the flow.
        if (savedInstanceState != null) finish()
    }

    override fun onDestroy() {
        audioRecordingService.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key while the relay holds false. Other keys, or back once it
        // is enabled, go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && _backEnabled.value == false) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        adsFacade.pause()
        audioRecordingService.onBackground()
    }

    override fun onResume() {
        super.onResume()
        adsFacade.resume(this)
        enablePromoInterstitialInterceptorUseCase.execute(true)
        audioRecordingService.onForeground()
        // If the special offer use case returns true for this activity, the performance activity
        // closes.
        if (specialOfferUseCase.execute(this to false)) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RECORD_LANDSCAPE_KEY, recordLandscape)
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        router = Conductor.attachRouter(this, findViewById<FrameLayout>(R.id.performanceContent), savedInstanceState)
        // On restoration Conductor brings back the saved stack, so the camera setup root is set
        // only on first creation.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(CameraSetupScreen(song, source, true)))
        }
    }

    fun backToSongbook() {
        DashboardActivity.open(this)
        finish()
    }

    fun openCameraSetupScreen(cameraState: Boolean) {
        // Pops back to the root first, which leaves the root plus one new camera setup screen on
        // the stack.
        router.popToRoot()
        router.pushController(RouterTransaction.with(CameraSetupScreen(song, source, cameraState)))
    }

    fun openRecordingScreen(recordingSetup: RecordingSetup) {
        // The orientation chosen during camera setup picks the portrait or the landscape recording
        // screen.
        when (recordingSetup.recordOrientation) {
            CameraSetupContract.ViewModel.RecordOrientation.PORTRAIT -> router.pushController(RouterTransaction.with(RecordingScreen(recordingSetup)))
            CameraSetupContract.ViewModel.RecordOrientation.LANDSCAPE -> router.pushController(RouterTransaction.with(RecordingLandscapeScreen(recordingSetup)))
        }
    }

    fun openUploadScreen() {
        router.pushController(RouterTransaction.with(UploadScreen()))
    }

    fun openResultScreen(record: TempRecord) {
        router.pushController(RouterTransaction.with(ResultScreen(record)))
    }

    fun openCompleteScreen(record: TempRecord) {
        router.pushController(RouterTransaction.with(CompletionScreen(record)))
    }

    override fun setOrientation(screenOrientation: Int) {
        // Only the landscape constant turns fullscreen on. Any other orientation value turns it
        // off.
        recordLandscape = screenOrientation == SCREEN_ORIENTATION_LANDSCAPE
        forceFullscreen = recordLandscape
        requestedOrientation = screenOrientation
    }

    fun openUpgradePaymentStatusActivity(source: PremiumSource) {
        UpgradeStatusActivity.open(this, source)
    }

}
