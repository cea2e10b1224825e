/*
 * Groups the recording screen's presenter functions: the timeout dialog, a Long-to-text time
 * formatter, and a mode event mapped to a completable for each view.
 */
package com.dradario.karaoke.performance.recording

import android.view.View
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import io.reactivex.Completable
import io.reactivex.Observable

interface Presenters {
    val timeoutDialog: (Boolean) -> Observable<Unit>
    val timeFormat: (Long) -> String
    val menuState: (ModeChangedEvent) -> (View) -> Completable
}
