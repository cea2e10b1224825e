/*
 * Declares the parts of the screen shown after a recording. The model holds the recorded files and
 * saves them; the view model exposes the streams and consumers the view binds to; the presenters
 * turn values into dialogs, menu transitions, time text and visibility values. The view pushes
 * user input into the view model's Consumer members and renders its Observable, Single and Maybe
 * members, and the view model drives the model.
 */
package com.dradario.karaoke.performance.completion

import android.os.Bundle

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.entities.IRecordedData
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.SongResources

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.io.IOException

interface CompletionContract {

    interface Model : IRecordedData {
        val song: Song
        val resources: Single<SongResources>
        val withVideo: Boolean
        @Throws(IOException::class)
        fun save(isVip: Boolean, mixedAudioPath: String, crop: Pair<Double, Double>? = null)
        fun delete()
        /**
         * Path of the waveform extremes file, derived from the recorded audio file and shown by
         * the view's waveform bar.
         */
        val extremesFilePath: String
    }

    abstract class View(bundle: Bundle) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel() {
        abstract val backPressed: Consumer<Unit>
        abstract val songName: Single<String>
        abstract val artistName: Single<String>
        abstract val coverUrl: Maybe<String>
        abstract val coverVisibility: Single<Boolean>
        abstract val videoVisibility: Single<Boolean>
        abstract val playbackProgress: Observable<Long>
        abstract val exitMenuVisibility: Observable<Boolean>
        abstract val exitMenuClicks: Consumer<Unit>
        abstract val goToSongbookClicks: Consumer<Unit>
        abstract val playClicks: Consumer<Unit>
        abstract val pauseClicks: Consumer<Unit>
        abstract val replayClicks: Consumer<Unit>
        abstract val seek: Consumer<Long>
        abstract val continueClicks: Consumer<Unit>
        abstract val saveClicks: Consumer<Unit>
        abstract val restartRecordingClicks: Consumer<Unit>
        abstract val successDialogVisibility: Observable<Boolean>
        abstract val nextButtonText: Observable<Int>
        abstract val duration: Observable<Long>
        abstract val timeDuration: Observable<Long>
        abstract val timeProgress: Observable<Long>
        abstract val lockProgressObservable: Observable<Boolean>
        abstract val savingProgressBarVisibility: Observable<Boolean>
        abstract val savingErrorsObserver: Observable<Throwable>
        abstract val cropObserver: Consumer<Pair<Float, Float>>
        abstract val cropSeekObserver: Consumer<Long>
        abstract val visibilityObserver: Consumer<Boolean>
        abstract val playerButtonModeChanged: Observable<ModeChangedEvent>
        abstract val clicksEnabled: Observable<Boolean>
        abstract val waveExtremesFilePath: Single<String>
    }

    interface Presenters {
        val successDialog: (isVip: Boolean) -> Observable<Unit>
        /**
         * Curried: the event selects a transition, and the returned function applies it to the
         * given menu view as a Completable.
         */
        val playbackMenuMode: (event: ModeChangedEvent) -> (menu: android.view.View) -> Completable
        val timeFormat: (duration: Long) -> String
        val visibility: (visible: Boolean) -> Int
    }
}
