/*
 * A view that scrolls a bitmap horizontally in an endless loop. startLoop decodes the drawable
 * after layout and runs an infinite linear animator from 0 to minus the image width; each update
 * stores the x offset and redraws. onDraw draws the image at that offset, plus a second copy to
 * its right once the first stops filling the width. dispose cancels the animator and recycles the
 * bitmap.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.annotation.DrawableRes

class LoopedImageView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var drawingX: Int = 0
    private val paint = Paint()
    private var valueAnimator: ValueAnimator? = null
    private var bitmap: Bitmap? = null

    fun dispose() {
        valueAnimator?.cancel()
        valueAnimator = null
        if (bitmap?.isRecycled == false) {
            bitmap?.recycle()
        }
    }

    fun startLoop(@DrawableRes drawable: Int) {
        // Posting delays the work until the view has a width, which the duration calculation
        // needs.
        post {
            BitmapFactory.decodeResource(context.resources, drawable).also { image ->
                val duration = LOOP_TIME.toFloat() * width / image.width
                valueAnimator?.cancel()
                valueAnimator = ValueAnimator.ofInt(0, -image.width).apply {
                    this.duration = duration.toLong()
                    // An identity interpolator keeps the speed constant, so the jump from
                    // -image.width back to 0 lines up with the second copy.
                    interpolator = Interpolator { it }
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        drawingX = it.animatedValue as Int
                        invalidate()
                    }
                    start()
                }
                // The bitmap is assigned after the animator starts; until then, onDraw returns
                // without drawing.
                bitmap = image
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap?.isRecycled != false) return
        bitmap?.let {
            canvas.drawBitmap(it, drawingX.toFloat(), 0f, paint)
            // For example, with a 1080 px view, a 2160 px image and drawingX -1500, the first copy
            // ends at 660, so a second copy is drawn from 660.
            if (it.width + drawingX < width) {
                canvas.drawBitmap(it, it.width.toFloat() + drawingX, 0f, paint)
            }
        }
    }
}
