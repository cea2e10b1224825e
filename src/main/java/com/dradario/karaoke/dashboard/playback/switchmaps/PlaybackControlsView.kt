/*
 * Maps a ModeChangedEvent onto the playback control frames: updateButtons sets each frame's
 * visibility for the next mode, while hideLoading and animateTransition return Completables that
 * animate leaving the previous mode. Frames are looked up by id on the passed view on every call,
 * so no view references are held between calls.
 */
package com.dradario.karaoke.dashboard.playback.switchmaps

import android.view.View
import android.widget.FrameLayout
import com.dradario.karaoke.R.id.playbackLoadingFl
import com.dradario.karaoke.R.id.playbackPauseFl
import com.dradario.karaoke.R.id.playbackPauseModeContainer
import com.dradario.karaoke.R.id.playbackPlayFl
import com.dradario.karaoke.R.id.playbackReplayFl
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.state.PlaybackMode
import com.dradario.karaoke.extensions.andThenAction
import io.reactivex.Completable

class PlaybackControlsView:PlaybackModeSwitcher(){

    /**
     * Only the next mode decides the layout; SHOW_PAUSE_BUTTON leaves every frame unchanged, and
     * the replay frame is touched only when pausing straight out of LOADING.
     */
    override fun updateButtons(changeEvent: ModeChangedEvent, view: View){
        when(changeEvent.next){
        PlaybackMode.LOADING->{
            view.findViewById<FrameLayout>(playbackPauseFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackLoadingFl).visibility =View.VISIBLE
        }
        PlaybackMode.PLAY-> {
            view.findViewById<FrameLayout>(playbackPauseFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackLoadingFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackPlayFl).visibility =View.VISIBLE
        }
        PlaybackMode.PAUSE->{
            view.findViewById<FrameLayout>(playbackPauseFl).visibility =View.VISIBLE
            view.findViewById<FrameLayout>(playbackLoadingFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackPlayFl).visibility =View.GONE
            when(changeEvent.current){
                PlaybackMode.LOADING->view.findViewById<FrameLayout>(playbackReplayFl).visibility=View.GONE
                else->{}
            }
        }
        PlaybackMode.FINISHED->{
            view.findViewById<FrameLayout>(playbackPauseFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackLoadingFl).visibility =View.GONE
            view.findViewById<FrameLayout>(playbackPlayFl).visibility =View.GONE
        }
        else->{}
        }
    }

    /**
     * Fades the loading frame only when leaving LOADING; any other transition yields an
     * already-completed Completable, so callers can chain it unconditionally.
     */
    override fun hideLoading(event: ModeChangedEvent, menu: View):Completable {
            return when(event.current){
                PlaybackMode.LOADING -> fadeOut(menu.findViewById<FrameLayout>(playbackLoadingFl))
                else ->Completable.complete()
            }
    }

    /**
     * Pausing is only valid from PLAY or LOADING; for example SHOW_PAUSE_BUTTON to PAUSE throws
     * IllegalStateException. Moving into any mode other than PAUSE or PLAY completes immediately.
     */
    override fun animateTransition(event: ModeChangedEvent, menu: View): Completable {
        return  when(event.next){
            PlaybackMode.PAUSE->{
                when(event.current){
                    PlaybackMode.PLAY->{
                            enlargeAndFadeOutAnimation(menu.findViewById<FrameLayout>(playbackPauseFl)).andThenAction {
                                menu.findViewById<FrameLayout>(playbackPauseFl).visibility =View.GONE
                            }
                    }
                    // Coming from LOADING there is no button to animate; the play frame is just
                    // shifted horizontally by translationXFor.
                    PlaybackMode.LOADING->Completable.fromAction {
                            menu.findViewById<FrameLayout>(playbackPlayFl).translationX =translationXFor(menu.findViewById<FrameLayout>(playbackPlayFl))
                        }
                    else-> throw IllegalStateException("invalid ModeChangedEvent : $event")
                }
            }
            PlaybackMode.PLAY->{
                // Entering PLAY animates the play frame away and then hides it, mirroring the
                // PLAY-to-PAUSE case.
                enlargeAndFadeOutAnimation(menu.findViewById<FrameLayout>(playbackPlayFl)).andThenAction{
                    menu.findViewById<FrameLayout>(playbackPlayFl).visibility =View.GONE
                }
            }
            else->Completable.complete()
        }
    }

    /**
     * Shows the pause container and hides the replay frame, regardless of any mode event.
     */
    override fun showPauseMode(container: View) {
        container.findViewById<FrameLayout>(playbackPauseModeContainer).visibility=View.VISIBLE
        container.findViewById<FrameLayout>(playbackReplayFl).visibility=View.GONE
    }

}
