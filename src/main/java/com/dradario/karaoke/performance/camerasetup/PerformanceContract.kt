/*
 * Groups the contracts for the camera setup performance screen. The view model is an RxPresenter
 * that exposes state as streams and takes input through consumers, subjects and click methods. A
 * fragment base is bound to that view model. The menu actions hand out functions rather than doing
 * the work directly, and the model validates the song before it can be performed.
 */
package com.dradario.karaoke.performance.camerasetup

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.SurfaceHolder
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

internal class PerformanceContract {
    abstract class PerformanceViewModel : RxPresenter() {

        abstract fun observeTitle(): Observable<String>
        abstract fun setSurfaceHolder(holder: SurfaceHolder)
        abstract fun voiceVolumeConsumer(): Consumer<Int>

        abstract fun observeRecording(): Observable<Boolean>
        abstract fun observeReady(): Observable<Boolean>
        /**
         * Subjects are returned so that callers can both push values into them and observe them.
         */
        abstract fun recordingActiveRelay(): Subject<Boolean>
        abstract fun frozenRelay(): Subject<Boolean>

        abstract fun observeHeadphones(): Observable<Boolean>
        abstract fun observePremium(): Observable<Boolean>
        /**
         * Singles emit one message and then finish, unlike the Observable streams above.
         */
        abstract fun observeLoadingMessage(): Single<String>

        abstract fun observeErrorMessage(): Single<String>
        abstract fun retryConsumer(): Consumer<Unit>

        abstract fun observeLoading(): Observable<Boolean>
        abstract fun observeProgress(): Observable<Int>
        abstract fun observeTimeout(): Observable<Boolean>

        abstract fun onStartClicked()
        abstract fun onStopClicked()
        abstract fun onPauseClicked()

        abstract fun settingsConsumer(): Consumer<Unit>
        abstract fun helpConsumer(): Consumer<Unit>
    }

    abstract class PerformanceBase(data: Bundle?) :
        ViewModelFragment<PerformanceContract.PerformanceViewModel>(data)

    interface PerformanceMenuActions {
        /**
         * Each supplier returns a function that callers apply to the current flag, url or menu.
         */
        fun supplyVisibility(): (isMenuVisible: Boolean) -> Int
        /**
         * The function is curried: it is applied to the recording flag first, and the result is
         * then applied to the menu.
         */
        fun supplyMenu(): (isRecording: Boolean) -> (Menu) -> Unit
        fun supplyHeadphones(): (isEarphoneActive: Boolean) -> Observable<Unit>
        fun supplyTimeout(): (autoStart: Boolean) -> Observable<Unit>
        fun supplyImage(): (url: String) -> Observable<Drawable>
    }

    interface PerformanceModel : TrackInfo {
        /**
         * ValidatedSongModel emits on these streams only after validate() has pushed a result.
         */
        fun validSongStream(): Maybe<Song>
        fun validationResult(): Single<Boolean>
        fun validate()
    }
}
