/*
 * Sets which controls of a playback menu (pause, play and replay frames, loading spinner) are
 * visible, and animates them as the menu moves from one PlaybackMenuMode to another. Each method
 * is given a ModeChangedEvent holding the current and next mode. changeMenuLayout picks
 * visibilities from the next mode. handleCurrentModeAnimation returns a Completable that animates
 * the controls of the mode being left. handleNextModeAnimation returns a Completable that
 * positions, hides or splits apart the controls of the mode being entered, using the inherited
 * helpers getStartTranslationX, fadeOutAnimation and enlargeAndFadeOutAnimationWithRevert.
 */
package com.dradario.karaoke.dashboard.playback.presenters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.util.CompletableAnimation
import io.reactivex.Completable

/**
 * showReplayBtn is read only when changeMenuLayout handles PAUSE entered from PLAY, FINISHED or
 * SHOW_PAUSE_BUTTON. When it is false, those branches leave the replay frame's visibility as it
 * already was.
 */
class PlaybackStatePresenter(private val showReplayBtn: Boolean = true) : OperationStatePresenter() {
    /**
     * Drives the view's alpha from 0 to 1 over 200 ms. Because alpha is set on every frame, the
     * view starts fully transparent whatever its alpha was before.
     */
    private fun fadeInAnimation(view: View): Completable {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { view.alpha = it.animatedValue as Float }
            duration = 200
        }
        return CompletableAnimation(animator)
    }

    /**
     * Pushes the left view further left and the right view further right, both on one 70 ms
     * animator. Each side adds its own update listener to that animator. For a start translation S
     * and a width of 100, the left view goes from S-50 to S-120 and the right view from S+50 to
     * S+120. So at the first frame each view already jumps by half its width.
     */
    private fun splitAnimation(left: View, right: View): Completable {
        val animator = ValueAnimator.ofFloat(0f, 1f)

        // An unmeasured view reports width 0, which would make the half-width offset zero. The
        // listener is therefore added only after a layout pass gives the view a size. If that
        // layout comes after the animator has started, the frames before it leave this view
        // unmoved.
        if (left.width == 0 || left.height == 0) {
            left.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (left.width != 0 && left.height != 0) {
                                // Removed on the first sized layout so that later layouts cannot
                                // add a second update listener to the same animator.
                                left.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val fromValueX = getStartTranslationX(left)
                                val diffX = left.width / 2

                                animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(animation: ValueAnimator) {
                                        left.translationX = fromValueX - diffX - 70 * (animation.animatedValue as Float)
                                    }
                                })
                            }
                        }
                    })
        } else {
            val fromValueX = getStartTranslationX(left)
            val diffX = left.width / 2

            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    left.translationX = fromValueX - diffX - 70 * (animation.animatedValue as Float)
                }
            })
        }

        // Same deferral as for the left view, but mirrored: the offsets are added, so the right
        // view moves rightwards.
        if (right.width == 0 || right.height == 0) {
            right.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (right.width != 0 && right.height != 0) {
                                right.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val fromValueX = getStartTranslationX(right)
                                val diffX = right.width / 2

                                animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(animation: ValueAnimator) {
                                        right.translationX = fromValueX + diffX + 70 * (animation.animatedValue as Float)
                                    }
                                })
                            }
                        }
                    })
        } else {
            val fromValueX = getStartTranslationX(right)
            val diffX = right.width / 2

            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    right.translationX = fromValueX + diffX + 70 * (animation.animatedValue as Float)
                }
            })
        }

        animator.duration = 70

        return CompletableAnimation(animator)
    }

    /**
     * Depends only on the next mode, except in PAUSE. Every branch sets the pause-mode container,
     * pause frame and spinner, so no earlier mode's visibility for those three survives.
     */
    override fun changeMenuLayout(changeEvent: ModeChangedEvent, view: View) {

        when(changeEvent.next) {
            PlaybackMenuMode.PLAY -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
            }
            PlaybackMenuMode.PAUSE -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.VISIBLE

                // From LOADING the replay frame is hidden. From PLAY it is shown only if
                // showReplayBtn is set. From any other current mode it is left unchanged.
                if (changeEvent.current == PlaybackMenuMode.LOADING) {
                    view.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.GONE
                } else if (changeEvent.current == PlaybackMenuMode.PLAY && showReplayBtn) {
                    view.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.VISIBLE
                }
            }
            PlaybackMenuMode.LOADING -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.VISIBLE
            }
            PlaybackMenuMode.FINISHED -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPlayFl).visibility = View.VISIBLE
                if (showReplayBtn) {
                    view.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.GONE
                }
            }
            PlaybackMenuMode.SHOW_PAUSE_BUTTON -> {
                view.findViewById<FrameLayout>(R.id.playbackPauseModeContainer).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.playbackPauseFl).visibility = View.VISIBLE
                view.findViewById<ProgressBar>(R.id.playbackLoadingPb).visibility = View.GONE
                if (showReplayBtn) {
                    view.findViewById<FrameLayout>(R.id.playbackReplayFl).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The when has no else branch, so it must stay exhaustive over PlaybackMenuMode. Adding a mode
     * forces a new branch here.
     */
    override fun handleCurrentModeAnimation(event: ModeChangedEvent, menu: View): Completable = when (event.current) {
        PlaybackMenuMode.LOADING -> fadeOutAnimation(
                menu.findViewById(R.id.playbackLoadingPb)
        )
        PlaybackMenuMode.PLAY -> fadeInAnimation(
                menu.findViewById<FrameLayout>(R.id.playbackPauseFl)
        )
        // Hands the replay frame to the inherited enlarge-and-fade helper when leaving FINISHED.
        PlaybackMenuMode.FINISHED -> enlargeAndFadeOutAnimationWithRevert(
                menu.findViewById(R.id.playbackReplayFl)
        )
        // Leaving PAUSE or SHOW_PAUSE_BUTTON fades both the replay and play frames together.
        PlaybackMenuMode.PAUSE,
        PlaybackMenuMode.SHOW_PAUSE_BUTTON -> fadeOutAnimation(
                menu.findViewById<FrameLayout>(R.id.playbackReplayFl),
                menu.findViewById<FrameLayout>(R.id.playbackPlayFl)
        )
    }

    /**
     * Keyed on the next mode. The fromAction branches only change properties, and only when the
     * Completable is subscribed. Only PAUSE entered from PLAY or SHOW_PAUSE_BUTTON produces a
     * timed animation.
     */
    override fun handleNextModeAnimation(event: ModeChangedEvent, menu: View): Completable =
            when (event.next) {
                // Makes the pause frame transparent so that it is not seen before
                // handleCurrentModeAnimation fades it in when leaving PLAY.
                PlaybackMenuMode.PLAY -> Completable.fromAction {
                    menu.findViewById<FrameLayout>(R.id.playbackPauseFl).alpha = 0f
                }
                PlaybackMenuMode.FINISHED -> Completable.fromAction {
                    val playView = menu.findViewById<FrameLayout>(R.id.playbackPlayFl)
                    val replayView = menu.findViewById<FrameLayout>(R.id.playbackReplayFl)

                    // Places the play frame at the replay frame's start translation, so the two
                    // sit at the same horizontal spot.
                    playView.translationX = getStartTranslationX(replayView)
                }
                // Entering PAUSE from FINISHED or PAUSE throws IllegalStateException, which fails
                // the caller synchronously rather than producing an errored Completable.
                PlaybackMenuMode.PAUSE -> when (event.current) {
                    PlaybackMenuMode.LOADING -> Completable.fromAction {
                        val playView = menu.findViewById<FrameLayout>(R.id.playbackPlayFl)
                        val pauseView = menu.findViewById<FrameLayout>(R.id.playbackPlayFl)

                        playView.translationX = getStartTranslationX(pauseView)
                    }
                    // The replay frame is passed as the left view and the play frame as the right
                    // view, so replay slides left and play slides right.
                    PlaybackMenuMode.PLAY,
                    PlaybackMenuMode.SHOW_PAUSE_BUTTON -> splitAnimation(
                            menu.findViewById<FrameLayout>(R.id.playbackReplayFl),
                            menu.findViewById<FrameLayout>(R.id.playbackPlayFl)
                    )
                    else -> throw IllegalStateException("invalid ModeChangedEvent : $event")
                }
                else -> Completable.complete()
            }
}
