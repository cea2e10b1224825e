/*
 * A view that draws a bitmap scaled to its own width and shifts it down by an accumulated scroll
 * offset, drawing extra copies so the image appears to repeat vertically. init decodes the
 * drawable in a posted runnable and redraws, onScroll adds deltas to the offset, reset returns it
 * to zero, and dispose recycles the bitmap. Once the bitmap is recycled, onDraw draws nothing.
 */
package com.dradario.karaoke.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes

@SuppressLint("ViewConstructor")
class InfinityVerticalScrollImage(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var drawingY: Float = 0f
    private val paint = Paint()
    private var rectF = RectF()
    private var bitmap: Bitmap? = null

    /**
     * The reference is kept; onDraw's recycled check is what stops drawing afterwards.
     */
    fun dispose() {
        if (bitmap?.isRecycled == false) {
            bitmap?.recycle()
        }
    }

    fun init(@DrawableRes drawable: Int) {
        // Decoding runs later on the view's message queue, and invalidate then triggers the first
        // draw.
        post {
            bitmap = BitmapFactory.decodeResource(context.resources, drawable)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // isRecycled != false is also true when bitmap is null, so this returns both before init
        // and after dispose.
        if (bitmap?.isRecycled != false) return
        bitmap?.let {
            // left stays 0 from construction, so only top and right need setting.
            with(rectF) {
                top = drawingY
                right = width.toFloat()
            }
            // For example, a 1080 px wide view and a 540 x 900 bitmap give scale 2 and a drawn
            // height of 1800.
            val scaleFactor = width.toFloat() / it.width
            val height = it.height * scaleFactor
            rectF.bottom = drawingY + height
            canvas.drawBitmap(it, null, rectF, paint)
            // Only positive offsets get the extra copies. At drawingY 2000 with height 1800, the
            // copies land at 200..2000 and -1600..200, which together cover the top of the view.
            if (drawingY > 0) {
                // Draw the image again at the wrapped position and once above it to cover the gap
                val positionFromTop = drawingY % height
                with(rectF) {
                    top = positionFromTop
                    bottom = positionFromTop + height
                }
                canvas.drawBitmap(it, null, rectF, paint)
                with(rectF) {
                    top = positionFromTop - height
                    bottom = positionFromTop
                }
                canvas.drawBitmap(it, null, rectF, paint)
            }
        }
    }

    /**
     * value is a pixel delta added to the running offset; positive values push the image down.
     */
    fun onScroll(value: Float) {
        drawingY += value
        invalidate()
    }

    fun reset() {
        drawingY = 0f
        invalidate()
    }
}
