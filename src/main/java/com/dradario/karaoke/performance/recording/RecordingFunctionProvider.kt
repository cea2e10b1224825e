/*
 * Supplies the recording screen's mapping functions by returning mapper objects created once per
 * provider; every getter hands back the same instance, which is itself the required function type.
 * The timeout function shows its dialog against the activity given to the constructor.
 */
package com.dradario.karaoke.performance.recording

import android.view.View
import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.adapter.InvisibleWhenFalse
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.switchmaps.PlaybackControlsView
import com.dradario.karaoke.performance.functions.TimeoutDialogFunction
import com.dradario.karaoke.performance.recording.mappers.BooleanToIndexMapper
import com.dradario.karaoke.performance.recording.mappers.TimeFormatter
import io.reactivex.Completable
import io.reactivex.Observable

class RecordingFunctionProvider(private val activity: BaseActivity) : RecordingContract.RecordingFunctionFactory {

    val playbackMapper: PlaybackControlsView = PlaybackControlsView()

    val countdownMapper: BooleanToIndexMapper = BooleanToIndexMapper()

    val timerMapper: GoneWhenFalse = GoneWhenFalse()

    val progressMapper: InvisibleWhenFalse = InvisibleWhenFalse()

    val textMapper: TimeFormatter = TimeFormatter()

    /**
     * Built eagerly, so each provider owns one dialog function bound to its activity.
     */
    val timeoutMapper: TimeoutDialogFunction = TimeoutDialogFunction(activity)

    override val timerFunction: (Boolean) -> Int
        get() = timerMapper

    override val progressFunction: (Boolean) -> Int
        get() = progressMapper

    override val countdownFunction: (Boolean) -> Int
        get() = countdownMapper

    override val textFunction: (Int) -> String
        get() = textMapper

    /**
     * Curried: the first call takes a playback event, and the returned function binds it to a view
     * as a Completable.
     */
    override val playbackBinder: (ModeChangedEvent) -> (View) -> Completable
        get() = playbackMapper

    override val timeoutFunction: (Boolean) -> Observable<Unit>
        get() = timeoutMapper

}
