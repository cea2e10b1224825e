/*
 * Sets out the three roles of the performance screen. The view wraps the finished take's files and
 * can save or discard them. The presenter takes UI input through its Observer and Consumer members
 * and answers through Observable, Single and Maybe streams. The actions are plain function values
 * for dialogs, playback and formatting. BundlePresenter ties a presenter to a fragment that is
 * created from a Bundle.
 */
package com.dradario.karaoke.performance.completion

import android.os.Bundle
import android.view.View
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.entities.RecordPaths
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.functions.Consumer

interface PerformanceContract {

    interface PerformanceView : RecordPaths {

        val song: Song

        val fileExists: Boolean

        val waveFormPath : String

        /**
         * Drops the temporary take without storing anything.
         */
        fun discard()

        /**
         * A null volumes value skips the volume step in the implementation shown, and a pair is
         * passed to the edit service as given.
         */
        fun save(audioPath: String, volumes: Pair<Double, Double>? = null)
    }

    /**
     * Members are grouped by direction. Observers and Consumers receive UI input, while
     * Observables, Singles and the Maybe feed values back to the UI.
     */
    abstract class PerformancePresenter : RxPresenter() {

        // UI interaction
        abstract val playClicks: Observer<Unit> // clicks on playback button
        abstract val seekConsumer: Consumer<Long> // seek view to define time
        /**
         * Receives a pair of floats that is used as a crop range.
         */
        abstract val cropConsumer: Consumer<Pair<Float, Float>>

        abstract val facingClicks: Single<Boolean> // camera facing clicks
        abstract val facingChanges: Single<Boolean> // camera facing changes
        abstract val headphonesClicks: Observer<Boolean> // headphones icon clicks

        abstract val saveClicks: Observer<Unit>
        abstract val discardClicks: Observer<Unit>
        abstract val restartConsumer: Consumer<Unit>
        abstract val stopConsumer: Consumer<Unit>
        abstract val completionConsumer: Consumer<Unit>
        abstract val replayDurationConsumer: Consumer<Long>

        // UI from presenter
        abstract val recording: Observable<Boolean> //  playback is recording
        abstract val state: Observable<PerformanceState> // title and author
        abstract val titleText: Single<String>
        abstract val authorText: Single<String>
        abstract val latency: Observable<Int>

        abstract val recordingTime: Observer<Int>
        abstract val progress: Observable<Int>

        abstract val playbackEnabled: Observable<Boolean> // playback is available and enabled

        abstract val volumeLevel: Observable<Int> // playback's volume

        abstract val endOfFile: Observable<Boolean>//  playback have finished

        /**
         * A Maybe, so it can complete without giving a path.
         */
        abstract val file: Maybe<String>
        abstract val facingFront: Observer<Boolean> // camera facing changes

        abstract val premium: Observer<Boolean>

        abstract val swipeHint: Observable<Boolean>

        abstract val playbackModeEvents : Observable<ModeChangedEvent>

        abstract val errors: Observable<Throwable>

        abstract val musicVolume: Observable<Int> // playback's volume
    }

    /**
     * Each member is a function type, so a class that implements the function, like those in
     * PerformanceComponent, or a lambda can fill it.
     */
    interface PerformanceActions {
        val restartDialog: (Boolean) -> Observable<Boolean>
        val completionSuccessDialog: (Boolean) -> Observable<Boolean>
        /**
         * Maps the current state to a stream of Int results from the completion dialog.
         */
        val completionDialog: (PerformanceState) -> Observable<Int>
        /**
         * Curried: an event gives a function that takes a View and returns a Completable for that
         * view.
         */
        val playbackStore: (ModeChangedEvent) -> (View) -> Completable
        /**
         * Maps a flag to an Android View visibility constant.
         */
        val visibility: (Boolean) -> Int
        val timeFormatter: (Int) -> String
    }

    abstract class BundlePresenter(bundle: Bundle) : ViewModelFragment<PerformancePresenter>(bundle)

}
