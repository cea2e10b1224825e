/*
 * Supplies the recording screen's presenters. The menu state and time format presenters take no
 * arguments, while the timeout dialog presenter is given the activity so it can build its dialog.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.dashboard.playback.presenters.RecordingStatePresenter
import com.dradario.karaoke.performance.presenters.SongCantBePlayedPresenter
import com.dradario.karaoke.presenters.TimePresenter

class RecordingPresenters(
        val activity: KaraokeActivity
) : Presenters {
    override val menuState = RecordingStatePresenter()
    override val timeFormat = TimePresenter()
    override val timeoutDialog = SongCantBePlayedPresenter(activity)
}
