/*
 * Draws a scrolling terrain edge built from guide note events, filled toward the top or bottom
 * edge, and tests a circle against it. updateLevelForm turns the events into points once. Each x
 * comes from an event's start time at half the view width per second, and each y from the note's
 * offset above MIN_NOTE across Y_LEVELS bands; flat trailing points follow. Points stay unshifted:
 * updatePosition stores a horizontal offset that onDraw and checkCollisionsWithBody both add.
 * Collision walks consecutive points as segments, testing each with lineCircle.
 */
package com.dradario.karaoke.game.voice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.game.voice.utils.MIN_NOTE
import com.dradario.karaoke.game.voice.utils.Y_LEVELS
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.google.android.material.math.MathUtils

import kotlin.math.pow
import kotlin.math.sqrt

class VoiceLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * True when the terrain is attached to the bottom edge; fill and the first and last segments
     * close toward that edge.
     */
    private var isBottom = false
    private var dx = 0F
    /**
     * Stored in unshifted x and view y; dx is added only when drawing or testing collisions.
     */
    private val points = mutableListOf<Pair<Float, Float>>()
    private val fillPath = Path()
    private val strokePath = Path()

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(R.color.colorPrimaryDark, null)
    }

    private val topLinesPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.top_line_color, null)
        strokeWidth =
            resources.getDimensionPixelSize(R.dimen.large_line_width).toFloat()
        pathEffect = CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.small_corners).toFloat()
        )
    }

    /**
     * Configured the same as topLinesPaint; only the gradient set in calculateGradients differs.
     */
    private val bottomLinesPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.top_line_color, null)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.large_line_width).toFloat()
        pathEffect = CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.small_corners).toFloat()
        )
    }

    /**
     * Both gradients span half the width and mirror, so colours alternate every half width, one
     * second of scroll; the bottom paint reverses the colour order. Needs a laid-out width.
     */
    private fun calculateGradients() {
        topLinesPaint.shader = LinearGradient(
            0f, 0f, width / 2f, 0f,
            resources.getColor(R.color.top_line_color),
            resources.getColor(R.color.bottom_line_color),
            Shader.TileMode.MIRROR
        )

        bottomLinesPaint.shader = LinearGradient(
            0f, 0f, width / 2f, 0f,
            resources.getColor(R.color.bottom_line_color),
            resources.getColor(R.color.top_line_color),
            Shader.TileMode.MIRROR
        )
    }

    /**
     * Starts two points before the first point whose shifted x is positive, so the segment
     * entering from the left is drawn. Ends with the first point past the right edge. Example:
     * shifted x values -50, -10, 30, 500, 1200 with width 1080 give from 0 and return all five.
     * With no point past the edge, only the last point is returned.
     */
    private fun getPointsAtScreen(): List<Pair<Float, Float>> {
        if (points.isEmpty()) {
            return emptyList()
        }

        var from = -1
        for ((index, pair) in points.withIndex()) {
            if (from == -1 && pair.first + dx > 0f) {
                from = index - 2
            }
            if (pair.first + dx > width) {
                // Includes the first point past the right edge; the end index is capped at
                // size.
                return points.subList(from.coerceAtLeast(0), (index + 1).coerceAtMost(points.size))
            }
        }
        return listOf(points.last())
    }

    /**
     * True if either endpoint lies in the circle; otherwise the centre is projected onto the line.
     * The projected point must lie on the segment and within r of the centre.
     */
    private fun lineCircle(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        cx: Float,
        cy: Float,
        r: Float
    ): Boolean =
        pointCircle(x1, y1, cx, cy, r) || pointCircle(x2, y2, cx, cy, r).let {
            if (!it) {
                val lineLen = sqrt((x1 - x2).pow(2) + (y1 - y2).pow(2))
                // Projection parameter along the segment: for (0,0)-(10,0) and centre (4,3), dot =
                // 40 / 100 = 0.4, closest point (4,0), distance 3. A zero-length segment gives
                // NaN, and the result is false.
                val dot =
                    ((cx - x1) * (x2 - x1) + ((cy - y1) * (y2 - y1))) / Math.pow(lineLen.toDouble(), 2.0)
                        .toFloat()
                val closestX = x1 + (dot * (x2 - x1))
                val closestY = y1 + (dot * (y2 - y1))
                // A dot outside [0,1] puts the closest point beyond an endpoint; that case fails
                // here, and the endpoints were already tested.
                if (!linePoint(x1, y1, x2, y2, closestX, closestY)) {
                    false
                } else {
                    sqrt((closestX - cx).pow(2) + (closestY - cy).pow(2)) <= r
                }
            } else {
                true
            }
        }



    private fun linePoint(x1: Float, y1: Float, x2: Float, y2: Float, px: Float, py: Float): Boolean {
        val dist1 = MathUtils.dist(px, py, x1, y1)
        val dist2 = MathUtils.dist(px, py, x2, y2)
        val lineLen = MathUtils.dist(x1, y1, x2, y2)
        // The point is on the segment when its distances to both ends sum to the length within 0.1
        // px.
        return dist1 + dist2 >= lineLen - 0.1f && dist1 + dist2 <= lineLen + 0.1f
    }

    private fun pointCircle(px: Float, py: Float, cx: Float, cy: Float, r: Float): Boolean {
        val distX = px - cx
        val distY = py - cy
        val distance = sqrt((distX * distX + distY * distY))
        return distance <= r
    }

    /**
     * Tests every stored point, not just visible ones, and stops at the first segment that touches
     * the circle.
     */
    fun checkCollisionsWithBody(bodyX: Float, bodyY: Float, radius: Float): Boolean {
        var collision = false
        var lastX = 0f
        // The first segment starts at x 0 on the edge the terrain is attached to.
        var lastY = if (isBottom) height.toFloat() else 0f
        for (point in points) {
            if (lineCircle(lastX + dx, lastY, point.first + dx, point.second, bodyX, bodyY, radius)) {
                collision = true
                break
            }
            lastX = point.first
            lastY = point.second
        }
        return collision
    }

    /**
     * Horizontal scale: one second of events spans half the view width.
     */
    fun getPixelsPerSecond(): Float = width / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pointsAtScreen = getPointsAtScreen()
        if (pointsAtScreen.isEmpty()) {
            return
        }

        fillPath.reset()
        strokePath.reset()

        // The path opens on the attached edge at the first visible x, so the fill region closes
        // against that edge.
        var lastX = pointsAtScreen.first().first

        if (isBottom) {
            fillPath.moveTo(lastX, height.toFloat())
            strokePath.moveTo(lastX, height.toFloat())
        } else {
            fillPath.moveTo(lastX, 0f)
            strokePath.moveTo(lastX, 0f)
        }
        pointsAtScreen.forEach {
            lastX = it.first
            val lastY: Float = it.second

            strokePath.lineTo(lastX, lastY)
            fillPath.lineTo(lastX, lastY)
        }
        // Drops back to the edge at the last x; the fill closes the shape on its own, while the
        // stroke path stays open.
        if (isBottom) {
            fillPath.lineTo(lastX, height.toFloat())
        } else {
            fillPath.lineTo(lastX, 0f)
        }

        // Scroll is applied after building, so points stay unshifted.
        fillPath.offset(dx, 0f)
        strokePath.offset(dx, 0f)

        canvas.drawPath(fillPath, fillPaint)

        canvas.drawPath(strokePath, if (isBottom) bottomLinesPaint else topLinesPaint)
    }

    /**
     * Builds points once: returns false without changes if points already exist, true after
     * building. Needs height and width known.
     */
    fun updateLevelForm(events: List<MidiGuideEvent>, isBottom: Boolean): Boolean {
        if (points.isNotEmpty()) {
            return false
        }
        this.isBottom = isBottom
        points.clear()
        val lineWidth = resources.getDimensionPixelOffset(R.dimen.large_line_width).toFloat()
        // Leading point sits two line widths left of x 0 and one line width inside the attached
        // edge.
        points.add(
            if (isBottom)
                -lineWidth * 2 to height - lineWidth
            else
                -lineWidth * 2 to lineWidth
        )

        var lastX = 0f
        for (event in events) {
            // Example: height 1200 and 12 levels give 100 px per level; note MIN_NOTE + 3 gives y
            // 900.
            var y = height - (height / Y_LEVELS) * (event.note - MIN_NOTE)
            // Example: width 1080 gives 540 px per second, so timeStart 2000 maps to x 1080.
            lastX = (getPixelsPerSecond() * event.timeStart) / 1000f
            // Only the lowest note, landing exactly on the bottom, is lifted by one line width.
            if (y == height.toFloat()) {
                y -= lineWidth
            }
            points.add(lastX to y)
        }
        // Runs 11 times, adding a point on the attached edge ten seconds' width further right each
        // time, so the terrain ends flat past the last event.
        var simulator = 0
        while (simulator++ < 11) {
            lastX += getPixelsPerSecond() * 10
            points.add(lastX to (if (isBottom) height.toFloat() else 0f))
        }
        calculateGradients()
        invalidate()
        return true
    }

    fun updatePosition(dx: Float) {
        // Redraws after storing the offset; the next collision check uses it too.
        this.dx = dx
        invalidate()
    }
}
