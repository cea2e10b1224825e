/*
 * Declares the recording screen's pieces: a fragment base tied to Presenter, a model that supplies
 * the song and its loaded resources, a presenter exposing state as Rx streams plus Consumer
 * actions for user input, and a factory of functions that turn those streams into view values.
 */
package com.dradario.karaoke.performance.recording

import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.entities.CameraFacing
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.SongResources
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

interface RecordingContract {

    @Suppress("RedundantModalityModifier")
    abstract class BundleViewModel(bundle: Bundle) : ViewModelFragment<Presenter>(bundle)

    /**
     * The nullable resources getter and observeResources offer the song's loaded resources
     * synchronously and asynchronously.
     */
    interface RecordingModel : TrackInfo {
        val isRecordingEnabled: Boolean
        val settings: CameraFacing
        fun observeResources(): Maybe<SongResources>
        val resources: SongResources?
        val song: Song
        fun release()
    }

    /**
     * Title, artist and recording name are single values; the remaining Observables are streams a
     * view subscribes to, and each Consumer<Unit> action can be subscribed directly to a click or
     * event stream.
     */
    abstract class Presenter : RxPresenter() {
        abstract val songTitle: Single<String>
        abstract fun setSurfaceHolder(holder: SurfaceHolder)
        abstract val artistName: Single<String>
        abstract val recordingName: Single<String>
        abstract val countdownTicks: Observable<Int>
        abstract val progressTicks: Observable<Int>
        abstract val timerTicks: Observable<Int>
        abstract val lyricsText: Observable<String>
        abstract val isRecording: Observable<Boolean>
        abstract val isPlaying: Observable<Boolean>
        abstract val isPaused: Observable<Boolean>
        abstract val isFinished: Observable<Boolean>
        abstract val isLoading: Observable<Boolean>
        abstract val isError: Observable<Boolean>
        abstract val timeoutEvent: Observable<Unit>
        abstract val isReady: Observable<Boolean>
        abstract val playbackItem: Observable<ModeChangedEvent>
        /**
         * A BehaviorRelay keeps the latest microphone flag, replays it to new subscribers and
         * never terminates.
         */
        abstract val micStateRelay: BehaviorRelay<Boolean>
        abstract fun startRecording()
        abstract fun stopRecording()
        abstract val startAction: Consumer<Unit>
        abstract val pauseAction: Consumer<Unit>
        abstract val resumeAction: Consumer<Unit>
        abstract val stopAction: Consumer<Unit>
        abstract val nextAction: Consumer<Unit>
        abstract val retryAction: Consumer<Unit>
        abstract val exitAction: Consumer<Unit>
        abstract val isCountdownEnabled: Observable<Boolean>
        abstract val isSaveEnabled: Observable<Boolean>
    }

    /**
     * Maps presenter values to view-ready ones: Boolean flags to Ints, an Int to display text, a
     * playback event to a per-view binding Completable, and a timeout flag to a dialog stream.
     */
    interface RecordingFunctionFactory {
        val timerFunction: (Boolean) -> Int
        val progressFunction: (Boolean) -> Int
        val countdownFunction: (Boolean) -> Int
        val textFunction: (Int) -> String
        val playbackBinder: (ModeChangedEvent) -> (View) -> Completable
        val timeoutFunction: (Boolean) -> Observable<Unit>
    }

}
