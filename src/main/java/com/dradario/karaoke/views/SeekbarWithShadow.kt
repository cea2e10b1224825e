/*
 * A seek bar that routes its drawing through a WaveformBitmapCanvas helper, which it creates once
 * and ties to the view lifecycle: initialised on attach, resized with the view, released on
 * detach, and given each frame's canvas.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.AppCompatSeekBar
import android.util.AttributeSet

class SeekbarWithShadow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val shadow = WaveformBitmapCanvas(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shadow.init(context)
    }

    override fun onDetachedFromWindow() {
        shadow.release()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadow.resize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // The stock seek bar drawing runs inside the lambda, against whatever canvas the helper
        // supplies as receiver.
        shadow.drawForced(canvas) { super.onDraw(this) }
    }

}
