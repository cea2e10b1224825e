/*
 * Keeps the camera setup screen's state in Rx relays and drives the audio and video recording
 * services from it. init wires headphone state to playback and a dialog, screen state to the
 * cover, facing clicks to the camera, the start button to navigation, VIP choices to the button
 * text, and screen visibility to pausing, then loads the model. The screen state relay is the hub:
 * tabs, permission results and the view write it, and it is read to show the cover, choose the
 * recording orientation and start recording at once in landscape. Audio starts only after attach,
 * and until then the start button stays disabled.
 */
package com.dradario.karaoke.performance.camera_setup

import androidx.lifecycle.LifecycleOwner
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract.ViewModel.RecordOrientation
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract.ViewModel.ScreenState.CAMERA_OFF
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract.ViewModel.ScreenState.CAMERA_ON
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract.ViewModel.ScreenState.LANDSCAPE_ON
import com.dradario.karaoke.performance.camera_setup.di.Back
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupRouter
import com.dradario.karaoke.performance.camera_setup.di.ToPayment
import com.dradario.karaoke.performance.camera_setup.di.ToRecording
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.video.KaraokeCameraService
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.segmentation.opengl.SegmentationGlView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Milliseconds the camera stays hidden after a facing switch.
 */
private const val CAMERA_FACING_DELAY = 1000L
/**
 * Milliseconds after attach before the audio service is prepared and started.
 */
private const val AUDIO_SERVICE_START_DELAY = 100L

