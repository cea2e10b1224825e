/*
 * Draws a tinted, blurred copy of a bitmap into an offscreen ARGB_8888 buffer and later paints it
 * onto another canvas shifted down by a fixed offset. resizeBitmap must run first to create the
 * buffer, and initRenderScript must run before drawShadow so the blur has a RenderScript context
 * and script. drawShadow erases the buffer, draws the source through the tinting paint, then blurs
 * the buffer in place. drawShadowTo paints only while shadowEnabled is true, and release destroys
 * the RenderScript objects.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.support.v4.content.ContextCompat
import com.dradario.karaoke.R

internal class ShadowBlur(context: Context) {

    /**
     * Vertical offset applied only in drawShadowTo; the buffer itself is drawn at zero offset.
     */
    private val shadowOffset = context.resources.getDimension(R.dimen.tune_seekbar_highlight_shadow_offset)

    private val canvas = Canvas()

    /**
     * Shared offscreen buffer: canvas draws into it, and the blur reads it and writes the result
     * back into it.
     */
    private var bitmap: Bitmap? = null

    private val shadowRadius = context.resources.getInteger(R.integer.tune_seekbar_highlight_shadow_radius).toFloat()

    private var renderScript: RenderScript? = null

    private var blurScript: ScriptIntrinsicBlur? = null

    /**
     * Blur output, kept between blurs but destroyed on resize because its type carries the old
     * buffer size.
     */
    private var allocation: Allocation? = null

    /**
     * SRC_IN keeps each pixel's alpha and replaces its colour with the tint, so the shadow has the
     * shape of the drawn bitmap.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.black_opacity_54),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Becomes true in drawShadow; resizeBitmap and clearBitmap set it back to false, and it gates
     * both blurring and drawing.
     */
    var shadowEnabled = false

    /**
     * Destroys the previous allocation, context and script before creating new ones, so calling this again
     * does not leak them. ScriptIntrinsicBlur accepts radii above 0 up to 25, so the resource must
     * stay in that range.
     */
    fun initRenderScript(context: Context) {
        allocation?.destroy()
        allocation = null
        renderScript?.destroy()
        blurScript?.destroy()
        renderScript = RenderScript.create(context)
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setRadius(shadowRadius)
        }
    }

    /**
     * Fields are nulled so a later initRenderScript does not destroy the same objects twice.
     */
    fun release() {
        allocation?.let {
            it.destroy()
            allocation = null
        }
        blurScript?.let {
            it.destroy()
            blurScript = null
        }
        renderScript?.let {
            it.destroy()
            renderScript = null
        }
    }

    /**
     * The new buffer is empty, so the shadow stays disabled until drawShadow fills it again.
     */
    fun resizeBitmap(width: Int, height: Int) {
        bitmap?.let {
            if (!it.isRecycled) it.recycle()
        }

        bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        canvas.setBitmap(bitmap)

        // Forces blurShadow to build a new output allocation that matches the new size.
        allocation?.destroy()
        allocation = null

        shadowEnabled = false
    }

    // Blurs the cached shadow bitmap in place
    private fun blurShadow() {
        if (!shadowEnabled) return
        // The temporary allocation wraps the buffer as input; copyTo puts the blurred pixels back
        // into that same bitmap.
        use(bitmap) { shadowCache ->
            val tmp = Allocation.createFromBitmap(renderScript, shadowCache)
            // The output allocation is created on the first blur after each resize with the
            // buffer's type, then reused.
            if (allocation == null) allocation = Allocation.createTyped(renderScript, tmp.type)
            blurScript?.setInput(tmp)
            blurScript?.forEach(allocation)
            allocation?.copyTo(shadowCache)
            tmp.destroy()
        }
    }

    fun drawShadow(bitmap: Bitmap) {
        // Does nothing until resizeBitmap has created a buffer; the source is drawn unscaled at
        // the origin, so anything beyond the buffer is clipped.
        use(this.bitmap) {
            clearBitmap()
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            // clearBitmap reset the flag, so it must be set again here or blurShadow would return
            // early.
            shadowEnabled = true
            blurShadow()
        }
    }

    private fun clearBitmap() {
        shadowEnabled = false
        bitmap?.eraseColor(Color.TRANSPARENT)
    }

    fun drawShadowTo(canvas: Canvas) {
        // Passing null when disabled makes use skip drawing entirely.
        use(if (shadowEnabled) bitmap else null) {
            canvas.drawBitmap(it, 0f, shadowOffset, paint)
        }
    }

}
