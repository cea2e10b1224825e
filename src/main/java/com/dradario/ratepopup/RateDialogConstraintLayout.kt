/*
 * Turns touches on this layout into smile selections for the rate dialog. Touching or dragging
 * over a SmileImageView child scales it up, and dragging over no smile scales every raised one
 * back down. Lifting over a smile plays its selection animation, then reports its star count and
 * dialog to listener. smiles stays empty until showEnterAnimation collects the children, so before
 * that call touches do nothing. dialog must be set before a selection animation ends.
 */
package com.dradario.ratepopup

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class RateDialogConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    internal lateinit var dialog: DialogInterface
    internal var listener: DialogStateListener? = null

    private val smiles = mutableListOf<SmileImageView>()
    /**
     * True while a selection animation plays; releases during it are ignored, so each animation
     * reports one click.
     */
    private var selecting = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                smiles.firstOrNull { it.isIntercept(x, y) }?.also(::animateSmileUpIfNeeded)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving from one smile straight onto another raises the second and leaves the
                // first raised; smiles drop only when the finger is over none of them.
                smiles.firstOrNull { it.isIntercept(x, y) }
                    ?.also(::animateSmileUpIfNeeded)
                    ?: smiles.forEach(::animateSmileDownIfNeeded)
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (selecting) return true
                smiles.firstOrNull { it.isIntercept(x, y) }?.also {
                    selecting = true
                    it.animateSelected {
                        selecting = false
                        listener?.onSmileClicked(it.starsCount, dialog)
                    }
                }
                return true
            }
        }
        return true
    }

    private fun animateSmileUpIfNeeded(smile: SmileImageView) {
        // The scaled flag stops a repeated MOVE from restarting an animation that is already
        // running or finished.
        if (!smile.scaled) {
            smile.scaled = true
            smile.animateScaleUp(ANIM_DURATION)
        }
    }

    private fun animateSmileDownIfNeeded(smile: SmileImageView) {
        if (smile.scaled) {
            smile.scaled = false
            smile.animateScaleDown(ANIM_DURATION)
        }
    }

    private fun initSmiles() {
        // Only direct children are scanned, and each call appends them again.
        smiles.addAll((0 until childCount).map(::getChildAt).filterIsInstance<SmileImageView>())
    }

    fun showEnterAnimation() {
        initSmiles()
        smiles.forEachIndexed { index, smile ->
            postDelayed({
                smile.animateScaleUp(ANIM_DURATION, Runnable {
                    smile.animateScaleDown(ANIM_DURATION)
                })
            }, index * ANIM_DURATION + ENTER_ANIM_DELAY)
        }
    }

    companion object {
        private const val ENTER_ANIM_DELAY = 500L
        private const val ANIM_DURATION = 100L
    }
}
