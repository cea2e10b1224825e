/*
 * Drives the playback menu's look while a recording plays. For each mode change it builds an
 * animation for the mode being left and one for the mode being entered, and it sets which of the
 * loading spinner and the play, pause and replay buttons are shown. Every view is looked up by id
 * on the passed menu at each call, so nothing is cached between calls.
 */
package com.dradario.karaoke.dashboard.playback.presenters

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.andThenRun
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import io.reactivex.Completable

class RecordingStatePresenter : OperationStatePresenter() {

    /**
     * Only leaving LOADING has an animation, which fades out the spinner; any other current mode
     * gets an already completed Completable.
     */
    override fun handleCurrentModeAnimation(event: ModeChangedEvent, menu: View): Completable {
        return with(event) {
            when (current) {
                PlaybackMenuMode.LOADING -> fadeOutAnimation(menu.findViewById<ProgressBar>(R.id.playbackLoadingPb))
                else -> Completable.complete()
            }
        }
    }

    override fun handleNextModeAnimation(event: ModeChangedEvent, menu: View): Completable {
        return with(event) {
            when (next) {
                // Entering PLAY animates the play button and then sets it to GONE so it no longer
                // takes space in the layout.
                PlaybackMenuMode.PLAY ->
                    enlargeAndFadeOutAnimationWithRevert(menu.findViewById<FrameLayout>(R.id.playbackPlayFl)).andThenRun {
                        menu.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.GONE
                    }
                // This inner when runs when the method is called, not on subscribe, so a PAUSE
                // event whose current mode is neither LOADING nor PLAY throws at once.
                PlaybackMenuMode.PAUSE -> when (current) {
                    // Coming from LOADING there is no animation: the play button is only moved to
                    // its start offset, and fromAction waits until subscription to do it.
                    PlaybackMenuMode.LOADING -> Completable.fromAction {
                        menu.findViewById<FrameLayout>(R.id.playbackPlayFl).translationX =
                            getStartTranslationX(menu.findViewById<FrameLayout>(R.id.playbackPlayFl))
                    }
                    PlaybackMenuMode.PLAY -> enlargeAndFadeOutAnimationWithRevert(menu.findViewById<FrameLayout>(R.id.playbackPauseFl)).andThenRun { menu.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE }
                    else -> throw IllegalStateException("invalid ModeChangedEvent : $event")
                }
                else -> Completable.complete()
            }
        }
    }

    /**
     * Shows the pause-mode container and hides the replay button, so the replay button is hidden
     * before any mode change arrives.
     */
    override fun prepareView(container: View) {
        container.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.VISIBLE
        container.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.GONE
    }

    /**
     * Visibility follows the next mode alone, except that the replay button is hidden only on a
     * LOADING to PAUSE change; modes not listed leave the layout as it was.
     */
    override fun changeMenuLayout(changeEvent: ModeChangedEvent, view: View) {
        when (changeEvent.next) {
            PlaybackMenuMode.PAUSE -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.VISIBLE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.GONE
                if (changeEvent.current == PlaybackMenuMode.LOADING) {
                    view.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.GONE
                }
            }
            PlaybackMenuMode.LOADING -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.VISIBLE
            }
            PlaybackMenuMode.PLAY -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.VISIBLE
            }
            // FINISHED hides the spinner, play and pause together; this method leaves the replay
            // button's visibility untouched.
            PlaybackMenuMode.FINISHED -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
