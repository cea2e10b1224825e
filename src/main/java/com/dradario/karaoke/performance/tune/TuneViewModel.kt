/*
 * A view model for a karaoke tuning screen that turns user input from panels, sliders and
 * plus/minus buttons into calls on the audio recording service. It also exposes relay state that
 * the screen renders. The data loop runs one way: clicks and slider consumers call the service's
 * setters, the service's observables write back into the slider relays, and the volumes are saved
 * to preferences. The init block wires panel toggles, the selected effects, premium state, hints
 * and service mirroring through subscribeTillDestroy. After that, restoreSettings runs each time
 * attachedRelay turns true, and onAudioServiceStarted loads the saved volumes and publishes the
 * list of audio presets.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.applyGroupSwitch
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.repeatLastValue
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.features.appParams
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract.ViewModel.ScreenState
import com.dradario.karaoke.performance.di.LatencyAdjustIncrement
import com.dradario.karaoke.performance.di.LatencyAdjustMax
import com.dradario.karaoke.performance.di.LatencyAdjustMin
import com.dradario.karaoke.performance.di.LatencyAdjustStep
import com.dradario.karaoke.performance.di.PitchShiftDefault
import com.dradario.karaoke.performance.di.PitchShiftMax
import com.dradario.karaoke.performance.di.PitchShiftMin
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.util.Progress
import com.dradario.segmentation.android.background.VideoBackgroundController.VideoProvider
import com.dradario.segmentation.opengl.FiltersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlin.math.roundToInt

/**
 * The injected bounds set the limits for the latency buttons and for pitch clamping, and
 * pitchShiftDefault seeds the pitch slider, its label and the service's initial pitch.
 */