class CameraSetupViewModel(
    model: CameraSetupContract.Model,
    headphonesService: HeadphonesService,
    override val audioRecordingService: SuperpoweredAudioRecordingService,
    override val videoRecordingService: KaraokeVideoRecordingService,
    private val permissions: IPermissionService,
    router: CameraSetupRouter,
    private val tuneViewModel: TuneContract.ViewModel,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val videoProvider: VideoBackgroundController.VideoProvider,
    private val filtersProvider: FiltersProvider
) : CameraSetupContract.ViewModel() {

    /**
     * A click hides the headphones dialog by writing false into its visibility relay.
     */
    override val headPhonesDialogClicks: Consumer<Unit> = Consumer { headPhonesDialogVisibility.accept(false) }
    /**
     * In this class it is only read, by handleScreenVisibility, to pause or resume the recording
     * services.
     */
    override val screenVisibilityRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Error dialog clicks route Back, which the coordinator module turns into a return to the
     * songbook.
     */
    override val errorDialogClicks: Consumer<Unit> = Consumer { router.invoke(Back()) }
    override val okButtonClicksObserver: PublishRelay<Unit> = PublishRelay.create()
    /**
     * False until the audio service has started and again right after a click, so clicks in that
     * window are dropped by handleScreenCompletion.
     */
    override val okButtonEnabled: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val headPhonesDialogVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Emits the thumbnail first and then the cover, so the view loads both in that order.
     */
    override val backgroundUrl =
        Observable.just(model.cover).startWith(model.thumbnail)
    override val titleText: Single<String> = Single.just(model.title)
    override val subtitleText: Single<String> = Single.just(model.author)
    override val cameraFacingClicks: PublishRelay<Unit> = PublishRelay.create()
    override val progressBarVisibility: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    /**
     * Same relay object as progressBarVisibility, exposed under the consumer name.
     */
    override val progressBarVisibilityConsumer: BehaviorRelay<Boolean> = progressBarVisibility
    override val coverVisibility: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    override val cameraVisibility: PublishRelay<Boolean> = PublishRelay.create()
    override val screenStateObservable: BehaviorRelay<CameraSetupContract.ViewModel.ScreenState> =
        BehaviorRelay.create()

    /**
     * Same relay as screenStateObservable, so accepting a state here emits it there.
     */
    override val screenStateConsumer: BehaviorRelay<CameraSetupContract.ViewModel.ScreenState> =
        screenStateObservable
    override val startButtonText: PublishRelay<Int> = PublishRelay.create()
    /**
     * Starts false and is set in init to the inverse of the model's content check.
     */
    override val invalidContentVisibility = BehaviorRelay.createDefault(false)
    /**
     * A BehaviorRelay, so the latest source can still be read as value when recording starts.
     */
    override val source = BehaviorRelay.create<String>()

    /**
     * Tune positions go straight to the video service, with no checks here.
     */
    override val tuneVideoBgClicked: Consumer<Int> =
        Consumer { position -> videoRecordingService.setVideoBg(position) }
    override val tuneFilterClicked: Consumer<Int> =
        Consumer { position -> videoRecordingService.setFilter(position) }

    /**
     * Wraps the view, the providers and the lifecycle owner in a new camera service, sets it on
     * the video service and initialises it.
     */
    override val cameraConsumer: Consumer<Pair<SegmentationGlView, LifecycleOwner>> =
        Consumer { (view, lifecycleOwner) ->
            videoRecordingService.setCamera(
                KaraokeCameraService(
                    view,
                    videoProvider,
                    filtersProvider,
                    lifecycleOwner
                )
            )
            videoRecordingService.init()
            // Right after the permission was granted the camera facing is switched behind the cover
            if (isFirsLaunch) {
                isFirsLaunch = false
                videoRecordingService.switchCameraFacing()
                coverVisibility.accept(true)
                progressBarVisibility.accept(true)
                Observable
                    .timer(750, TimeUnit.MILLISECONDS)
                    .observeOnUI()
                    .subscribeTillDestroy {
                        progressBarVisibility.accept(false)
                        coverVisibility.accept(false)
                    }
            }
        }

    /**
     * Set when the camera permission has to be requested; cameraConsumer reads it once.
     */
    private var isFirsLaunch = false
    private var needToHideCover = false

    /**
     * If the camera permission is missing, it is requested and the request's result is used;
     * otherwise the result is true at once.
     */
    override val tryToCameraEnable: Consumer<Unit> = Consumer {
        val tryToEnable = when {
            !permissions.isGranted("android.permission.CAMERA") -> {
                isFirsLaunch = true
                permissions.requestPermission(
                    "android.permission.CAMERA",
                    R.string.request_camera_permission,
                    android.R.string.cancel
                )
            }
            else -> Observable.just(true)
        }

        // Each result shows the progress bar. It is hidden again when the preview starts, in
        // handleCameraVisibility, or by the timers elsewhere.
        tryToEnable
            .observeOnUI()
            .subscribeTillDestroy {
                (progressBarVisibilityConsumer).accept(true)
                // Camera visibility and the screen state follow the permission result, so a denied
                // request hides the camera.
                cameraVisibility.accept(it)
                screenStateConsumer.accept(if (it) CAMERA_ON else CAMERA_OFF)
            }
    }

    /**
     * Stops and releases the video service after the base class's disposal.
     */
    override fun dispose() {
        super.dispose()
        videoRecordingService.stop()
        videoRecordingService.release()
    }

    /**
     * Only LANDSCAPE_ON gives landscape; any other state, or no state yet, gives portrait.
     */
    private fun getScreenOrientation() = when (screenStateObservable.value) {
        LANDSCAPE_ON -> RecordOrientation.LANDSCAPE
        else -> RecordOrientation.PORTRAIT
    }

    /**
     * Latest CAMERA_ON or CAMERA_OFF. LANDSCAPE_ON does not overwrite it, so it keeps the camera
     * choice made before landscape. It is null until the first such state.
     */
    private var savedCameraState: CameraSetupContract.ViewModel.ScreenState? = null

    init {
        handleHeadphones(headphonesService)
        handleCameraVisibility()
        handleCameraFacing()
        handleScreenCompletion(model, router)
        handleVipEffects()
        handleScreenVisibility()
        // The inverted check feeds invalidContentVisibility, which the view switchMaps to the
        // can't-be-played dialog.
        model.isContentValidObs
            .map { !it }
            .subscribeTillDestroy(invalidContentVisibility)
        model.load()

        // onAttached runs on every true emitted by attachedRelay, which is declared outside this
        // class.
        attachedRelay
            .filter { it }
            .subscribeTillDestroy { onAttached() }

        screenStateObservable
            .filter { it == CAMERA_OFF || it == CAMERA_ON }
            .subscribeTillDestroy {
                savedCameraState = it
            }
    }

    /**
     * Each click that passes longThrottleFirst hides the camera for CAMERA_FACING_DELAY, flips
     * isFrontCamera alongside the service's switch, and asks the tune view model to refresh video
     * effects.
     */
    private fun handleCameraFacing() {
        cameraFacingClicks.longThrottleFirst().subscribeTillDestroy {
            hideCameraForDelay()
            isFrontCamera = !isFrontCamera
            videoRecordingService.switchCameraFacing()
            tuneViewModel.updateVideoEffectsConsumer.accept()
        }
    }

    /**
     * Starts true, changes only on facing clicks, and goes into RecordingSetup.
     */
    private var isFrontCamera = true

    /**
     * The cover shows for every state except CAMERA_ON. Each started preview hides the progress
     * bar.
     */
    private fun handleCameraVisibility() {
        screenStateObservable
            .map { it != CAMERA_ON }
            .subscribeTillDestroy(coverVisibility)
        videoRecordingService.previewStartedObservable
            .filter { it }
            .subscribeTillDestroy {
                hideProgressBar()
                if (needToHideCover) {
                    coverVisibility.accept(false)
                    needToHideCover = false
                }
            }
    }

    /**
     * Subscribes to headphonesConnection() twice: once to turn playback on or off, and once to
     * show the headphones dialog while headphones are not connected.
     */
    private fun handleHeadphones(headphonesService: HeadphonesService) {
        headphonesService.headphonesConnection().subscribeTillDestroy {
            audioRecordingService.enablePlayback(it)
        }
        headphonesService.headphonesConnection()
            .map { !it }
            .subscribeTillDestroy(headPhonesDialogVisibility)
    }

    /**
     * A click passes only while okButtonEnabled is true, and then disables the button. On the io
     * scheduler it reads the first value of each VIP flag. If either flag is set, it needs a
     * premium check; otherwise recording is allowed. Example: audio VIP true and video VIP false
     * give true, and a premium result of false routes ToPayment. switchMap lets a newer click
     * cancel an earlier one still in progress.
     */
    private fun handleScreenCompletion(model: CameraSetupContract.Model, router: CameraSetupRouter) {
        okButtonClicksObserver
            .filter { okButtonEnabled.value == true }
            .doOnNext { okButtonEnabled.accept(false) }
            .observeOn(Schedulers.io())
            .switchMapSingle {
                Single.zip(
                    tuneViewModel.isVipAudioEffectSelected.firstOrError(),
                    tuneViewModel.isVipVideoEffectSelected.firstOrError(),
                    BiFunction { isVipAudioUsed: Boolean, isVipVideoUsed: Boolean ->
                        isVipAudioUsed or isVipVideoUsed
                    }
                )
            }
            .switchMapSingle {
                // Only the first premium result counts for this click.
                if (it) checkPremiumUseCase.execute(false).firstOrError()
                else Single.just(true)
            }
            .observeOnUI()
            .switchMap { isAllowedToRecord ->
                if (isAllowedToRecord.not()) {
                    Observable.just(ToPayment())
                } else {
                    // The video service is released before the route is built; the orientation is
                    // read at this moment, while isCameraOn is read later, when the song arrives.
                    videoRecordingService.release()
                    val orientation = getScreenOrientation()
                    // For invalid content the Maybe completes empty, so no route is emitted and
                    // the progress bar shown on subscribe stays up.
                    model.songValidatedObs.toObservable()
                        .doOnSubscribe { progressBarVisibility.accept(true) }
                        .map { song ->
                            val isCameraOn = screenStateObservable.value == CAMERA_ON
                            // Falls back to the songbook source when the view never sent one.
                            val screen = source.value ?: PerformanceSource.SONG_BOOK.screen
                            // True unless the last camera choice was CAMERA_OFF; a null value,
                            // meaning no choice yet, also gives true.
                            val useSavedCameraState = savedCameraState != CAMERA_OFF
                            RecordingSetup(
                                song,
                                isCameraOn,
                                isFrontCamera,
                                orientation,
                                screen,
                                useSavedCameraState
                            )
                        }
                        .map(::ToRecording)
                }
            }
            .subscribeTillDestroy(router)
    }

    /**
     * When visible, it resumes audio and starts and resumes video. When hidden, it shows the
     * progress bar, which the next preview start hides, pauses audio, and pauses and then stops
     * video.
     */
    private fun handleScreenVisibility() {
        screenVisibilityRelay.subscribeTillDestroy { visible ->
            if (visible) {
                audioRecordingService.resume()
                videoRecordingService.start()
                videoRecordingService.resume()
            } else {
                progressBarVisibility.accept(true)
                audioRecordingService.pause()
                videoRecordingService.pause()
                videoRecordingService.stop()
            }
        }
    }

    /**
     * combineLatest emits only after both VIP flags have a value. With any VIP effect, the premium
     * check decides between the start and the get-VIP text; without one, the start text is used.
     */
    private fun handleVipEffects() {
        Observables
            .combineLatest(
                tuneViewModel.isVipAudioEffectSelected,
                tuneViewModel.isVipVideoEffectSelected
            ) { isVipAudioUsed: Boolean, isVipVideoUsed: Boolean ->
                isVipAudioUsed or isVipVideoUsed
            }
            .switchMap {
                if (it) checkPremiumUseCase.execute(false)
                else Observable.just(true)
            }
            .map {
                if (it) {
                    R.string.cameraSetupStart
                } else {
                    R.string.cameraSetupGetVip
                }
            }
            .subscribeTillDestroy(startButtonText)
    }

    /**
     * Shows the progress bar and hides the camera, then after CAMERA_FACING_DELAY reverses both.
     */
    private fun hideCameraForDelay() {
        progressBarVisibility.accept(true)
        cameraVisibility.accept(false)
        Observable.timer(CAMERA_FACING_DELAY, TimeUnit.MILLISECONDS)
            .subscribeTillDestroy {
                cameraVisibility.accept(true)
                progressBarVisibility.accept(false)
            }
    }

    private fun hideProgressBar() {
        progressBarVisibility.accept(false)
    }

    /**
     * Lets the tune panel edit video, keeps the start button disabled until the audio service has
     * been prepared and started AUDIO_SERVICE_START_DELAY ms later, and makes each LANDSCAPE_ON
     * act as a start button click. These subscriptions are created on every attach.
     */
    private fun onAttached() {
        tuneViewModel.canVideoBeenEdited = true
        okButtonEnabled.accept(false)
        Completable.timer(AUDIO_SERVICE_START_DELAY, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .subscribeTillDestroy {
                audioRecordingService.prepare()
                audioRecordingService.start()
                tuneViewModel.onAudioServiceStarted()
                okButtonEnabled.accept(true)
            }

        // Landscape mode acts like a click on the ok button
        screenStateObservable
            .filter { it == LANDSCAPE_ON }
            .map { Unit }
            .subscribeTillDestroy(okButtonClicksObserver)
    }
}
