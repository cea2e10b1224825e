/*
 * Drives the tuning controls of a karaoke performance screen: panel toggles, voice presets, pitch
 * shift, latency, volumes and the DeepAR mask and filter choice, all exposed as Rx subjects and
 * relays that the view binds to. Taps arrive on click subjects, which map each tap to a new value
 * and push it either into the panel flags or into AudioRecordingService. The service's own
 * observables feed back into the slider relays and labels, so the controls show what the service
 * really applied. Mask and filter positions wait for the camera to be on, then resolve against
 * cached lists and go to DeepArVideoRecorder. VIP selections, premium state and the swipe hint all
 * write to one shared hint stream, where the last writer decides visibility.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.extensions2.resetOthersOnTrue
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.karaoke.performance.services.PerformanceDataSource
import com.dradario.karaoke.performance.services.impls.PerformancePreferences
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Named

class TunePresenter(
    val audioRecordingService: AudioRecordingService,
    videoRecordingService: DeepArVideoRecorder,
    deepArResourcesProvider: PerformanceDataSource,
    override val minLatency: Int,
    val maxLatency: Int,
    override val latencyDefault: Int,
    val latencyStep: Int,
    val minPitchShift: Int,
    val maxPitchShift: Int,
    val pitchShiftDefault: Int,
    private val checkPremiumUseCase: PremiumStateObserver,
    @param:Named private val swipeHint: String,
    @param:Named private val vipEffectUsedHint: String,
    private val preferenceService: PerformancePreferences,
    private val configObs: Observable<AppParamsFeature>
) : PitchTuneContract.TuneViewModel() {

    /**
     * Last preset handed to the service; null until the first setPreset, which uses it to skip
     * repeated selections of the same preset.
     */
    private var currentPreset: AudioPreset? = null

    override val tunePanelVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val latencyAdjustPanelVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val maskPanelVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val filterPanelVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val customTuneVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val volumePanelVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val advanceVolumeVisibility: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    override val latencyAdjustActivated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val maskActivated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val filterActivated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tuneActivated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val volumeActivated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tuneNoneSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tuneBrightSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    override val tuneOperaSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tuneDoublerSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tuneIndieSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val tunePopSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val selectedMaskPosition: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    override val selectedVideoFilterPosition: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    override val selectedTunePresetId: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    override val isVipVideoEffectSelected: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    override val isVipAudioEffectSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // Presets available only to premium users
    val vipPresets = arrayOf(AudioPreset.INDIE, AudioPreset.POP, AudioPreset.DOUBLER)

    override val hintText: BehaviorSubject<String> = BehaviorSubject.create()
    override val isPremium: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val audioFilterButtonAlpha: BehaviorSubject<Float> = BehaviorSubject.createDefault(0.5f)
    override val customTuneProgressSlider: BehaviorRelay<Int> = BehaviorRelay.create()
    override val voiceVolumeProgressSlider: BehaviorRelay<Int> = BehaviorRelay.create()
    override val musicVolumeProgressSlider: BehaviorRelay<Int> = BehaviorRelay.create()
    override val latencyAdjustProgressSlider: BehaviorRelay<Int> = BehaviorRelay.create()
    /**
     * Starts at the default so the view has a value before the service reports one through
     * pitchShiftObs.
     */
    override val pitchShiftProgressSlider: BehaviorRelay<Int> = BehaviorRelay.createDefault(pitchShiftDefault)
    override val pitchShiftLabel: Relay<String> = BehaviorRelay.createDefault(formatPitchShift(pitchShiftDefault))

    /**
     * Read from the computation thread inside handleFling, so writes from other threads must be
     * visible there; when true, the premium check for flinging onto VIP masks is skipped.
     */
    @Volatile
    override var vipEffectsAllowed = true

    override var isSwipeAllowed = true

    /**
     * NORMAL is prepended, so position 0 is always the unfiltered look and loaded filters start at
     * 1; cache() loads the filters once and shares the list with every subscriber, including
     * handleFling.
     */
    override val videoFiltersList: Single<List<DeepArFilter>> = Singles.zip(
        Single.just(DeepArFilter.NORMAL),
        deepArResourcesProvider.loadFilters()
    ) { normal, filters -> listOf(normal).plus(filters) }
        .cache()

    override var cameraEnabledObs: Observable<Boolean> = Observable.just(true)
        set(value) {
            // Each assignment subscribes to the new observable, so any false it emits closes the
            // mask and filter panels.
            field = value
            // Turning the camera off deactivates masks and filters
            subscribeWithLog(value.filter { it.not() }) {
                maskActivated.onNext(false)
                filterActivated.onNext(false)
            }
        }

    override var enableCameraRequest: Observer<Boolean> = PublishSubject.create()

    /**
     * NONE sits at position 0 ahead of the loaded effects; the list is cached, loaded on the io
     * scheduler and delivered on the UI thread.
     */
    override val effectsList: Single<List<DeepArEffect>> = Singles.zip(
        Single.just(DeepArEffect.NONE),
        deepArResourcesProvider.loadEffects()
    ) { none, effects -> listOf(none).plus(effects) }
        .cache()
        .subscribeOn(Schedulers.io())
        .observeOnUI()

    override val flingConsumer: PublishRelay<Float> = PublishRelay.create()

    private val hintVisibilitySubject: PublishSubject<Boolean> = PublishSubject.create()
    private val startSubject: PublishSubject<Unit> = PublishSubject.create()

    override val hintVisibility: Observable<Boolean>

    init {
        resetOthersOnTrue(latencyAdjustActivated, maskActivated, filterActivated, volumeActivated, tuneActivated)
        subscribeToSubject(latencyAdjustActivated, latencyAdjustPanelVisible)
        subscribeToSubject(maskActivated, maskPanelVisible)
        subscribeToSubject(filterActivated, filterPanelVisible)
        subscribeToSubject(tuneActivated, tunePanelVisible)
        subscribeToSubject(volumeActivated, volumePanelVisible)
        resetOthersOnTrue(
            tuneNoneSelected,
            tuneBrightSelected,
            tuneOperaSelected,
            tuneIndieSelected,
            tunePopSelected,
            tuneDoublerSelected
        )

        // A position is applied only once the camera reports enabled; if the camera is off, the
        // latest position waits, and switchMap drops any older pending one. The resolved effect's
        // VIP flag then feeds the VIP video hint.
        val selectedEffect = selectedMaskPosition
            .switchMap { position -> cameraEnabledObs.filter { it }.map { position } }
            .switchMap { index -> effectsList.map { it[index] }.toObservable() }
            .doOnNext { isVipVideoEffectSelected.accept(it.isVip) }
            .observeOnUI()
        subscribeWithLog(selectedEffect, videoRecordingService::setEffect)

        // Same camera gating as the mask, but filters carry no VIP flag, so no hint is driven from
        // here.
        val selectedFilter = selectedVideoFilterPosition
            .switchMap { position -> cameraEnabledObs.filter { it }.map { position } }
            .switchMap { index ->
                videoFiltersList.map { it[index] }.toObservable()
            }
            .observeOnUI()
        subscribeWithLog(selectedFilter, videoRecordingService::setFilter)

        // Audio and video VIP selections drive the same hint independently, so whichever emits
        // last decides the hint's visibility.
        subscribeWithLog(
            isVipAudioEffectSelected
                .compose(this::onVipEffectUsageStateChanged)
                .observeOnUI(),
            this::changeVipEffectHint
        )

        subscribeWithLog(
            isVipVideoEffectSelected
                .compose(this::onVipEffectUsageStateChanged)
                .observeOnUI(),
            this::changeVipEffectHint
        )

        // Premium state is read on the io scheduler and republished on the UI thread through
        // isPremium.
        val premiumState = checkPremiumUseCase
            .execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOnUI()
        subscribeWithConsumer(premiumState, Consumer { isPremium.onNext(it) })

        // The audio filter button is dimmed to half opacity unless the user is premium.
        subscribeWithLog(isPremium) { audioFilterButtonAlpha.onNext(if (it) 1.0f else 0.5f) }

        // The mask list's VIP flags let handleFling refuse to land on a premium mask for
        // non-premium users.
        subscribeWithLog(
            handleFling(maskActivated, selectedMaskPosition, effectsList.map { it.map { it.isVip } })
        ) { selectedMaskPosition.onNext(it) }

        // Filters are mapped to all-false flags, so a fling between filters is limited only by the
        // list bounds.
        subscribeWithLog(
            handleFling(filterActivated, selectedVideoFilterPosition, videoFiltersList.map { it.map { false } })
        ) { selectedVideoFilterPosition.onNext(it) }

        // A preset with a custom tune starts at 100 on both the slider and the service, each time
        // that preset is selected.
        subscribeWithLog(selectedTunePresetId) {
            val preset = AudioPreset.fromId(it)
            setPreset(preset)
            if (preset.hasCustomTune) {
                customTuneProgressSlider.accept(100)
                customTuneProgress.onNext(100)
            }
        }

        // Passes hint visibility through unchanged; observeOnUI moves delivery to the UI thread
        // for the view.
        hintVisibility = hintVisibilitySubject
            .switchMap { visible -> Observable.just(visible) }
            .observeOnUI()

        // The swipe hint is shown while every panel is closed
        val showSwipeHint = Observables.combineLatest(
            latencyAdjustActivated,
            maskActivated,
            filterActivated,
            tuneActivated,
            volumeActivated
        ) { latencyAdjust, mask, filter, tune, volume -> !latencyAdjust && !mask && !filter && !tune && !volume }
            .observeOn(Schedulers.io())
            .filter { preferenceService.wasSwipeUsed().not() && isSwipeAllowed }
            .observeOnUI()
        // Hint text is replaced only when showing, so hiding leaves the last text in place. The
        // filter above drops every emission once the swipe was used, so after that panel changes
        // no longer touch hint visibility.
        subscribeWithLog(showSwipeHint) { showHint ->
            if (showHint) {
                hintText.onNext(swipeHint)
            }
            hintVisibilitySubject.onNext(showHint)
        }

        bindServiceObservables()

        // startSubject completes right after its first emission in onStart, so BRIGHT is forced
        // only on the first start.
        subscribeWithLog(startSubject) { setPreset(AudioPreset.BRIGHT) }

        // Pushes the default pitch shift to the service at construction, before any tap.
        audioRecordingService.setMusicPitchShift(pitchShiftDefault)
    }

    /**
     * The block runs with the click subject as receiver: each tap reads the current flag and emits
     * its negation.
     */
    override val latencyAdjustClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { !latencyAdjustActivated.value }) { latencyAdjustActivated.onNext(it) }
    }

    /**
     * The advanced volume toggle is kept outside the group of activation flags wired in init.
     */
    override val advancedVolumeClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { !advanceVolumeVisibility.value }) { advanceVolumeVisibility.accept(it) }
    }

    /**
     * Activating a mask while the camera is off also asks the view to enable the camera; the
     * toggled value is still emitted.
     */
    override val maskClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(
            map { !maskActivated.value }
                .compose(this@TunePresenter::enableCameraObservable)
        ) { maskActivated.onNext(it) }
    }

    override val tuneClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { !tuneActivated.value }) { tuneActivated.onNext(it) }
    }

    override val filterClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(
            map { filterActivated.value.not() }
                .compose(this@TunePresenter::enableCameraObservable)
        ) { filterActivated.onNext(it) }
    }

    override val volumeClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { !volumeActivated.value }) { volumeActivated.onNext(it) }
    }

    /**
     * Emits the slider value minus one; pitchShiftProgress clamps it before it reaches the
     * service.
     */
    override val pitchShiftMinusClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { pitchShiftProgressSlider.value - 1 }, pitchShiftProgress::onNext)
    }

    override val pitchShiftPlusClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(map { pitchShiftProgressSlider.value + 1 }, pitchShiftProgress::onNext)
    }

    /**
     * switchMap drops a running detection when a new one is started.
     */
    override val startLatencyAutoAdjust: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeSilently(switchMap { audioRecordingService.detectLatency() })
    }

    /**
     * Steps down from the service's current detected latency, clamped at minLatency; e.g. latency
     * 40, step 10 and min 35 give 30, which is below 35, so 35 is sent.
     */
    override val latencyAdjustMinusClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) {
            val latency = if (audioRecordingService.latencyDetectObs.value - latencyStep >= minLatency) {
                audioRecordingService.latencyDetectObs.value - latencyStep
            } else {
                minLatency
            }
            latencyAdjustProgress.onNext(latency)
        }
    }

    /**
     * Mirror of the minus step, clamped at maxLatency; e.g. latency 190, step 20 and max 200 give
     * 210, so 200 is sent.
     */
    override val latencyAdjustPlusClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) {
            val latency = if (audioRecordingService.latencyDetectObs.value + latencyStep <= maxLatency) {
                audioRecordingService.latencyDetectObs.value + latencyStep
            } else {
                maxLatency
            }
            latencyAdjustProgress.onNext(latency)
        }
    }

    override val latencyAdjustAutoClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { startLatencyAutoAdjust.onNext(Unit) }
    }

    /**
     * Preset taps only publish an id; the selectedTunePresetId subscription in init resolves it
     * and applies it through setPreset.
     */
    override val tuneNoneClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.NONE.id) }
    }

    override val tuneBrightClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.BRIGHT.id) }
    }

    override val tuneOperaClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.OPERA.id) }
    }

    override val tuneIndieClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.INDIE.id) }
    }

    override val tunePopClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.POP.id) }
    }

    override val tuneDoublerClick: PublishSubject<Unit> by createLazySubject<Unit> {
        subscribeWithLog(this) { selectedTunePresetId.onNext(AudioPreset.DOUBLER.id) }
    }

    /**
     * Forwards the latency to the service; the slider is updated only through latencyDetectObs in
     * bindServiceObservables.
     */
    override val latencyAdjustProgress: PublishSubject<Int> by createLazySubject<Int> {
        subscribeWithLog(this) { audioRecordingService.setLatency(it) }
    }

    override val customTuneProgress: PublishSubject<Int> by createLazySubject<Int> {
        subscribeWithLog(this) { audioRecordingService.setPresetCustomTune(it) }
    }

    override val voiceVolumeProgress: PublishSubject<Int> by createLazySubject<Int> {
        subscribeWithLog(this) { audioRecordingService.setRecordingVoiceVolume(it) }
    }

    /**
     * Besides applying the volume, this records that the user changed it, which makes onStart
     * prefer the saved volume over the config default.
     */
    override val musicVolumeProgress: PublishSubject<Int> by createLazySubject<Int> {
        subscribeWithLog(this) { audioRecordingService.setRecordingMusicVolume(it) }
        subscribeWithLog(observeOn(Schedulers.io())) { preferenceService.setMusicVolumeChanged(true) }
    }

    /**
     * Clamps to the allowed range before the service; e.g. with maxPitchShift 5 and slider at 5, a
     * plus tap emits 6, which is sent as 5.
     */
    private val pitchShiftProgress: PublishSubject<Int> by createLazySubject<Int> {
        subscribeWithLog(map {
            when {
                it < minPitchShift -> minPitchShift
                it > maxPitchShift -> maxPitchShift
                else -> it
            }
        }) { audioRecordingService.setMusicPitchShift(it) }
    }

    /**
     * Positive values get an explicit plus sign: 3 gives "+3", while 0 gives "0" and -2 gives
     * "-2".
     */
    private fun formatPitchShift(value: Int): String {
        return if (value > 0) "+$value" else value.toString()
    }

    override fun onStart() {
        // Completing the subject makes any later onNext a no-op, so a second onStart does not
        // reapply BRIGHT.
        startSubject.onNext(Unit)
        startSubject.onComplete()

        // The saved music volume wins over the configured default
        val musicVolume = Single
            .fromCallable { preferenceService.isMusicVolumeChanged() }
            .subscribeOn(Schedulers.io())
            .flatMap { isChanged ->
                if (isChanged) {
                    // The preference is read only when the user has changed the volume before;
                    // otherwise the first config emission supplies musicVolume.
                    Single.fromCallable { preferenceService.getMusicVolume() }
                } else {
                    configObs.firstOrError().map { it.musicVolume }
                }
            }
            .observeOnUI()
        subscribeSingle(musicVolume) { volume -> audioRecordingService.setRecordingMusicVolume(volume) }

        // Voice volume is always restored from preferences, without a config fallback.
        val voiceVolume = Single
            .fromCallable { preferenceService.getVoiceVolume() }
            .subscribeOn(Schedulers.io())
            .observeOnUI()
        subscribeSingle(voiceVolume) { volume -> audioRecordingService.setRecordingVoiceVolume(volume) }
    }

    /**
     * Pushes the preset to the service, updates the VIP and custom tune flags, and marks the
     * matching selection flag; the other selection flags are wired together with resetOthersOnTrue
     * in init.
     */
    private fun setPreset(preset: AudioPreset) {
        if (currentPreset == preset) return
        currentPreset = preset
        // Drives the VIP audio hint through onVipEffectUsageStateChanged.
        isVipAudioEffectSelected.onNext(preset in vipPresets)
        customTuneVisible.onNext(preset.hasCustomTune)
        audioRecordingService.setAudioPreset(preset)
        when (preset) {
            AudioPreset.NONE -> tuneNoneSelected.onNext(true)
            AudioPreset.BRIGHT -> tuneBrightSelected.onNext(true)
            AudioPreset.OPERA -> tuneOperaSelected.onNext(true)
            AudioPreset.INDIE -> tuneIndieSelected.onNext(true)
            AudioPreset.POP -> tunePopSelected.onNext(true)
            AudioPreset.DOUBLER -> tuneDoublerSelected.onNext(true)
            else -> {
            }
        }
    }

    /**
     * Maps a VIP selection to "show hint" for non-premium users by following live premium state;
     * switchMap cancels that tracking as soon as a non-VIP choice arrives, which emits false.
     */
    private fun onVipEffectUsageStateChanged(upstream: Observable<Boolean>): Observable<Boolean> {
        return upstream.switchMap { isVipUsed ->
            if (isVipUsed) {
                checkPremiumUseCase.execute(Unit).map { it.not() }
            } else {
                Observable.just(isVipUsed)
            }
        }
    }

    /**
     * The VIP hint shares hintVisibilitySubject with the swipe hint, so either can hide the
     * other's message.
     */
    private fun changeVipEffectHint(show: Boolean) {
        if (show) {
            hintText.onNext(vipEffectUsedHint)
        }
        hintVisibilitySubject.onNext(show)
    }

    // Requests the camera when a camera feature is activated while the camera is off
    private fun enableCameraObservable(upstream: Observable<Boolean>): ObservableSource<Boolean> {
        return upstream
            .switchMap { isActivated ->
                cameraEnabledObs.first(false)
                    .flatMap {
                        if (!it) {
                            enableCameraRequest.onNext(true)
                        }
                        Single.just(isActivated)
                    }
                    .toObservable()
            }
    }

    // Turns flings into the position of the neighbouring item
    private fun handleFling(
        isActivated: Observable<Boolean>,
        position: Observable<Int>,
        vipFlags: Single<List<Boolean>>
    ): Observable<Int> {
        // A fling counts only while the panel's current flag is true. Each counted fling marks the
        // swipe as used, which stops the swipe hint, and is paired with the current position.
        return flingConsumer
            .switchMap { velocity -> isActivated.take(1).filter { it }.map { velocity } }
            .observeOn(Schedulers.io())
            .doOnNext { preferenceService.setSwipeUsed(true) }
            .observeOn(Schedulers.computation())
            .flatMapSingle { velocity -> position.firstOrError().map { velocity to it } }
            .flatMapMaybe { (velocity, currentPosition) ->
                val isVipAllowed: Single<Boolean> = if (vipEffectsAllowed) {
                    Single.just(true)
                } else {
                    checkPremiumUseCase.execute(Unit).firstOrError()
                }
                Singles.zip(isVipAllowed, vipFlags)
                    .flatMapMaybe { (vipAllowed, flags) ->
                        val next = if (velocity < 0) currentPosition + 1 else currentPosition - 1
                        if (next in flags.indices && (vipAllowed || !flags[next])) {
                            Maybe.just(next)
                        } else {
                            Maybe.empty()
                        }
                    }
            }
    }

    /**
     * Pulls the service's current values into the sliders on demand.
     */
    override fun refreshControls() {
        syncFromService()
    }

    fun syncFromService() {
        // Each value is copied only if the service already holds one, so missing values leave the
        // sliders unchanged.
        audioRecordingService.audioPresetTuneObs.value?.let { customTuneProgressSlider.accept(it) }
        audioRecordingService.voiceVolumeObs.value?.let { voiceVolumeProgressSlider.accept(it) }
        audioRecordingService.musicVolumeObs.value?.let { musicVolumeProgressSlider.accept(it) }
        audioRecordingService.latencyDetectObs.value?.let { latencyAdjustProgressSlider.accept(it) }
        audioRecordingService.pitchShiftObs.value?.let { pitchShiftProgressSlider.accept(it) }
        audioRecordingService.pitchShiftObs.value?.let { pitchShiftLabel.accept(formatPitchShift(it)) }
    }

    /**
     * Called once from init; from then on every service change updates the matching slider or
     * label, so the view reflects what the service accepted, not the raw tap.
     */
    private fun bindServiceObservables() {
        subscribeWithLog(audioRecordingService.audioPresetTuneObs) { customTuneProgressSlider.accept(it) }
        subscribeWithLog(audioRecordingService.voiceVolumeObs) { voiceVolumeProgressSlider.accept(it) }
        subscribeWithLog(audioRecordingService.musicVolumeObs) { musicVolumeProgressSlider.accept(it) }
        subscribeWithLog(audioRecordingService.latencyDetectObs) { latencyAdjustProgressSlider.accept(it) }
        subscribeWithLog(audioRecordingService.pitchShiftObs, pitchShiftProgressSlider::accept)
        subscribeWithLog(
            audioRecordingService.pitchShiftObs.map(this::formatPitchShift),
            pitchShiftLabel::accept
        )
        // Every voice volume the service reports is saved off the main thread, and onStart
        // restores it.
        subscribeWithLog(
            audioRecordingService
                .voiceVolumeObs
                .observeOn(Schedulers.io())
        ) { preferenceService.setVoiceVolume(it) }
        // Any music volume the service reports is saved. Once the user has changed it, the saved
        // value is preferred over the config default on the next onStart.
        subscribeWithLog(
            audioRecordingService
                .musicVolumeObs
                .observeOn(Schedulers.io())
        ) {
            preferenceService.setMusicVolume(it)
        }
    }
}
