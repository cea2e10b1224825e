/*
 * Declares the landscape recording screen's contract: a View base bound to the ViewModel below,
 * and a ViewModel that adds landscape-only streams on top of BaseRecordingViewModel. The screen
 * feeds the ViewModel through the Consumer members, which carry the background toggle, the player
 * view, lifecycle events and taps that toggle the hidden UI. It reacts to the Observable members,
 * which carry a signal to start recording and the hidden UI's visibility.
 */
package com.dradario.karaoke.performance.recording.landscape

import android.os.Bundle
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.recording.BaseRecordingViewModel
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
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
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface RecordingLandscapeContract {

	abstract class View(bundle: Bundle) : BaseView<ViewModel>(bundle)

	/**
	 * Takes the same services as BaseRecordingViewModel but in a different order, with audio and
	 * recreateRouter moved, so when adding a dependency match the super call's arguments by name,
	 * not by position.
	 */
	abstract class ViewModel(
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
			recreateRouter: RecordingBackToCameraSetupRouter,
			videoProvider: VideoBackgroundController.VideoProvider,
			filtersProvider: FiltersProvider
	) : BaseRecordingViewModel(
			audio,
			recreateRouter,
			pauseMenuRouter,
			resultRouter,
			permissions,
			audioRecordingService,
			videoRecordingService,
			playerService,
			model,
			performanceAnalytics,
			configHelper,
			tuneViewModel,
			delayedEventsService,
			saveScoreUseCase,
			videoProvider,
			filtersProvider
	) {
		/**
		 * Receives the background-mode checkbox state from the screen each time it changes.
		 */
		abstract val backgroundConsumer: Consumer<Boolean>
		/**
		 * Receives the player view the background video is rendered into, once per binding.
		 */
		abstract val playerViewConsumer: Consumer<StyledPlayerView>
		abstract val recordingStartObservable: Observable<Unit>
		/**
		 * Receives the screen's ATTACH, DETACH and DESTROY events so the ViewModel can tie its own
		 * resources to the controller's lifecycle.
		 */
		abstract val lifecycleConsumer: Consumer<ControllerEvent>
		/**
		 * Gets one emission per settled tap on the screen; the implementation decides whether that
		 * reveals the hidden UI or pauses.
		 */
		abstract val changeHiddenUiVisibilityConsumer: Consumer<Unit>
		abstract val hiddenUiVisibilityConsumer: Consumer<Boolean>
		/**
		 * Holds the hidden UI's visibility, which the screen animates; hiddenUiVisibilityConsumer
		 * writes to it directly.
		 */
		abstract val hiddenUiVisibilityObservable: Observable<Boolean>
	}
}
