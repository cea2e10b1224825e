/*
 * Draws a horizontal bar that highlights the segment between the zero point and the current pitch
 * shift. The range and value come from properties or XML attributes. Every setter clamps through
 * recalculate, which also stores the segment ends as fractions of the bar width, and then calls
 * invalidate so onDraw scales those fractions by the padded width.
 */
package com.dradario.karaoke.performance.tune

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradario.karaoke.R

class PitchShiftView @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : View(context, attrSet, defStyleAttr, defStyleRes) {

    private val backgroundPaint: Paint
    private val foregroundPaint: Paint
    /**
     * Segment ends as fractions of the bar's inner width, from 0 to 1. When both are equal,
     * nothing is highlighted.
     */
    private var foregroundLeft: Float = 0f
    private var foregroundRight: Float = 0f

    /**
     * Bar thickness in pixels, taken from a dimension resource and then optionally from the
     * bar_height attribute.
     */
    private var barHeight = 0

    var minPitch: Int = 0
        set(value) {
            // Only negative values are kept and anything else becomes 0, so the range always
            // includes zero.
            field = if (value < 0) value else 0
            // Re-clamps the current value against the new bound and refreshes the segment
            // fractions.
            pitchShift = recalculate(pitchShift)
            invalidate()
        }

    var maxPitch: Int = 0
        set(value) {
            field = if (value > 0) value else 0
            pitchShift = recalculate(pitchShift)
            invalidate()
        }

    var pitchShift: Int = 0
        set(value) {
            field = recalculate(value)
            invalidate()
        }

    init {
        barHeight = context.resources.getDimensionPixelSize(R.dimen.recording_tune_pitch_shift_bar_height)

        backgroundPaint = Paint().apply {
            color = context.getColor(R.color.tune_seek_bars_bg)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        foregroundPaint = Paint().apply {
            color = context.getColor(R.color.colorPrimary)
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // Defaults give a range of -12..12 with no shift. Any XML attribute below may override
        // each of these.
        minPitch = -12
        maxPitch = 12
        pitchShift = 0

        if (attrSet != null) {
            context.obtainStyledAttributes(attrSet, R.styleable.PitchShiftView).apply {
                backgroundPaint.color = getColor(R.styleable.PitchShiftView_bg_color, backgroundPaint.color)
                foregroundPaint.color = getColor(R.styleable.PitchShiftView_fg_color, foregroundPaint.color)

                minPitch = getInteger(R.styleable.PitchShiftView_min_pitch, minPitch)
                maxPitch = getInteger(R.styleable.PitchShiftView_max_pitch, maxPitch)
                // Read after both bounds so the value is clamped against the range the attributes
                // supply.
                pitchShift = getInteger(R.styleable.PitchShiftView_pitch_shift, pitchShift)
                barHeight = getDimensionPixelSize(R.styleable.PitchShiftView_bar_height, barHeight)

                // Returns the TypedArray after every attribute has been read.
                recycle()
            }
        }
    }

    // Clamps the pitch to the allowed range and updates the highlighted segment of the bar.
    private fun recalculate(pitch: Int): Int {
        // Clamps to [minPitch, maxPitch]. For example, 15 with a max of 12 becomes 12.
        val fixedPitch = if (pitch < minPitch) minPitch else if (pitch > maxPitch) maxPitch else pitch

        // With a range of -12..12 and a pitch of -3, progress is 9/24 = 0.375 and zeroProgress is
        // 12/24 = 0.5, so the segment spans 0.375..0.5, just left of the centre.
        val progress = (fixedPitch - minPitch).toFloat() / (maxPitch - minPitch)
        val zeroProgress = (0 - minPitch).toFloat() / (maxPitch - minPitch)
        if (fixedPitch < 0) {
            foregroundLeft = progress
            foregroundRight = zeroProgress
        } else if (fixedPitch > 0) {
            foregroundLeft = zeroProgress
            foregroundRight = progress
        } else {
            foregroundLeft = 0f
            foregroundRight = 0f
        }

        return fixedPitch
    }

    override fun onDraw(canvas: Canvas) {
        // Centres the bar vertically, but its top never rises above the top padding and its bottom
        // never drops below the bottom padding.
        val top = ((height - barHeight) / 2f).coerceAtLeast(paddingTop.toFloat())
        val bottom = (top + barHeight).coerceAtMost(height.toFloat() - paddingBottom)

        canvas.drawRect(paddingStart.toFloat(), top, width.toFloat() - paddingEnd, bottom, backgroundPaint)

        // Skipped at zero pitch, where both fractions are 0.
        if (foregroundLeft != foregroundRight) {
            val totalWidth = width - paddingStart - paddingEnd
            canvas.drawRect(paddingStart + foregroundLeft * totalWidth,
                    top,
                    paddingStart + foregroundRight * totalWidth,
                    bottom,
                    foregroundPaint)
        }
    }
}
