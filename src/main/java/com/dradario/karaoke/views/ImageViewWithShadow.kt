/*
 * An image view that hands its lifecycle and drawing to a helper, which is set up on attach,
 * resized with the view, wraps each draw and is released on detach.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

class ImageViewWithShadow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val shadowHelper = WaveformBitmapCanvas(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setup runs on every attach, paired with release on detach, so a view that is attached
        // again gets a fresh setup.
        shadowHelper.init(context)
    }

    override fun onDetachedFromWindow() {
        shadowHelper.release()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadowHelper.resize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        shadowHelper.draw(canvas) {
            // The lambda's receiver is the canvas the helper supplies, so the image is drawn
            // wherever the helper directs.
            super.onDraw(this)
        }
    }
}
