/*
 * Bundles the presenters the completion screen uses: a success dialog built with the given
 * context, a playback menu mode presenter, a time formatter and a visibility mapper.
 */
package com.dradario.karaoke.performance.completion

import android.content.Context

import com.dradario.karaoke.dashboard.playback.presenters.PlaybackStatePresenter
import com.dradario.karaoke.performance.completion.presenters.SuccessDialogPresenter
import com.dradario.karaoke.presenters.TimePresenter
import com.dradario.karaoke.presenters.VisibilityPresenter

class CompletionPresenters(context: Context) : CompletionContract.Presenters {
    override val successDialog = SuccessDialogPresenter(context)
    override val playbackMenuMode = PlaybackStatePresenter()
    override val timeFormat = TimePresenter()
    override val visibility = VisibilityPresenter()
}
