/*
 * Hands the playback screen three function objects, a state binder, a time formatter and a
 * visibility mapper. Each is created once with the provider, so repeated getter calls return the
 * same instance.
 */
package com.dradario.karaoke.dashboard.playback

import android.view.View

import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.switchmaps.PlaybackStore
import com.dradario.karaoke.performance.recording.mappers.TimeFormatter
import io.reactivex.Completable

class PlaybackActionsProvider : PlaybackContract.PlaybackActions {
    val stateStore =
        PlaybackStore()
    /**
     * Serves timeFormatter() despite its name, so it must be usable as an (Int) -> String.
     */
    val recordingStore = TimeFormatter()
    /**
     * Serves visibilityMapper(), so it maps a Boolean to an Int.
     */
    val timerStore = GoneWhenFalse()

    override fun stateBinder(): (ModeChangedEvent) -> (View) -> Completable {
        return stateStore
    }

    override fun timeFormatter(): (Int) -> String {
        return recordingStore
    }

    override fun visibilityMapper(): (Boolean) -> Int {
        return timerStore
    }

}
