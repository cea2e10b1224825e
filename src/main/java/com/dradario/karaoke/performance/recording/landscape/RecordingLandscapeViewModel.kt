/*
 * Implements the landscape recording ViewModel: it drives a looping background video player from
 * the screen's checkbox and lifecycle events, and it controls the auto-hiding header UI. Showing
 * the hidden UI publishes true and schedules a false 8 seconds later unless the pause menu is
 * open. A tap pauses while the UI is visible and shows the UI while it is hidden. Recording waits
 * for the screen to call initialize, and the init block sends a start signal when the view
 * attaches during a recreation.
 */
package com.dradario.karaoke.performance.recording.landscape

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Time the hidden UI stays visible after being shown before it hides itself.
 */
private const val HIDDEN_UI_DELAY_MS = 8000L

class RecordingLandscapeViewModel(
		// BaseRecordingViewModel dependencies
		pauseMenuRouter: PauseMenuRouter,
		resultRouter: RecordingResultRouter,
		permissions: IPermissionService,
		audioRecordingService: SuperpoweredAudioRecordingService,
		videoRecordingService: KaraokeVideoRecordingService,
		playerService: IPlayerService,
		model: Model,
		audio: HeadphonesService,
		performanceAnalytics: PerformanceAnalyticsContract,
		configHelper: ConfigHelper,
		tuneViewModel: TuneContract.ViewModel,
		delayedEventsService: DelayedEventService,
		saveScoreUseCase: SaveScoreUseCase,
		private val backgroundPlayer: BackgroundPlayer,
		private val getRandomBackgroundVideoUseCase: GetRandomBackgroundVideoUseCase,
		recreateRouter: RecordingBackToCameraSetupRouter,
		videoProvider: VideoBackgroundController.VideoProvider,
		filtersProvider: FiltersProvider,
		private val cameraSetupRouter: RecordingBackToCameraSetupRouter
) : RecordingLandscapeContract.ViewModel(
			pauseMenuRouter,
			resultRouter,
			permissions,
			audioRecordingService,
			videoRecordingService,
			playerService,
			model,
			audio,
			performanceAnalytics,
			configHelper,
			tuneViewModel,
			delayedEventsService,
			saveScoreUseCase,
			recreateRouter,
			videoProvider,
			filtersProvider
) {

	/**
	 * Off, so recording setup waits until the screen calls initialize from its start button or
	 * start signal.
	 */
	override var autoInitialize = false
		private set

	/**
	 * A true value loops a video file picked by the use case, and a false value stops playback.
	 */
	override val backgroundConsumer = Consumer<Boolean> {
		if (it) {
			backgroundPlayer.loopVideo(true)
			val file = getRandomVideoFile()
			backgroundPlayer.play(file)
		} else {
			backgroundPlayer.stop()
		}
	}

	override val recordingStartObservable: PublishRelay<Unit> = PublishRelay.create()

	override val playerViewConsumer = Consumer<StyledPlayerView> { backgroundPlayer.setPlayerView(it) }

	/**
	 * ATTACH starts, resumes and restarts the player; DETACH pauses and stops it; DESTROY releases
	 * it and records leaving landscape mode in analytics. Other events are ignored.
	 */
	override val lifecycleConsumer = Consumer<ControllerEvent> {
		when (it) {
			ControllerEvent.ATTACH -> {
				backgroundPlayer.start()
				backgroundPlayer.resume()
				backgroundPlayer.restart()
			}
			ControllerEvent.DETACH -> {
				backgroundPlayer.pause()
				backgroundPlayer.stop()
			}
			ControllerEvent.DESTROY -> {
				backgroundPlayer.release()
				performanceAnalytics.landscapeModeExit()
			}
			else -> {}
		}
	}

	override val screenState = CameraSetupContract.ViewModel.ScreenState.LANDSCAPE_ON

	/**
	 * With no value yet, the UI counts as visible, so the first tap pauses; a tap while the UI is
	 * hidden shows it instead.
	 */
	override val changeHiddenUiVisibilityConsumer = Consumer<Unit> {
		val isVisible = hiddenUiVisibilityObservable.value ?: true
		if (isVisible) pauseClicks.accept()
		else hiddenUiVisibilityConsumer.accept(isVisible.not())
	}

	/**
	 * Each true cancels the pending hide and starts a new 8 s timer; for example, true at 0 s and
	 * again at 5 s hides the UI at 13 s. The hide is dropped if the pause menu is showing or has
	 * no value yet.
	 */
	override val hiddenUiVisibilityConsumer = Consumer<Boolean> {
		hiddenUiVisibilityObservable.accept(it)

		if (it) {
			hiddenUiDisposable?.dispose()
			hiddenUiDisposable = Observable.just(false)
					.subscribeOn(Schedulers.io())
					.delay(HIDDEN_UI_DELAY_MS, TimeUnit.MILLISECONDS)
					.filter { pauseMenuVisibilityRelay.value == false }
					.subscribe(hiddenUiVisibilityObservable)
					.addTo(disposable)
		}
	}

	override val hiddenUiVisibilityObservable = BehaviorRelay.create<Boolean>()

	private var hiddenUiDisposable: Disposable? = null

	init {
		performanceAnalytics.landscapeModeOpen()

		// zip pairs the nth attach value with the nth recreating value, and only a pair where both
		// are true emits a start. When this subscription ends, the recreating flag is reset to
		// false.
		attachedRelay
				.zipWith(tuneViewModel.recreatingObservable, BiFunction { p: Boolean, r: Boolean -> p && r })
				.filter { it }
				.doFinally { tuneViewModel.recreatingConsumer.accept(false) }
				.map { Unit }
				.subscribeTillDestroy(recordingStartObservable)

		// Once initialized, the UI reappears and its hide timer restarts whenever the screen
		// becomes visible again or the pause menu closes.
		screenVisibilityRelay
				.filter { it }
				.filter { initialized }
				.subscribeTillDestroy { hiddenUiVisibilityConsumer.accept(true) }

		pauseMenuVisibility
				.filter { it.not() }
				.filter { initialized }
				.subscribeTillDestroy { hiddenUiVisibilityConsumer.accept(true) }

	}

	/**
	 * Returns to camera setup when the player resource isn't loaded or recording isn't
	 * initialized; nothing happens if no setup has been received yet.
	 */
	override fun forceBackIfNotReady() {
		if (!playerService.isResourceLoaded || !initialized) {
			recordingSetupConsumer.value?.let {
				cameraSetupRouter.invoke(it)
			}
		}
	}

	private fun getRandomVideoFile(): String = getRandomBackgroundVideoUseCase.execute(Unit)
}
