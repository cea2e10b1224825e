/*
 * Defines the contract between the tuning panel's view and its view model. The ViewModel takes
 * inputs as RxJava Consumers, which the view pushes clicks, slider values and activation flags
 * into. It gives outputs as Observables, which the view subscribes to for visibility, selections,
 * scroll positions, hints and ready filter or background providers. Plain Int values supply slider
 * bounds and steps, and mutable Boolean flags gate previews, editing and swiping. The View binds
 * to these streams in bindToVM and has attach, detach and destroy hooks. MediaFiltersContainer
 * bundles the current audio preset, video background and camera filter.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.CameraFilter
import com.dradario.segmentation.opengl.FiltersProvider
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface TuneContract {

    /**
     * Extends BaseViewModel, and every member is abstract, so a concrete subclass must supply each
     * stream, value and callback.
     */
    abstract class ViewModel : BaseViewModel() {

        /**
         * Input side for a FiltersProvider; tuneFiltersReady is an Observable of the same type.
         */
        abstract val tuneFiltersReadyConsumer: Consumer<FiltersProvider>

        /**
         * Input side for a VideoProvider; tuneVideoBgReady is an Observable of the same type.
         */
        abstract val tuneVideoBgReadyConsumer: Consumer<VideoBackgroundController.VideoProvider>

        abstract val tuneClick: Consumer<Unit>

        abstract val tuneFilterClick: Consumer<Int>

        abstract val tuneChangeBgClick: Consumer<Int>

        abstract val tuneAudioEffectClick: Consumer<AudioPreset>

        /**
         * Sliders come in pairs: an Observable<Int> the view subscribes to and a Consumer<Int> the
         * view pushes values into, as with voiceVolumeProgress below.
         */
        abstract val voiceVolumeProgressSlider: Observable<Int>

        abstract val voiceVolumeProgress: Consumer<Int>

        abstract val musicVolumeProgressSlider: Observable<Int>

        abstract val musicVolumeProgress: Consumer<Int>

        abstract val advanceVolumeVisibility: Observable<Boolean>

        abstract val advancedVolumeClick: Consumer<Unit>

        abstract val latencyAdjustProgressSlider: Observable<Int>

        abstract val latencyAdjustProgress: Consumer<Int>

        abstract val latencyAdjustVisibility: Observable<Boolean>

        abstract val latencyAdjustActivated: Consumer<Boolean>

        abstract val latencyAdjustClick: Consumer<Unit>

        /**
         * Bounds and step are plain Ints read directly, not subscribed to.
         */
        abstract val latencyAdjustMin: Int

        abstract val latencyAdjustMax: Int

        abstract val latencyAdjustStep: Int

        abstract val voiceVolumeVisibility: Observable<Boolean>

        abstract val tuneFiltersReady: Observable<FiltersProvider>

        abstract val tuneAudioEffectsReady: Observable<List<AudioPreset>>

        abstract val tuneVideoBgReady: Observable<VideoBackgroundController.VideoProvider>

        abstract val filterTabClick: Consumer<Unit>

        abstract val forceFilterActivated: Consumer<Boolean>

        /**
         * Activation flags pair a Boolean Consumer with a matching Observable, such as
         * audioActivated with audioActivatedObserver.
         */
        abstract val audioActivated: Consumer<Boolean>

        abstract val audioActivatedObserver: Observable<Boolean>

        abstract val backgroundsActivated: Consumer<Boolean>

        abstract val cropActivated: Consumer<Boolean>

        abstract val backgroundsActivatedObserver: Observable<Boolean>

        abstract val cropActivatedObserver: Observable<Boolean>

        abstract val filterActivated: Consumer<Boolean>

        abstract val filterActivatedObserver: Observable<Boolean>

        abstract val tuneExpandedStateChanged: Observable<Boolean>

        abstract val hintVisibility: Observable<Boolean>

        abstract val hintTextObservable: Observable<String>

        abstract val customTuneProgressSlider: Observable<Int>

        abstract val customTuneProgress: Consumer<Int>

        abstract val customTuneVisibility: Observable<Boolean>

        /**
         * Two separate Boolean inputs exist alongside the single pitchShiftVisibility output.
         */
        abstract val pitchShiftExternalVisibilityConsumer: Consumer<Boolean>

        abstract val pitchShiftInternalVisibilityConsumer: Consumer<Boolean>

        abstract val pitchShiftVisibility: Observable<Boolean>

        abstract val screenStateConsumer: Consumer<CameraSetupContract.ViewModel.ScreenState>

        /**
         * Emits the pitch value as a String for display, while pitchShiftProgressSlider emits it
         * as an Int.
         */
        abstract val pitchShiftValue: Observable<String>

        abstract val pitchShiftProgressSlider: Observable<Int>

        abstract val pitchShiftPlusClick: Consumer<Unit>

        abstract val pitchShiftMinusClick: Consumer<Unit>

        abstract val latencyAdjustMinusClick: Consumer<Unit>

        abstract val latencyAdjustPlusClick: Consumer<Unit>

        /**
         * A plain value rather than a stream that holds the current audio, background and filter
         * choice.
         */
        abstract val mediaFilters: MediaFiltersContainer

        abstract val tuneVisibility: Observable<Boolean>

        abstract val tuneMoreClicks: Consumer<Unit>

        abstract val updateVideoEffectsConsumer: Consumer<Unit>

        abstract val flingConsumer: Consumer<Float>

        abstract val cropClick: Consumer<Unit>

        abstract val backgroundsClick: Consumer<Unit>

        abstract val scrollVideoFiltersToSelected: Observable<Int>

        abstract val scrollVideoBgToSelected: Observable<Int>

        abstract val selectedVideoFilterPosition: Observable<Int>

        /**
         * Another Consumer and Observable pair of Booleans, like the activation flags.
         */
        abstract val recreatingConsumer: Consumer<Boolean>

        abstract val recreatingObservable: Observable<Boolean>

        abstract val selectedVideoBgPosition: Observable<Int>

        abstract val selectedAudioFilter: Observable<AudioPreset>

        abstract val scrollAudioFiltersToSelected: Observable<Int>

        abstract val userHasPremium: Observable<Boolean>

        /**
         * Plain Int settings, read directly rather than streamed.
         */
        abstract val latencyAdjustIncrement: Int

        abstract val pitchShiftMax: Int

        abstract val pitchShiftMin: Int

        abstract val pitchShiftDefault: Int

        abstract val isVipAudioEffectSelected: Observable<Boolean>

        abstract val isVipVideoEffectSelected: Observable<Boolean>

        /**
         * The var members are the contract's only writable properties, so callers may assign them
         * directly.
         */
        abstract var isVipPreviewAllowed: Boolean

        abstract val vipAudioFilterAlpha: Observable<Float>

        abstract var canVideoBeenEdited: Boolean

        abstract var isSwipeAllowed: Boolean

        /**
         * Plain callbacks, invoked directly rather than through a Consumer.
         */
        abstract fun restoreSettings()

        abstract fun onAudioServiceStarted()
    }

    abstract class View {
        /**
         * Returns the Disposables it created so the caller can dispose of them.
         */
        abstract fun bindToVM(view: android.view.View): List<io.reactivex.disposables.Disposable>

        abstract fun initViews(view: android.view.View)

        abstract fun onAttach(view: android.view.View)

        abstract fun onDetach(view: android.view.View)

        abstract fun onDestroy()
    }

    /**
     * Each field is nullable, so any of the three selections may be absent. As a data class it
     * compares by value.
     */
    data class MediaFiltersContainer(
            val audioPreset: AudioPreset?,
            val videoData: VideoBackgroundController.VideoProvider.VideoData?,
            val cameraFilter: CameraFilter?
    )
}