class TuneViewModel(
    val audioRecordingService: SuperpoweredAudioRecordingService,
    @LatencyAdjustMin override val latencyAdjustMin: Int,
    @LatencyAdjustMax override val latencyAdjustMax: Int,
    @LatencyAdjustStep override val latencyAdjustStep: Int,
    @LatencyAdjustIncrement override val latencyAdjustIncrement: Int,
    @PitchShiftMin override val pitchShiftMin: Int,
    @PitchShiftMax override val pitchShiftMax: Int,
    @PitchShiftDefault override val pitchShiftDefault: Int,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    @Named("swipeToChangeEffectHint")
    private val swipeHint: String,
    @Named("vipEffectIsUsedHint")
    private val vipEffectUsedHint: String,
    private val preferenceService: PerformancePreferenceService,
    private val configHelper: ConfigHelper,
    private var analyst: PerformanceAnalyticsContract,
    private val videoProvider: VideoProvider,
    private val filtersProvider: FiltersProvider
) : TuneContract.ViewModel() {

    /**
     * Holds the last preset applied through changeAudioPreset, used to drop repeats; it stays null
     * until the first preset arrives, so mediaFilters can report a null preset.
     */
    private var audioPreset: AudioPreset? = null
    override var canVideoBeenEdited = true
    /**
     * Set when a new VideoProvider arrives, so the next background click is applied even if its
     * position matches the one already selected.
     */
    private var forceBgChange = false
    override val recreatingObservable = BehaviorRelay.create<Boolean>()
    override val recreatingConsumer = recreatingObservable
    override val tuneVisibility = BehaviorRelay.createDefault(false)
    override val latencyAdjustVisibility = BehaviorRelay.createDefault(false)
    override val customTuneVisibility = BehaviorRelay.createDefault(false)
    override val voiceVolumeVisibility = BehaviorRelay.createDefault(false)
    override val advanceVolumeVisibility = BehaviorRelay.createDefault(false)
    override val pitchShiftVisibility = BehaviorRelay.createDefault(true)
    /**
     * The external flag is also piped straight into pitchShiftVisibility from init, so hiding it
     * externally overrides internal show requests.
     */
    override val pitchShiftExternalVisibilityConsumer = BehaviorRelay.createDefault(true)
    // Hiding always goes through; showing also needs the external visibility flag.
    override val pitchShiftInternalVisibilityConsumer = Consumer<Boolean> { show ->
        if (!show || pitchShiftExternalVisibilityConsumer.value == true) {
            pitchShiftVisibility.accept(show)
        }
    }
    override val latencyAdjustActivated = BehaviorRelay.createDefault(false)
    override val filterActivated = BehaviorRelay.createDefault(false)
    /**
     * The same relay as filterActivated, so a forced activation toggles the filter panel through
     * the same group.
     */
    override val forceFilterActivated = filterActivated
    override val audioActivated = BehaviorRelay.createDefault(false)
    override val cropActivated = BehaviorRelay.createDefault(false)
    override val backgroundsActivated = BehaviorRelay.createDefault(false)
    override val cropActivatedObserver: Observable<Boolean> = cropActivated.hide()
    override val filterActivatedObserver: Observable<Boolean> = filterActivated.hide()
    override val audioActivatedObserver: Observable<Boolean> = audioActivated.hide()
    override val backgroundsActivatedObserver: Observable<Boolean> = backgroundsActivated.hide()
    override val selectedVideoFilterPosition = BehaviorRelay.createDefault(0)
    override val selectedAudioFilter = BehaviorRelay.createDefault(AudioPreset.BRIGHT)
    override val selectedVideoBgPosition = BehaviorRelay.createDefault(0)
    override val isVipVideoEffectSelected = BehaviorRelay.createDefault(false)
    override val isVipAudioEffectSelected = BehaviorRelay.createDefault(false)
    override val hintTextObservable = BehaviorRelay.create<String>()
    private val hintVisibilitySubject = PublishRelay.create<Boolean>()
    override val userHasPremium: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Half alpha until premium is confirmed; handlePremiumState sets it to 1 for premium users.
     */
    override val vipAudioFilterAlpha: BehaviorRelay<Float> = BehaviorRelay.createDefault(0.5f)
    override val customTuneProgressSlider = BehaviorRelay.create<Int>()
    override val voiceVolumeProgressSlider = BehaviorRelay.create<Int>()
    override val musicVolumeProgressSlider = BehaviorRelay.create<Int>()
    override val latencyAdjustProgressSlider = BehaviorRelay.create<Int>()
    override val pitchShiftProgressSlider = BehaviorRelay.createDefault(pitchShiftDefault)
    override val pitchShiftValue = BehaviorRelay.createDefault(formatPitchShift(pitchShiftDefault))
    /**
     * Any state other than CAMERA_ON clears the video VIP flag and closes the filter and
     * background panels, because those panels act on camera video.
     */
    override val screenStateConsumer =
        Consumer<ScreenState> {
            if (it != ScreenState.CAMERA_ON) {
                isVipVideoEffectSelected.accept(false)
                filterActivated.accept(false)
                backgroundsActivated.accept(false)
            }
        }
    /**
     * The toggles test value != true, so a null value counts as off and the first click turns the
     * panel on.
     */
    override val latencyAdjustClick = Consumer<Unit> {
        latencyAdjustActivated.accept(latencyAdjustActivated.value != true)
    }
    override val advancedVolumeClick = Consumer<Unit> {
        advanceVolumeVisibility.accept(advanceVolumeVisibility.value != true)
    }
    override val cropClick = Consumer<Unit> {
        cropActivated.accept(cropActivated.value != true)
    }
    override val tuneClick = Consumer<Unit> {
        audioActivated.accept(audioActivated.value != true)
    }
    override val filterTabClick = Consumer<Unit> {
        filterActivated.accept(filterActivated.value != true)
    }
    override val backgroundsClick = Consumer<Unit> {
        backgroundsActivated.accept(backgroundsActivated.value != true)
    }
    override val pitchShiftMinusClick = Consumer<Unit> {
        // The step is not bounded here; pitchShiftProgress clamps it. For example, with
        // pitchShiftMin at -5 and the slider at -5, a minus click sends -6, which is applied as
        // -5.
        pitchShiftProgress.accept((pitchShiftProgressSlider.value ?: pitchShiftDefault) - 1)
    }
    override val pitchShiftPlusClick = Consumer<Unit> {
        pitchShiftProgress.accept((pitchShiftProgressSlider.value ?: pitchShiftDefault) + 1)
    }
    override val latencyAdjustMinusClick = Consumer<Unit> {
        with(audioRecordingService) {
            // The current latency is read from the service, with 0 when it is unset. For example,
            // with increment 5 and min 0, a value of 10 becomes 5, while 3 would give -2 and is
            // pinned to 0.
            val newValue = (latencyDetectObs.value ?: 0) - latencyAdjustIncrement
            latencyAdjustProgress.accept(
                if (newValue >= latencyAdjustMin) (latencyDetectObs.value ?: 0) - latencyAdjustIncrement
                else latencyAdjustMin
            )
        }
    }
    override val latencyAdjustPlusClick = Consumer<Unit> {
        with(audioRecordingService) {
            // This mirrors the minus button: with increment 5 and max 100, a value of 98 would
            // reach 103, so it is pinned to 100.
            val newValue = (latencyDetectObs.value ?: 0) + latencyAdjustIncrement
            latencyAdjustProgress.accept(
                if (newValue <= latencyAdjustMax) (latencyDetectObs.value ?: 0) + latencyAdjustIncrement
                else latencyAdjustMax
            )
        }
    }
    override val latencyAdjustProgress = Consumer<Int> { progress ->
        audioRecordingService.setLatency(progress)
    }
    override val customTuneProgress = Consumer<Int> {
        audioRecordingService.setPresetCustomTune(it)
    }
    override val voiceVolumeProgress = Consumer<Int> {
        audioRecordingService.setRecordingVoiceVolume(it)
    }
    override val musicVolumeProgress = Consumer<Int> {
        audioRecordingService.setRecordingMusicVolume(it)
        // The flag makes onAudioServiceStarted restore the saved music volume instead of the
        // config default.
        preferenceService.musicVolumeChanged = true
    }

    /**
     * Pushes the current filter and background positions again so that subscribers re-apply them.
     */
    override val updateVideoEffectsConsumer: Consumer<Unit> = Consumer {
        selectedVideoFilterPosition.repeatLastValue()
        selectedVideoBgPosition.repeatLastValue()
    }

    override val tuneAudioEffectsReady: BehaviorRelay<List<AudioPreset>> = BehaviorRelay.create()

    override val tuneVideoBgReady: BehaviorRelay<VideoProvider> = BehaviorRelay.create()
    /**
     * The flag is raised before the provider is published so that the reselect that follows is not
     * dropped as a duplicate.
     */
    override val tuneVideoBgReadyConsumer: Consumer<VideoProvider> = Consumer {
        forceBgChange = true
        tuneVideoBgReady.accept(it)
    }

    override val tuneFiltersReady: BehaviorRelay<FiltersProvider> = BehaviorRelay.create()
    override val tuneFiltersReadyConsumer: BehaviorRelay<FiltersProvider> = tuneFiltersReady

    override val tuneAudioEffectClick = Consumer<AudioPreset> { preset ->
        changeAudioPreset(preset)
    }

    private fun changeAudioPreset(preset: AudioPreset) {
        // The early return also stops recursion: accepting into selectedAudioFilter below
        // re-enters this method through the subscriber in handleSelectedMediaEffectsPositions,
        // which then finds the same preset.
        if (audioPreset == preset) return
        // The field is stored before any relay emits so that re-entrant calls see the new preset.
        audioPreset = preset
        isVipAudioEffectSelected.accept(preset.isVip)
        customTuneVisibility.accept(preset.tunable)
        // The service is updated before selectedAudioFilter, so subscribers to the selection see a
        // preset that is already applied.
        audioRecordingService.setAudioPreset(preset)
        selectedAudioFilter.accept(preset)
    }
    @Volatile
    override var isVipPreviewAllowed: Boolean = true
    override var isSwipeAllowed = true
    override val flingConsumer = PublishRelay.create<Float>()
    private val swipeFiltersHint = BehaviorRelay.create<Unit>()
    override val tuneExpandedStateChanged = BehaviorRelay.createDefault(false)
    override val tuneMoreClicks = Consumer<Unit> {
        tuneExpandedStateChanged.accept(tuneExpandedStateChanged.value != true)
    }
    override val tuneChangeBgClick = Consumer<Int> { position ->
        if (position != selectedVideoBgPosition.value || forceBgChange) {
            selectedVideoBgPosition.accept(position)
            forceBgChange = false
        }
    }
    /**
     * Clicks and selection share one relay, so a clicked position becomes the selected filter with
     * no further step.
     */
    override val tuneFilterClick = selectedVideoFilterPosition
    override val scrollAudioFiltersToSelected = PublishRelay.create<Int>()
    override val scrollVideoFiltersToSelected = PublishRelay.create<Int>()
    override val scrollVideoBgToSelected = PublishRelay.create<Int>()

    override lateinit var hintVisibility: Observable<Boolean>

    /**
     * Built fresh on each read; the selected positions must be valid indices into the lists the
     * providers return at that moment.
     */
    override val mediaFilters: TuneContract.MediaFiltersContainer
        get() {
            return TuneContract.MediaFiltersContainer(
                audioPreset,
                selectedVideoBgPosition.value?.let { videoProvider.provideVideos()[it] },
                selectedVideoFilterPosition.value?.let { filtersProvider.provideFilters()[it] }
            )
        }

    /**
     * Order matters: the panel group is set up before its subscribers, and the selectedAudioFilter
     * subscription replays BRIGHT, so the service gets that preset and the custom tune reset while
     * the object is being built.
     */
    init {
        handleSettingsButtons()
        handleSelectedMediaEffectsPositions()
        handlePremiumState()
        handleHintVisibility()
        subscribeOnAudioSettingsChanges()
        updateVipSelectedState()
        // Sets the service to the default pitch so that its pitch observable starts from the same
        // value as the slider.
        audioRecordingService.setMusicPitchShift(pitchShiftDefault)
        attachedRelay.filter { it }
            .subscribeTillDestroy { restoreSettings() }
        // External visibility values go straight into the visible flag, without the check in the
        // internal consumer.
        pitchShiftExternalVisibilityConsumer subscribeTillDestroy pitchShiftVisibility
    }

    private fun formatPitchShift(pitchShiftValue: Int): String =
        if (pitchShiftValue > 0) "+$pitchShiftValue" else pitchShiftValue.toString()

    /**
     * Builds three outputs. The first is the VIP hint text, used when a VIP effect is selected
     * without premium. The second is visibility, where a true value emits true and then false
     * after a timer, and switchMap cancels a pending timer when a new value arrives. The third is
     * the swipe hint text. Both hint texts write into the same hintTextObservable, so the last one
     * to fire wins.
     */
    private fun handleHintVisibility() {
        Observable.merge(isVipAudioEffectSelected, isVipVideoEffectSelected)
            .compose(::onVipEffectUsageStateChanged)
            .observeOnUI()
            .filter { it }
            .map { vipEffectUsedHint }
            .subscribeTillDestroy(hintTextObservable)

        // A shown hint hides itself after 3 seconds.
        hintVisibility = hintVisibilitySubject
            .switchMap { shouldShow ->
                if (!shouldShow) Observable.just(shouldShow)
                else Observable.just(shouldShow)
                    .mergeWith(Observable.timer(3, TimeUnit.SECONDS).map { false })
            }
            .observeOnUI()

        // The hint needs the filter panel open, the latency, audio and background panels closed,
        // no swipe performed yet, and swipes allowed. The two non-relay conditions are only read
        // when one of the five sources emits; swipeFiltersHint makes it re-check on each selection
        // change.
        val showSwipeHintObservable = Observables.combineLatest(
            latencyAdjustActivated,
            filterActivated,
            audioActivated,
            backgroundsActivated,
            swipeFiltersHint
        ) { latencyActivated, filterActivated, audioActivated,
            backgroundActivated, _ ->
            !latencyActivated && filterActivated &&
                    !preferenceService.swipeWasPerformed && isSwipeAllowed &&
                    !audioActivated && !backgroundActivated
        }
            .observeOn(Schedulers.io())
            .observeOnUI()

        showSwipeHintObservable
            .filter { it }
            .map { swipeHint }
            .subscribeTillDestroy(hintTextObservable)

        val showVipHintObservable = Observable.merge(isVipAudioEffectSelected, isVipVideoEffectSelected)
            .compose(::onVipEffectUsageStateChanged)

        // Visibility is the OR of both hint conditions. startWith(false) lets the visibility emit
        // before the swipe condition has any value.
        Observable.combineLatest(
            showSwipeHintObservable.startWith(false),
            showVipHintObservable,
            BiFunction<Boolean, Boolean, Boolean> { showSwipeHint, showVipHint ->
                showSwipeHint || showVipHint
            }
        )
            .observeOnUI()
            .subscribeTillDestroy(hintVisibilitySubject)
    }

    // A used VIP effect counts only when the user has no premium.
    private fun onVipEffectUsageStateChanged(upstream: Observable<Boolean>): Observable<Boolean> {
        // For false the value passes through unchanged; for true it becomes the inverse of the
        // premium check. switchMap drops a premium check that is still pending when a newer value
        // arrives.
        return upstream.switchMap {
            if (it) checkPremiumUseCase.execute(false).map { premium -> !premium }
            else Observable.just(it)
        }
    }

    private fun handlePremiumState() {
        // The premium check runs on the IO scheduler, and its result is delivered on the UI
        // thread.
        checkPremiumUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .subscribeTillDestroy { userHasPremium.accept(it) }
        userHasPremium.subscribeTillDestroy {
            vipAudioFilterAlpha.accept(if (it) 1f else 0.5f)
        }
    }

    private fun handleSelectedMediaEffectsPositions() {
        // Each selection, including the replayed default, is applied to the service. Tunable
        // presets also reset the custom tune to Progress.MAX on both the slider and the service.
        selectedAudioFilter.subscribeTillDestroy { preset ->
            changeAudioPreset(preset)
            if (preset.tunable) {
                customTuneProgressSlider.accept(Progress.MAX.value)
                customTuneProgress.accept(Progress.MAX.value)
            }
        }
        // Any audio or video filter change triggers a fresh evaluation of the swipe hint.
        Observable.merge(selectedAudioFilter, selectedVideoFilterPosition)
            .subscribeTillDestroy { swipeFiltersHint.accept(Unit) }
    }

    private fun handleSettingsButtons() {
        arrayOf<Relay<Boolean>>(
            latencyAdjustActivated,
            filterActivated,
            backgroundsActivated,
            audioActivated,
            cropActivated
        ).applyGroupSwitch()

        // Opening a panel scrolls its list to the current selection, and position 0 is used when
        // nothing is selected.
        filterActivated.filter { it }
            .subscribeTillDestroy {
                scrollVideoFiltersToSelected.accept(selectedVideoFilterPosition.value ?: 0)
            }

        audioActivated.filter { it }
            .subscribeTillDestroy {
                // The audio list is scrolled by ordinal, which relies on the list being
                // AudioPreset.values() in order, as onAudioServiceStarted publishes it.
                scrollAudioFiltersToSelected.accept(selectedAudioFilter.value?.ordinal ?: 0)
            }

        backgroundsActivated.filter { it }
            .subscribeTillDestroy {
                scrollVideoBgToSelected.accept(selectedVideoBgPosition.value ?: 0)
            }

        latencyAdjustActivated subscribeTillDestroy latencyAdjustVisibility
        audioActivated subscribeTillDestroy tuneVisibility
        // The background panel state drives voiceVolumeVisibility.
        backgroundsActivated subscribeTillDestroy voiceVolumeVisibility
    }

    /**
     * The saved music volume is used if the user changed it before; otherwise the config volume is
     * scaled by Progress.MAX and rounded, so 0.75 with a max of 100 gives 75. The preferences are
     * read off the UI thread, and the service is set on it.
     */
    override fun onAudioServiceStarted() {
        onAudioServiceStartedSubject.accept()

        Single.fromCallable { preferenceService.musicVolumeChanged }
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it) Single.fromCallable { preferenceService.musicVolume }
                else configHelper.appParams.firstOrError()
                    .map { (it.musicVolume * Progress.MAX.value).roundToInt() }
            }
            .observeOnUI()
            .subscribeTillDestroy { audioRecordingService.setRecordingMusicVolume(it) }

        Single.fromCallable { preferenceService.voiceVolume }
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .subscribeTillDestroy { audioRecordingService.setRecordingVoiceVolume(it) }

        // Publishes every preset in declaration order; the ordinal-based scrolling depends on this
        // order.
        tuneAudioEffectsReady.accept(AudioPreset.values().asList())
    }

    /**
     * Copies the service's current values into the slider relays, skipping any value that is null,
     * and then re-applies the filter position. It runs on each attach so a recreated view shows
     * live values.
     */
    override fun restoreSettings() {
        audioRecordingService.audioPresetTuneObs.value?.let { customTuneProgressSlider.accept(it) }
        audioRecordingService.voiceVolumeObs.value?.let { voiceVolumeProgressSlider.accept(it) }
        audioRecordingService.musicVolumeObs.value?.let { musicVolumeProgressSlider.accept(it) }
        audioRecordingService.latencyDetectObs.value?.let {
            latencyAdjustProgressSlider.accept(
                it
            )
        }
        audioRecordingService.musicPitchShiftObs.value?.let { pitchShiftProgressSlider.accept(it) }
        // The pitch label is formatted the same way as the slider feed: 3 becomes "+3", while 0
        // and -2 keep their plain form.
        audioRecordingService.musicPitchShiftObs.value?.let { pitchShiftValue.accept(formatPitchShift(it)) }
        selectedVideoFilterPosition.repeatLastValue()
    }

    /**
     * Clamps to [pitchShiftMin, pitchShiftMax] before calling the service; the slider then updates
     * from the service's pitch observable.
     */
    private val pitchShiftProgress = Consumer<Int> { progress ->
        audioRecordingService.setMusicPitchShift(
            when {
                progress < pitchShiftMin -> pitchShiftMin
                progress > pitchShiftMax -> pitchShiftMax
                else -> progress
            }
        )
    }

    /**
     * Mirrors the service's observables into the slider relays, so every change shows up in the
     * UI, whether it came from a click, a slider or the service itself.
     */
    private fun subscribeOnAudioSettingsChanges() {
        audioRecordingService.audioPresetTuneObs subscribeTillDestroy customTuneProgressSlider::accept
        audioRecordingService.voiceVolumeObs subscribeTillDestroy voiceVolumeProgressSlider::accept
        audioRecordingService.musicVolumeObs subscribeTillDestroy musicVolumeProgressSlider::accept
        audioRecordingService.latencyDetectObs subscribeTillDestroy latencyAdjustProgressSlider::accept
        audioRecordingService.musicPitchShiftObs subscribeTillDestroy pitchShiftProgressSlider::accept
        audioRecordingService.musicPitchShiftObs
            .map { formatPitchShift(it) }
            .subscribeTillDestroy(pitchShiftValue::accept)
        // pitchShiftValue starts with a default value, so analytics gets the default label as soon
        // as this subscribes, and then gets each change after it.
        pitchShiftValue.subscribeTillDestroy { analyst.pitchChanged(it) }
        // The voice volume is written to preferences on the IO scheduler, which keeps the
        // preference write off the emitting thread.
        audioRecordingService.voiceVolumeObs
            .observeOn(Schedulers.io())
            .subscribeTillDestroy { preferenceService.voiceVolume = it }
        audioRecordingService.musicVolumeObs
            .observeOn(Schedulers.io())
            .subscribeTillDestroy {
                // Every music volume emission is saved. Once the user has changed it, the saved
                // value is preferred over the config default.
                preferenceService.musicVolume = it
            }
    }

    private val onAudioServiceStartedSubject = PublishRelay.create<Unit>()

    /**
     * On attach emissions passed by skipFirst, the VIP flags are pushed again, so the hint
     * pipelines check premium again after the screen comes back.
     */
    private fun updateVipSelectedState() {
        attachedRelay.filter { it }
            .skipFirst()
            .subscribeTillDestroy {
                isVipVideoEffectSelected.repeatLastValue()
                isVipAudioEffectSelected.repeatLastValue()
            }
    }
}
