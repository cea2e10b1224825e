/*
 * Defines the contract between the tune screen's view and its presenter-based view model, plus a
 * source of a Boolean-to-Int mapper. TuneViewModel extends RxPresenter and exposes state as
 * Observable outputs the view subscribes to, while user actions flow in through Observer inputs
 * the view pushes Unit or Int events into. Subjects and the relay are both readable and writable,
 * so either side can emit into them and subscribe to them. The effect and filter lists are Single
 * sources that yield one list or an error per subscription.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

interface PitchTuneContract {

    /**
     * Declares no members, so it serves only as a base type to extend.
     */
    abstract class EmptyTuneState

    /**
     * Subclasses must provide every stream below; outputs are Observable so the view can only
     * subscribe, and inputs are Observer so the view can only push events.
     */
    abstract class TuneViewModel : RxPresenter() {

        abstract val isStartShowCaseVisible: Observable<Boolean>
        abstract val tuneTrackGameImageInactive: Observable<Boolean>
        abstract val isTuneEffectsRackVisible: Observable<Boolean>
        abstract val isProcessingVisible: Observable<Boolean>
        abstract val isGameButtonActiveForRecordStart: Observable<Boolean>
        abstract val tuneSwitchRackGameActive: Observable<Boolean>
        abstract val tuneSwitchRackGameInactive: Observable<Boolean>
        abstract val tuneTrackAutoSwitchActive: Observable<Boolean>
        abstract val tuneTrackAutoSwitchInactive: Observable<Boolean>
        abstract val openMainScreen: Observer<Unit>
        abstract val previousPreset: Observer<Unit>
        abstract val nextPreset: Observer<Unit>
        abstract val openPreset: Observer<Unit>
        abstract val openPresetClickEvent: Observer<Unit>
        abstract val switchRackGameActivation: Observer<Unit>
        abstract val recordButtonBackgroundRes: Observable<Int>
        abstract val tuneHeaderTitleText: Observable<String>
        abstract val switchRackGameCancellation: Observer<Unit>
        abstract val backClicks: Observer<Unit>
        /**
         * A PublishSubject delivers only to observers subscribed at emission time, so a countdown
         * end fired before subscription is not seen.
         */
        abstract val recordCountDownFinished: PublishSubject<Unit>
        /**
         * BehaviorSubject replays its latest value to each new subscriber, so views that subscribe
         * late still get the current take id; songTitle and singerCode below behave the same.
         */
        abstract val takeId: BehaviorSubject<Int>
        abstract val songTitle: BehaviorSubject<Int>
        abstract val singerCode: BehaviorSubject<Int>
        abstract val tuneEffectsList: Single<List<DeepArEffect>>
        abstract val tuneAugmentedRealityList: Single<List<DeepArFilter>>
        /**
         * Unlike the subjects, a BehaviorRelay cannot be terminated by an error or completion, and
         * it still replays its latest value.
         */
        abstract val tuneTrackGameState: BehaviorRelay<Boolean>
        abstract val isSaveDialogOpen: Observable<Boolean>
        abstract fun setSwitchObserver(observer: Observer<Boolean>)
        abstract fun onGameActivated(isGameActivated: Boolean)
        abstract val gameProgressActivated: Observable<Boolean>
        abstract val tuneFooterTitleText: Observable<String>
        abstract val isRecording: Observable<Boolean>
        abstract val isPlaying: Observable<Boolean>
        abstract val effectIsActive: Observable<Float>
        abstract val progressConsumer: Consumer<Float>
        /**
         * Plain Int values rather than streams, so they are read once instead of observed.
         */
        abstract val lessThan4SongsAdded: Int
        abstract val paddingMarginHeader: Int
        abstract fun onPitchShiftValueListener()
        abstract fun onSetPitchWasClicked()
        abstract val pitchShiftRealTime: BehaviorSubject<Boolean>
        abstract fun setSwitchSource(source: Observable<Boolean>)
        abstract fun deactivateGame(boolean: Boolean)
        abstract val isCountDownVisible: Observable<Boolean>
        abstract val isPresetsVisible: Observable<Boolean>
        abstract val isPitchShiftVisible: Observable<Boolean>
        abstract val isAutoTuneActive: Observable<Boolean>
        abstract val startClicks: Observer<Unit>
        abstract val playClicks: Observer<Unit>
        abstract val openPresetActivityEvent: Observer<Int>
        abstract val pauseClicks: Observer<Unit>
        abstract val playCountDownTimer: Observable<Int>
        abstract val stopClicks: Observer<Unit>
        abstract val recordClicks: Observer<Unit>
        abstract val effectsButtonClicks: Observer<Unit>
        abstract val processingButtonClicks: Observer<Unit>
        abstract val cancelAddedAudioClicks: Observer<Unit>
        abstract val recordedEvents: Observer<Unit>
        abstract val presetSelections: Observer<Int>
        abstract val seekBarPositions: Observer<Int>
        abstract val pitchShiftChanges: Observer<Int>
        abstract val pitchShiftProgressIndicatorMinValue: Observable<Int>
        abstract val pitchShiftProgressIndicatorMaxValue: Observable<Int>
        abstract val pitchShiftProgressIndicatorProgressValue: Observable<Int>
        abstract val isGameActive: Observable<Boolean>
        abstract val isLoadingVisible: Observable<Boolean>
        abstract val isRecordButtonEnabled: Observable<Boolean>
    }

    /**
     * DefaultPitchMapperSource fills this with a GoneWhenFalse instance.
     */
    interface PitchMapperSource {
        val pitchMapper: (Boolean) -> Int
    }
}
