/*
 * Turns a mode-change event into a function that takes the menu view and returns a Completable
 * carrying out the change. Subclasses supply three steps that run in order: an animation out of
 * the current mode, a layout change, and an animation into the next mode. The last two steps are
 * deferred, so they are built only once the step before them completes. A one-time view
 * preparation runs on the first call, tracked by a flag shared across all events. The helper
 * animations reset the views' properties when they finish.
 */
package com.dradario.karaoke.dashboard.playback.presenters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.util.CompletableAnimation
import io.reactivex.Completable

abstract class OperationStatePresenter : (ModeChangedEvent) -> (View) -> Completable {

    /**
     * Set on the first call of any returned function, even when that event's current and next
     * modes are equal, so prepareView runs once per presenter instance.
     */
    private var viewPrepared = false

    override operator fun invoke(menuState: ModeChangedEvent): (View) -> Completable =
        { menu ->
            if (!viewPrepared) {
                prepareView(menu)
                viewPrepared = true
            }

            when {
                // Same mode, so nothing is animated and the layout is not changed.
                menuState.current == menuState.next -> Completable.complete()
                else ->
                    handleCurrentModeAnimation(menuState, menu)
                        .andThen(Completable.defer { Completable.fromAction { changeMenuLayout(menuState, menu) } })
                        .andThen(Completable.defer { handleNextModeAnimation(menuState, menu) })
            }
        }

    /**
     * Called once, before the first mode change is handled.
     */
    protected open fun prepareView(container: View) = Unit

    abstract fun changeMenuLayout(menuState: ModeChangedEvent, menu: View)

    abstract fun handleCurrentModeAnimation(menuState: ModeChangedEvent, menu: View): Completable
    abstract fun handleNextModeAnimation(menuState: ModeChangedEvent, menu: View): Completable

    /**
     * Fades every given view from alpha 1 to 0 together over 200 ms, then sets alpha back to 1 on
     * completion.
     */
    protected fun fadeOutAnimation(vararg views: View): Completable {
        return ValueAnimator.ofFloat(1F, 0F).apply {
            addUpdateListener {
                views.forEach { view ->
                    view.alpha = it.animatedValue as Float
                }
            }
            duration = 200L
        }
            .let { CompletableAnimation(it) }
            .doOnComplete {
                views.forEach {
                    it.alpha = 1F
                }
            }
    }

    protected fun enlargeAndFadeOutAnimationWithRevert(button: View): Completable {
        return ValueAnimator.ofFloat(.0F, 1F).apply {
            // The starting scale is read when the animation is built, not when it runs.
            val buttonScaleX = button.scaleX
            val buttonScaleY = button.scaleY
            addUpdateListener {
                button.apply {
                    // Scale grows linearly from the captured start by up to 0.8, so a view
                    // starting at 1.0 reaches 1.8 at the end.
                    scaleX = buttonScaleX + (almostOneIncrements * (it.animatedValue as Float))
                    scaleY = buttonScaleY + (almostOneIncrements * (it.animatedValue as Float))
                }
            }
            addUpdateListener {
                button.alpha = 1F - (it.animatedValue as Float)
            }
            duration = 200L
        }
            .let { CompletableAnimation(it) }
            .doOnComplete {
                // Scale and alpha are set to fixed values of 1 on completion, not to the captured
                // starting scale.
                button.scaleX = 1F
                button.scaleY = 1F
                button.alpha = 1F
            }
    }

    protected fun getStartTranslationX(view: View): Float {
        // Uses the parent's declared layout width, halved, rather than its measured width. The
        // cast requires the parent to be a ViewGroup.
        val buttonAreaWidth = (view.parent as ViewGroup).layoutParams.width
        return buttonAreaWidth / 2F
    }

    companion object {
        private const val almostOneIncrements = 0.8F
    }
}
