package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter
import io.reactivex.p
import io.reactivex.v
import io.reactivex.x

interface PitchTuneContract {

    /**
     * This class declares no members and, being abstract, can only be used through a subclass.
     */
    abstract class EmptyTuneState

    /**
     * Every member here is abstract, so a concrete subclass of RxPresenter must supply each
     * stream, value and callback listed.
     */
    abstract class TuneViewModel : RxPresenter() {

        abstract val isStartShowCaseVisible: p<Boolean>
        abstract val tuneTrackGameImageInactive: p<Boolean>
        abstract val isTuneEffectsRackVisible: p<Boolean>
        abstract val isProcessingVisible: p<Boolean>
        abstract val isGameButtonActiveForRecordStart: p<Boolean>
        abstract val tuneSwitchRackGameActive: p<Boolean>
        abstract val tuneSwitchRackGameInactive: p<Boolean>
        abstract val tuneTrackAutoSwitchActive: p<Boolean>
        abstract val tuneTrackAutoSwitchInactive: p<Boolean>
        abstract val openMainScreen: v<Unit>
        abstract val previousPreset: v<Unit>
        abstract val nextPreset: v<Unit>
        abstract val openPreset: v<Unit>
        abstract val openPresetClickEvent: v<Unit>
        abstract val switchRackGameActivation: v<Unit>
        abstract val recordButtonBackgroundRes: p<Int>
        abstract val tuneHeaderTitleText: p<String>
        abstract val switchRackGameCancellation: v<Unit>
        abstract val backClicks: v<Unit>
        abstract val recordCountDownFinished: io.reactivex.j.b_2<Unit>
        abstract val takeId: io.reactivex.j.a_2<Int>
        abstract val songTitle: io.reactivex.j.a_2<Int>
        abstract val singerCode: io.reactivex.j.a_2<Int>
        abstract val tuneEffectsList: x<List<DeepArEffect>>
        abstract val tuneAugmentedRealityList: x<List<DeepArFilter>>
        abstract val tuneTrackGameState: com.jakewharton.b.b_2<Boolean>
        abstract val isSaveDialogOpen: p<Boolean>
        abstract fun setSwitchObserver(observer: v<Boolean>)
        abstract fun onGameActivated(isGameActivated: Boolean)
        abstract val gameProgressActivated: p<Boolean>
        abstract val tuneFooterTitleText: p<String>
        abstract val isRecording: p<Boolean>
        abstract val isPlaying: p<Boolean>
        abstract val effectIsActive: p<Float>
        abstract val progressConsumer: io.reactivex.c.f<Float>
        abstract val lessThan4SongsAdded: Int
        abstract val paddingMarginHeader: Int
        abstract fun onPitchShiftValueListener()
        abstract fun onSetPitchWasClicked()
        abstract val pitchShiftRealTime: io.reactivex.j.a_2<Boolean>
        abstract fun setSwitchSource(source: p<Boolean>)
        abstract fun deactivateGame(boolean: Boolean)
        abstract val isCountDownVisible: p<Boolean>
        abstract val isPresetsVisible: p<Boolean>
        abstract val isPitchShiftVisible: p<Boolean>
        abstract val isAutoTuneActive: p<Boolean>
        abstract val startClicks: v<Unit>
        abstract val playClicks: v<Unit>
        abstract val openPresetActivityEvent: v<Int>
        abstract val pauseClicks: v<Unit>
        abstract val playCountDownTimer: p<Int>
        abstract val stopClicks: v<Unit>
        abstract val recordClicks: v<Unit>
        abstract val effectsButtonClicks: v<Unit>
        abstract val processingButtonClicks: v<Unit>
        abstract val cancelAddedAudioClicks: v<Unit>
        abstract val recordedEvents: v<Unit>
        abstract val presetSelections: v<Int>
        abstract val seekBarPositions: v<Int>
        abstract val pitchShiftChanges: v<Int>
        abstract val pitchShiftProgressIndicatorMinValue: p<Int>
        abstract val pitchShiftProgressIndicatorMaxValue: p<Int>
        abstract val pitchShiftProgressIndicatorProgressValue: p<Int>
        abstract val isGameActive: p<Boolean>
        abstract val isLoadingVisible: p<Boolean>
        abstract val isRecordButtonEnabled: p<Boolean>
    }

    /**
     * Implementations supply a function from a Boolean to an Int.
     */
    interface PitchMapperSource {
        val pitchMapper: (Boolean) -> Int
    }
}
