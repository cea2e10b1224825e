/*
 * A draggable crop handle whose position is a fraction from 0 to 1 of the width left after padding
 * and the handle's own width. layout must run before touch or draw, since startX, endX and drawing
 * all use the sizes it stores. A DOWN that the delegate's isHit accepts starts a drag. Each MOVE
 * shifts position by the finger's travel over the screen width, if the constrain callback allows
 * it. UP or CANCEL ends the drag.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import com.dradario.karaoke.R
import kotlin.math.max

/**
 * constrain receives this handle, the proposed position and whether the move is rightward, and
 * returns whether to apply it.
 */
internal class WaveformCropHandle(context: Context,
                                  initialPosition: Float,
                                  private val cropDelegate: WaveformHandler,
                                  private val constrain: (WaveformCropHandle, Float, Boolean) -> Boolean) {

    val handleWidth = context.resources.getDimension(R.dimen.waveform_crop_handler_width)
    private val bgPaint =
        Paint().apply { color = ContextCompat.getColor(context, R.color.waveform_crop_bg); style = Paint.Style.FILL }
    private val fgPaint =
        Paint().apply { color = ContextCompat.getColor(context, R.color.waveform_crop_fg); style = Paint.Style.FILL }
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    private val cornerRadius = context.resources.getDimension(R.dimen.small_corners)
    private val decorHeight = context.resources.getDimension(R.dimen.waveform_crop_handler_decor_height)
    private var availableHeight = 0f
    /**
     * A drag across the full screen width moves position by 1, whatever the view width.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val touchDeadzone = context.resources.getDimension(R.dimen.waveform_crop_handler_touch_deadzone)
    private var availableWidth = 0f

    private var dragging = false
    private var lastTouchX = 0f

    val isDragging: Boolean get() = dragging
    val centerX: Float get() = startX + handleWidth / 2f
    /** absolute handle start position */
    val startX get() = paddingLeft + scaledOffset
    /** absolute handle end position */
    val endX get() = paddingLeft + (scaledOffset + handleWidth)
    /** handle position that ranges [0..1] */
    var position: Float = initialPosition
        private set
    /** handle position scaled to view width */
    private val scaledOffset get() = position * availableWidth

    fun layout(width: Int, height: Int, pl: Int, pt: Int, pr: Int, pb: Int) {
        availableHeight = height.toFloat() - pt - pb
        // The handle width is subtracted so that at position 1 endX lands on the right padding
        // edge; e.g. width 500, pl 20, pr 20, handle 40 gives 420, and endX = 20 + 420 + 40 = 480.
        availableWidth = width.toFloat() - pl - pr - handleWidth
        paddingLeft = pl
        paddingTop = pt
        paddingRight = pr
        paddingBottom = pb
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            ACTION_DOWN -> {
                if (cropDelegate.isHit(this, event.x)) {
                    dragging = true
                    lastTouchX = event.x
                }
            }
            ACTION_MOVE -> {
                if (dragging) {
                    val offset = event.x - lastTouchX
                    val newPosition = position + offset / screenWidth
                    // Leftward moves pass only while the new position stays at or above 0,
                    // rightward only while it stays at or below 1, and a zero offset never passes;
                    // e.g. screenWidth 1000, position 0.5, offset -100 gives 0.4.
                    val isOutOfLeftBound = offset < 0f && newPosition >= 0f
                    val isOutOfRightBound = offset > 0f && newPosition <= 1f
                    if (isOutOfLeftBound || isOutOfRightBound) {
                        if (constrain(this, newPosition, offset > 0f)) {
                            position += offset / screenWidth
                            // Moving toward an edge within touchDeadzone pixels snaps position to
                            // exactly 0 or 1; e.g. availableWidth 420, deadzone 10, position 0.02
                            // gives scaledOffset 8.4, so it snaps to 0.
                            if (scaledOffset <= touchDeadzone && offset < 0f) {
                                position = 0f
                            } else if (scaledOffset >= (availableWidth - touchDeadzone) && offset > 0f) {
                                position = 1f
                            }
                            // lastTouchX advances only when a move is applied, so rejected travel
                            // carries into the next offset.
                            lastTouchX = event.x
                        }
                    }
                }
            }
            ACTION_CANCEL, ACTION_UP -> {
                val wasDragging = dragging
                dragging = false
                lastTouchX = 0f
                // Returns whether a drag was under way, so only the end of a drag is reported as
                // consumed.
                return wasDragging
            }
        }
        return dragging
    }

    fun containsX(x: Float): Boolean {
        return startX <= x && x <= endX
    }

    fun draw(canvas: Canvas) {
        canvas.drawRoundRect(startX, paddingTop.toFloat(), startX + handleWidth, paddingTop + availableHeight,
            cornerRadius, cornerRadius, bgPaint)
        // The decor is centred vertically and clamped so that its top is never above 0.
        val decorTop = max(paddingTop + availableHeight / 2f - decorHeight / 2f, 0f)
        // The decor is cornerRadius wide, but at least 2 px, and centred on the handle.
        val decorLeft = startX + handleWidth / 2f - max(cornerRadius / 2f, 1f)
        val decorRight = startX + handleWidth / 2f + max(cornerRadius / 2f, 1f)
        canvas.drawRoundRect(decorLeft, decorTop, decorRight, decorTop + decorHeight, cornerRadius, cornerRadius, fgPaint)
    }

    /**
     * Called by LeftCropConstraint with the touch x minus the touch padding.
     */
    fun isBeforeEnd(x: Float): Boolean {
        return x <= endX
    }

    fun isAfterStart(x: Float): Boolean {
        return startX <= x
    }

}
