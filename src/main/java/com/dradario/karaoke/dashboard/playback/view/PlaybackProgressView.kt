/*
 * Draws a playback bar with a round thumb and lets the user drag the thumb to seek. The max and
 * progress setters, size changes, expand changes and touches all go through onProgressChanged. It
 * rebuilds progressRect, thumbRect and the elapsed label, then invalidates so onDraw paints from
 * them. Releasing a drag commits the value and emits it from observeProgressUpdates.
 */
package com.dradario.karaoke.dashboard.playback.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.util.formatToTime
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat

class PlaybackProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val timeFormat = DecimalFormat("00")
    private val drawingPaint = Paint().apply { isAntiAlias = true }
    private val progressRect = RectF()
    private val thumbRect = RectF()
    /**
     * Emits only the clamped value committed on touch release or cancel; drags and progress sets
     * never emit.
     */
    private val progressSubject = PublishSubject.create<Long>()

    private var progressText = "0:00"
    private var maxText = "0:00"
    private var maxTextLeftPosition = 0f
    private var textTop = 0f

    /**
     * True from a press on the thumb until release; it picks the expanded colors and thumb size,
     * shows both time labels and makes the progress setter ignore values.
     */
    private var isExpanded = false

    private val bgColor: Int
    private val progressColor: Int
    private val progressExpandedColor: Int
    private val thumbColor: Int
    private val thumbExpandedColor: Int
    private val progressHeight: Float
    private val thumbSize: Float
    private val expandedThumbSize: Float
    private val textColor: Int
    private val textMargin: Float
    private val textSize: Float
    private var textShadowSize: Float
    private var textShadowDy: Float

    init {
        val density = resources.displayMetrics.density
        if (attrs == null) {
            bgColor = DEFAULT_BACKGROUND_COLOR
            progressColor = Color.parseColor(DEFAULT_PROGRESS_COLOR)
            progressExpandedColor = Color.parseColor(DEFAULT_PROGRESS_EXPANDED_COLOR)
            thumbColor = DEFAULT_THUMB_COLOR
            thumbExpandedColor = Color.parseColor(DEFAULT_THUMB_EXPANDED_COLOR)
            progressHeight = DEFAULT_PROGRESS_HEIGHT_DP * density
            thumbSize = DEFAULT_THUMB_SIZE_DP * density
            expandedThumbSize = DEFAULT_EXPANDED_THUMB_SIZE_DP * density
            textColor = DEFAULT_TEXT_COLOR
            textMargin = DEFAULT_TEXT_MARGIN_DP * density
            textSize = DEFAULT_TEXT_SIZE_DP * density
            textShadowSize = DEFAULT_TEXT_SHADOW_SIZE_DP * density
            textShadowDy = DEFAULT_TEXT_SHADOW_DY_DP * density
        } else {
            val styleable = context.obtainStyledAttributes(attrs, R.styleable.PlaybackProgressView)

            bgColor = styleable.getColor(0, DEFAULT_BACKGROUND_COLOR)
            progressColor = styleable.getColor(
                2,
                Color.parseColor(DEFAULT_PROGRESS_COLOR)
            )
            progressExpandedColor = styleable.getColor(
                3,
                Color.parseColor(DEFAULT_PROGRESS_EXPANDED_COLOR)
            )
            thumbColor = styleable.getColor(10, DEFAULT_THUMB_COLOR)
            thumbExpandedColor = styleable.getColor(
                11,
                Color.parseColor(DEFAULT_THUMB_EXPANDED_COLOR)
            )
            // getDimensionPixelSize gives whole pixels and the default is truncated by toInt, so 4
            // dp at density 2.625 is 10 px here but 10.5 px in the attrs == null branch.
            progressHeight = styleable.getDimensionPixelSize(
                4,
                (density * DEFAULT_PROGRESS_HEIGHT_DP).toInt()
            ).toFloat()
            thumbSize = styleable.getDimensionPixelSize(
                12,
                (density * DEFAULT_THUMB_SIZE_DP).toInt()
            ).toFloat()
            expandedThumbSize = styleable.getDimensionPixelSize(
                1,
                (density * DEFAULT_EXPANDED_THUMB_SIZE_DP).toInt()
            ).toFloat()
            textColor = styleable.getColor(5, DEFAULT_TEXT_COLOR)
            textMargin = styleable.getDimensionPixelSize(
                6,
                (density * DEFAULT_TEXT_MARGIN_DP).toInt()
            ).toFloat()
            textSize = styleable.getDimensionPixelSize(
                9,
                (density * DEFAULT_TEXT_SIZE_DP).toInt()
            ).toFloat()
            textShadowSize = styleable.getDimensionPixelSize(
                8,
                (density * DEFAULT_TEXT_SHADOW_SIZE_DP).toInt()
            ).toFloat()
            textShadowDy = styleable.getDimensionPixelSize(
                7,
                (density * DEFAULT_TEXT_SHADOW_DY_DP).toInt()
            ).toFloat()

            styleable.recycle()
        }

        drawingPaint.textSize = textSize
    }

    /**
     * Rebuilds and re-aligns the max label and redraws the current progress on the new scale;
     * setting the same value does nothing.
     */
    var max: Long = 0
        set(value) {
            if (field != value) {
                field = value
                maxText = value.formatToTime(timeFormat, timeFormat)
                updateMaxTextLeftPosition()
                onProgressChanged(progress)
            }
        }

    /**
     * A new value is stored and drawn only if it differs, the thumb is not expanded and no seek is
     * pending.
     */
    var progress: Long = 0
        set(value) {
            // A pending seek counts as settled once the stored value equals it, so the marker is
            // cleared before the check below.
            if (field == pendingProgress) {
                pendingProgress = -1
            }
            if (field != value && !isExpanded && pendingProgress == -1L) {
                field = value
                onProgressChanged(value)
            }
        }

    /**
     * -1 means no pending seek; after a release it holds the committed value until a later
     * progress set clears it.
     */
    var pendingProgress = -1L

    /**
     * These lambdas are assigned after the init block, so init must not call them. A press hits
     * the thumb when x is within half the view height of its center, e.g. height 40 and center 250
     * accept 230 to 270.
     */
    private val isThumbPressed: Float.() -> Boolean = {
        val thumbCenter = thumbRect.centerX()
        val pressRadius = height * 0.5f
        (this <= thumbCenter + pressRadius) && (thumbCenter - pressRadius <= this)
    }

    /**
     * Bar width is width * value / max and the thumb centers on the bar end, clamped inside the
     * view; the label comes from the thumb's left edge over its travel. E.g. width 1000, height
     * 40, max 200000, value 50000, thumb 14 px: bar ends at 250, thumbLeft = 243, label value =
     * 243 / 986 * 200000 = 49290.
     */
    private val onProgressChanged: (Long) -> Unit = {
        var topPadding = (height - progressHeight) / 2
        val progressWidth = width * (it.toFloat() / max)

        progressRect.set(0f, topPadding, progressWidth, topPadding + progressHeight)

        val targetThumbSize = if (isExpanded) expandedThumbSize else thumbSize
        topPadding = (height - targetThumbSize) / 2

        val maxThumbLeft = width - targetThumbSize
        val thumbLeft = Math.max(
            0f,
            Math.min(
                progressWidth - targetThumbSize / 2,
                maxThumbLeft
            )
        )
        thumbRect.set(thumbLeft, topPadding, thumbLeft + targetThumbSize, topPadding + targetThumbSize)

        val progressForText = ((thumbLeft / maxThumbLeft) * max).toLong()
        progressText = progressForText.formatToTime(timeFormat, timeFormat)

        invalidate()
    }

    /**
     * Linear map of x onto the max scale, e.g. x 500 of width 1000 with max 200000 gives 100000;
     * it does not clamp.
     */
    private val pixelsToProgress: Float.() -> Long = {
        (this / width * max).toLong()
    }

    private val setExpanded: Boolean.() -> Unit = {
        if (isExpanded != this) {
            isExpanded = this
            onProgressChanged(progress)
        }
    }

    private val updateMaxTextLeftPosition: () -> Unit = {
        maxTextLeftPosition = width - drawingPaint.measureText(maxText) - textMargin
    }


    fun observeProgressUpdates(): Observable<Long> {
        return progressSubject.hide()
    }

    override fun onDraw(canvas: Canvas) {
        drawingPaint.clearShadowLayer()
        drawingPaint.color = if (isExpanded) progressExpandedColor else progressColor
        canvas.drawRect(progressRect, drawingPaint)
        drawingPaint.color = bgColor
        canvas.drawRect(progressRect.right, progressRect.top, width.toFloat(), progressRect.bottom, drawingPaint)
        drawingPaint.color = if (isExpanded) thumbExpandedColor else thumbColor
        canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), thumbRect.width() / 2, drawingPaint)

        if (isExpanded) {
            drawingPaint.color = textColor
            drawingPaint.setShadowLayer(textShadowSize, 0f, textShadowDy, android.graphics.Color.BLACK)
            canvas.drawText(progressText, textMargin, textTop, drawingPaint)
            canvas.drawText(maxText, maxTextLeftPosition, textTop, drawingPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // textTop must be read after onProgressChanged has rebuilt progressRect for the new size.
        updateMaxTextLeftPosition()
        onProgressChanged(progress)
        textTop = progressRect.top - textMargin
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pendingProgress = event.x.pixelsToProgress().coerceAtMost(max).coerceAtLeast(0L)
                onProgressChanged(pendingProgress)
                // Collapsing first lets the progress setter, which is blocked while expanded,
                // store the released value; the marker is set only afterwards so it does not block
                // that set.
                setExpanded(false)
                progress = pendingProgress
                this.pendingProgress = pendingProgress
                progressSubject.onNext(pendingProgress)

                return true
            }

            MotionEvent.ACTION_DOWN -> {
                // A press off the thumb returns false, so per the View contract the rest of that
                // gesture is not delivered here.
                if (event.x.isThumbPressed()) {
                    setExpanded(true)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging only redraws; progress, the marker and the subject change only on
                // release.
                onProgressChanged(event.x.pixelsToProgress())
                return true
            }
        }
        return false
    }
}
