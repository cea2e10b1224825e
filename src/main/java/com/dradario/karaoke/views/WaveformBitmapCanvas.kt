/*
 * Draws through an offscreen ARGB bitmap that resize allocates, so resize must run before any
 * draw. Each draw clears the bitmap, lets the delegate paint on a canvas bound to it, and passes
 * it to the drawer's drawShadow only when forced or when shadowEnabled is false. It then
 * composites the drawer's output and the bitmap onto the target canvas.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

class WaveformBitmapCanvas(context: Context) {

    private val drawer = ShadowBlur(context)
    private var bitmap: Bitmap? = null
    private val bitmapCanvas = Canvas()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    val isEnabled: Boolean get() = drawer.shadowEnabled

    fun init(context: Context) {
        drawer.initRenderScript(context)
    }

    fun release() {
        drawer.release()
    }

    fun resize(width: Int, height: Int) {
        drawer.resizeBitmap(width, height)
        // The previous bitmap is recycled before it is replaced, so its pixel memory is freed.
        use(bitmap) {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // The canvas is rebound here so the delegate paints into the new bitmap at the new size.
        bitmapCanvas.setBitmap(bitmap)
    }

    fun draw(canvas: Canvas, onDrawDelegate: Canvas.() -> Unit) {
        drawInternal(canvas, false, onDrawDelegate)
    }

    fun drawForced(canvas: Canvas, onDrawDelegate: Canvas.() -> Unit) {
        drawInternal(canvas, true, onDrawDelegate)
    }

    fun drawInternal(canvas: Canvas, force: Boolean, onDrawDelegate: Canvas.() -> Unit) {
        use(bitmap) { bmp ->
            bmp.eraseColor(0)
            onDrawDelegate(bitmapCanvas)
            if (force || !isEnabled) {
                drawer.drawShadow(bmp)
            }
            drawer.drawShadowTo(canvas)
            // The bitmap is drawn after the drawer's output, so it sits on top of it.
            canvas.drawBitmap(bmp, 0f, 0f, bitmapPaint)
        }
    }

}
