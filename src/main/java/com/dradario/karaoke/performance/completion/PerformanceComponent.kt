/*
 * Gathers the function objects the performance screen uses: the three dialog functions, which are
 * built from the given context, and the playback store, time formatter and visibility mapper,
 * which need none. Each is created once, when the component is constructed, and is exposed through
 * the PerformanceActions contract.
 */
package com.dradario.karaoke.performance.completion

import android.content.Context
import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.dashboard.playback.switchmaps.PlaybackStore
import com.dradario.karaoke.performance.dialogs.CompletionDialogFunction
import com.dradario.karaoke.performance.dialogs.CompletionSuccessDialogFunction
import com.dradario.karaoke.performance.dialogs.RestartDialogFunction
import com.dradario.karaoke.performance.recording.mappers.TimeFormatter

class PerformanceComponent(context: Context) : PerformanceContract.PerformanceActions {

    override val completionDialog = CompletionDialogFunction(context)
    override val restartDialog = RestartDialogFunction(context)
    override val completionSuccessDialog = CompletionSuccessDialogFunction(context)

    override val playbackStore = PlaybackStore()
    override val timeFormatter = TimeFormatter()
    /**
     * GoneWhenFalse fills the contract's (Boolean) -> Int visibility slot.
     */
    override val visibility = GoneWhenFalse()

}
