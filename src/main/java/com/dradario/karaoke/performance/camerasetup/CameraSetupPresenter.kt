/*
 * Drives the camera setup screen by turning view inputs (menu clicks, OK clicks, camera switch
 * toggles, the preview surface) into Rx output relays and into calls on the audio recorder, the
 * video recorder and the router. Its state lives in behavior relays and subjects: the camera
 * switch pipeline fills cameraVisibility, and the OK pipeline reads cameraVisibility and
 * innerCameraFacing at click time to build the recording setup. onStart must run before OK clicks
 * count. It disables OK, then after 100 ms on the main thread starts audio, resets tuning and
 * enables OK again. onResume and onPause resume and pause audio and start or stop the camera
 * preview depending on the switch and active state.
 */
package com.dradario.karaoke.performance.camerasetup

import android.Manifest
import android.view.SurfaceHolder
import com.dradario.karaoke.R
import com.dradario.karaoke.entities.CameraFacing
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.performance.camerasetup.di.CameraSetupRoute
import com.dradario.karaoke.performance.camerasetup.di.RouteHandler
import com.dradario.karaoke.performance.camerasetup.di.SetupRoute
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

class CameraSetupPresenter(model: PerformanceContract.PerformanceModel,
                           audio: ReadySource,
                           val audioRecordingService: AudioRecordingService,
                           val videoRecordingService: DeepArVideoRecorder,
                           permissions: MediaProcessor,
                           router: RouteHandler,
                           private val tuneViewModel: PitchTuneContract.TuneViewModel,
                           private val checkPremiumUseCase: PremiumStateObserver
) : PerformanceContract.PerformanceViewModel() {

    private val hideCameraConsumer: Consumer<Unit>
    private val routerCloseConsumer: Consumer<Unit>
    /**
     * Receives only the distinct changes of cameraVisibility, through the binding in init.
     */
    val cameraVisibilityInput: PublishRelay<Boolean>
    val okButtonClicksObserver: PublishRelay<Unit>
    /**
     * Acts as a gate for the OK pipeline, which reads its value, so it must hold a value before
     * the first click; onStart sets it before anything else.
     */
    val okButtonEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val cameraEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Starts at FRONT, is flipped by change-facing menu clicks and is read when OK builds the
     * recording setup.
     */
    private val innerCameraFacing = BehaviorRelay.createDefault(CameraFacing.FRONT)
    /**
     * The initial title is emitted first, then the content title; both model calls run once, at
     * construction.
     */
    private val contentTitle = Observable
            .just(model.contentTitle())
            .startWith(model.initialContentTitle())
    private val titleSingle: Single<String> = Single
            .just(model.title())
    private val subtitleSingle: Single<String> = Single
            .just(model.subtitle())
    val menuClicks: PublishRelay<Int> = PublishRelay.create()
    val cameraVisibility = BehaviorRelay.createDefault(false)
    /**
     * Set to true when the camera is enabled or when OK proceeds, and reset to false by
     * preview-started events and by the onStart timer; onPause reads it.
     */
    val cameraActiveRelay = BehaviorRelay.createDefault(false)
    val switchEnabled = BehaviorRelay.createDefault(true)
    /**
     * Holds the switch position the view requested, while cameraSwitchSubject sends the resulting
     * switch events back to the view.
     */
    val cameraSwitchState = BehaviorSubject.createDefault(false)
    val cameraSwitchSubject: PublishSubject<Boolean> = PublishSubject.create()
    val okButtonTextRelay: PublishRelay<Int> = PublishRelay.create()
    val invalidContentRelay = BehaviorRelay.createDefault(false)
    private val surfaceRelay: BehaviorRelay<SurfaceHolder> = BehaviorRelay.create()

    init {
        hideCameraConsumer = Consumer {
            cameraEnabledRelay.accept(false)
        }

        routerCloseConsumer = RouterCloseConsumer(router)

        cameraVisibilityInput = PublishRelay.create()
        okButtonClicksObserver = PublishRelay.create()

        // The camera is enabled only without headphones; for example, headphones connected (true)
        // becomes camera enabled false.
        bind(audio.headphonesConnection()
                .map(HeadphonesNegator), cameraEnabledRelay)

        // A false toggle passes straight through, while a true toggle becomes the result of the
        // CAMERA permission request, which is also echoed to the view; a denied permission
        // therefore yields false.
        bind(cameraSwitchState
                .flatMap {
                    if (!it) {
                        Observable.just(it)
                    } else {
                        permissions.request(Manifest.permission.CAMERA,
                                R.string.request_camera_permission, android.R.string.cancel)
                                .doOnNext {
                                    cameraSwitchSubject.onNext(it)
                                }
                    }
                }
                .distinctUntilChanged()
                .share()
                .doOnNext { enabled ->
                    videoRecordingService.setCameraEnabled(enabled)
                    // The switch stays locked while the camera is on, so enabled true gives
                    // switchEnabled false.
                    switchEnabled.accept(enabled.not())
                    when (enabled) {
                        true -> cameraActiveRelay.accept(true)
                        // Turning the camera off pushes a false event back so the view's switch
                        // shows off.
                        false -> cameraSwitchSubject.onNext(false)
                    }
                }, cameraVisibility)

        // Each preview-started event is mapped to false, which clears cameraActiveRelay.
        bind(videoRecordingService.previewStarted()
                .map(AlwaysFalseMapper), cameraActiveRelay)

        bind(model.isContentValidObs()
                .map(CameraNegator), invalidContentRelay)

        model.checkContent()

        bind(cameraVisibility
                .distinctUntilChanged(), cameraVisibilityInput)

        // This filter and FacingChangeMenuFilter test the same menu id, so a single change-facing
        // click both flips the stored facing here and switches the recorder's camera below.
        bind(menuClicks.filter(FacingChangeFilter)
                .map { innerCameraFacing.value.switch() }, innerCameraFacing)

        menuClicks.filter(FacingChangeMenuFilter)
                .subscribe {
                    videoRecordingService.switchCamera()
                }

        // Playback follows headphones directly: it is enabled while they are connected, the
        // opposite of camera enablement above.
        bind(audio
                .headphonesConnection()) { running -> audioRecordingService.enablePlayback(running) }

        // VIP effects need premium before the recording setup can continue
        bind(okButtonClicksObserver
                .filter { okButtonEnabledRelay.value }
                .doOnNext {
                    // Closes the gate before the async checks so later clicks are dropped until
                    // onStart enables OK again.
                    okButtonEnabledRelay.accept(false)
                }
                .observeOn(Schedulers.io())
                .switchMapSingle {
                    // Only the current VIP selection of each kind is taken; example: audio false
                    // and video true gives isVipUsed true.
                    Single.zip(
                            tuneViewModel.isVipAudioEffectSelected().firstOrError(),
                            tuneViewModel.isVipVideoEffectSelected().firstOrError(),
                            BooleanOrZipper())
                }
                .switchMapSingle { isVipUsed ->
                    if (isVipUsed)
                        // With a VIP effect, the first premium state value decides; without one,
                        // the flow is allowed outright; a false result routes to CameraSetupRoute.
                        checkPremiumUseCase.observePremiumState(Unit).firstOrError()
                    else
                        Single.just(true)
                }
                .switchMap { allow ->
                    if (!allow) Observable.just(CameraSetupRoute())
                    else {
                        // When allowed, the camera is marked active on subscription, then the song
                        // is combined with the visibility and facing values current at that moment
                        // into a SetupRoute.
                        model.song()
                                .toObservable()
                                .doOnSubscribe {
                                    cameraActiveRelay.accept(true)
                                }
                                .map { song ->
                                    val cameraVisible = cameraVisibility.value
                                    val facing = innerCameraFacing.value
                                    val cameraSetup = RecordingSetup(song, cameraVisible, facing)
                                    SetupRoute(cameraSetup)
                                }
                    }
                }
                .observeOnUI(), router)


        // The OK text is kept live: combineLatest plus switchMap re-evaluate it when either VIP
        // flag or the premium state changes; the value named isVipVideo is the OR of the audio and
        // video flags.
        bind(Observable.combineLatest(
                tuneViewModel.isVipAudioEffectSelected(),
                tuneViewModel.isVipVideoEffectSelected(),
                BooleanOrCombiner())
                .switchMap { isVipVideo: Boolean ->
                    if (isVipVideo) checkPremiumUseCase.observePremiumState(Unit) else Observable.just(true)
                }
                .map(CameraSetupMessageMapper), okButtonTextRelay)

        // The latest surface holder from setSurface is handed to the video recorder.
        bind(surfaceRelay) {
            videoRecordingService.setSurface(it)
        }
    }

    override fun menuClickConsumer(): Consumer<Int> = menuClicks

    override fun cameraVisibilityObservable(): Observable<Boolean> = cameraVisibility

    override fun switchEnabledObservable(): Observable<Boolean> = switchEnabled

    override fun cameraSwitchStateSubject(): Subject<Boolean> = cameraSwitchState

    override fun cameraSwitchEventsSubject(): Subject<Boolean> = cameraSwitchSubject

    override fun cameraEnabledObservable(): Observable<Boolean> = cameraEnabledRelay

    override fun cameraActiveObservable(): Observable<Boolean> = cameraActiveRelay

    override fun okButtonClickConsumer(): Consumer<Unit> = okButtonClicksObserver

    override fun okButtonEnabledObservable(): Observable<Boolean> = okButtonEnabledRelay

    override fun okButtonTextObservable(): Observable<Int> = okButtonTextRelay

    override fun invalidContentObservable(): Observable<Boolean> = invalidContentRelay

    override fun contentTitleObservable(): Observable<String> = contentTitle

    override fun title(): Single<String> = titleSingle

    override fun subtitle(): Single<String> = subtitleSingle

    override fun hideCameraClickConsumer(): Consumer<Unit> = hideCameraConsumer

    override fun closeClickConsumer(): Consumer<Unit> = routerCloseConsumer

    override fun setSurface(holder: SurfaceHolder) = surfaceRelay.accept(holder)

    override fun onStart() {
        // OK stays disabled until the delayed setup below has started audio and reset tuning.
        okButtonEnabledRelay.accept(false)

        // After 100 ms on the main thread, audio is prepared and started, the camera is marked
        // inactive, tuning is reset and OK is enabled.
        Completable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    audioRecordingService.prepare()
                    audioRecordingService.start()

                    cameraActiveRelay.accept(false)

                    tuneViewModel.reset()

                    okButtonEnabledRelay.accept(true)
                }

        // The preview starts only if the switch's first value is true; the default false passed to
        // first is used only if the subject emits nothing.
        bind(cameraSwitchState
                .first(false)
                .filter(TruePredicate)) { videoRecordingService.startPreview() }

        // Every off value of the switch, including its initial false, deselects the video VIP
        // effect.
        bind(cameraSwitchState
                .filter(FalsePredicate)) { tuneViewModel.isVipVideoEffectSelected().accept(false) }
    }

    override fun onResume() {
        audioRecordingService.resume()
        // The preview is restarted only when the switch is on and the camera is visible, and its
        // result becomes the active flag.
        if (cameraSwitchState.value) {
            if (cameraVisibility.value) {
                videoRecordingService
                        .startPreview()
                        .let { cameraActiveRelay.accept(it) }
            }
        }
    }

    override fun onPause() {
        audioRecordingService.pause()

        // The preview is stopped on pause only when the switch is on and the camera is not marked
        // active.
        if (cameraSwitchState.value && !cameraActiveRelay.value) {
            videoRecordingService.stopPreview()
        }
    }
}
