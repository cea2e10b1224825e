/*
 * Draws one draggable crop handle over a waveform view and moves it in response to touch events.
 * The host must call onSizeChanged before drawing or hit-testing, because pixel positions come
 * from cropPosition, a fraction from 0 to 1, scaled by adjustedCropWidth and offset by the left
 * padding. onTouch starts a drag on ACTION_DOWN when the CropDelegate reports a hit. Each
 * ACTION_MOVE turns the pixel delta into a fraction of the screen width, asks the constrain lambda
 * whether the move is allowed, and snaps to 0 or 1 inside a dead zone. ACTION_UP or ACTION_CANCEL
 * ends the drag.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.dradario.karaoke.R
import kotlin.math.max

/**
 * constrain runs with this handler as receiver and gets the proposed position and true when the
 * pointer moved right; returning false drops the move.
 */
internal class CropHandler(context: Context,
                           initialCropPosition: Float,
                           val cropDelegate: CropDelegate,
                           val constrain: CropHandler.(position: Float, goesTrailed: Boolean) -> Boolean) {

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.waveform_crop_bg)
        style = Paint.Style.FILL
    }
    private val foregroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.waveform_crop_foreground)
        style = Paint.Style.FILL
    }

    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0

    val handlerWidth: Float = context.resources.getDimension(R.dimen.waveform_crop_handler_width)
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.small_corners)
    private val handlerDecorHeight: Float = context.resources.getDimension(R.dimen.waveform_crop_handler_decor_height)

    /**
     * Drag deltas are divided by the screen width rather than the view width, so a swipe across
     * the whole screen changes cropPosition by 1.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels

    private var lastPointerX = 0F

    /**
     * height of the control without top and bottom padding
     */
    private var controlAreaHeight = 0F

    /**
     * At 0 the handle's left edge sits at paddingLeft; at 1 its right edge sits at width minus
     * paddingRight.
     */
    internal var cropPosition = initialCropPosition

    /**
     * Distance in pixels from either end within which a move snaps cropPosition to exactly 0 or 1.
     */
    private val cropDeadZone = context.resources.getDimension(R.dimen.waveform_crop_handler_touch_deadzone)

    var isDragged = false

    internal var adjustedCropWidth: Float = 0F

    fun onSizeChanged(width: Int,
                      height: Int,
                      paddingLeft: Int,
                      paddingTop: Int,
                      paddingRight: Int,
                      paddingBottom: Int) {
        controlAreaHeight = height - paddingTop.toFloat() - paddingBottom
        // handlerWidth is subtracted so the handle stays inside the padded area at position 1,
        // e.g. width 1000, paddings 20 and 20, handlerWidth 40 gives 920.
        adjustedCropWidth = width.toFloat() - paddingLeft - paddingRight - handlerWidth
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom
    }

    private fun getRelativeCropPositionInPixels() = cropPosition * adjustedCropWidth

    val handlerCenterInPixels: Float
        get() = handlerLeftInPixel() + handlerWidth / 2

    fun handlerLeftInPixel(): Float = paddingLeft + getRelativeCropPositionInPixels()

    fun handlerRightInPixels(): Float = paddingLeft + (getRelativeCropPositionInPixels() + handlerWidth)

    fun draw(canvas: Canvas) {
        val handlerStartPosition = handlerLeftInPixel()

        canvas.drawRoundRect(
                handlerStartPosition,
                paddingTop.toFloat(),
                handlerStartPosition + handlerWidth,
                paddingTop + controlAreaHeight,
                cornerRadius,
                cornerRadius,
                backgroundPaint)

        // Centres the decor bar vertically and keeps it from starting above the top edge when it
        // is taller than the control.
        val decorStartPosition = max(paddingTop + controlAreaHeight / 2 - handlerDecorHeight / 2, 0F)
        // The decor is a thin bar centred on the handle, cornerRadius wide but never narrower than
        // 2 pixels.
        canvas.drawRoundRect(
                handlerStartPosition + handlerWidth / 2 - (cornerRadius / 2).coerceAtLeast(1F),
                decorStartPosition,
                handlerStartPosition + handlerWidth / 2 + (cornerRadius / 2).coerceAtLeast(1F),
                decorStartPosition + handlerDecorHeight,
                cornerRadius,
                cornerRadius,
                foregroundPaint)
    }

    fun isAhead(eventX: Float) = handlerLeftInPixel() <= eventX

    fun isBehind(eventX: Float) = eventX <= handlerRightInPixels()

    fun isTouched(eventX: Float): Boolean = handlerLeftInPixel() <= eventX && eventX <= handlerRightInPixels()

    fun onTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Hit-testing goes through the delegate rather than isTouched, so the delegate decides
            // how wide the touch area is.
            MotionEvent.ACTION_DOWN -> if (cropDelegate.isTouched(this, event.x)) {
                isDragged = true
                lastPointerX = event.x
            }
            MotionEvent.ACTION_MOVE -> if (isDragged) {
                val dX = event.x - lastPointerX
                // Proposed position, e.g. cropPosition 0.5, dX 54 and screenWidth 1080 give 0.55.
                val delta = cropPosition + dX / screenWidth

                // Moves that would leave the 0 to 1 range are ignored, and so are moves with dX of
                // 0.
                if (dX < 0 && delta >= 0 || dX > 0 && delta <= 1) {

                    // constraining crop movement
                    val canMove = constrain.invoke(this,
                                                   delta,
                                                   dX > 0)

                    // apply crop move to newCropPosition if can move
                    if (canMove) {
                        // Same value as delta, computed again from the same inputs.
                        val newCropPosition = cropPosition + dX / screenWidth

                        cropPosition = when {
                            // Snap example: adjustedCropWidth 920 and dead zone 10; a leftward
                            // move to 0.01 is 9.2 pixels, so the position becomes 0.
                            newCropPosition * adjustedCropWidth <= cropDeadZone &&
                                    dX < 0 -> 0F
                            newCropPosition * adjustedCropWidth >= adjustedCropWidth - cropDeadZone &&
                                    dX > 0 -> 1F
                            else -> newCropPosition
                        }
                        // The anchor moves only when a move is applied, so a rejected move's
                        // distance carries into the next one.
                        lastPointerX = event.x
                    }
                }
            }
            // Reports whether a drag was in progress, then clears the drag state.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> return isDragged.also {
                isDragged = false
                lastPointerX = 0F
            }
        }
        // Other actions report whether a drag is still active.
        return isDragged
    }
}
