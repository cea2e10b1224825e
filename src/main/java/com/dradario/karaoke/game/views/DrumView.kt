/*
 * Draws a spinning drum with a ring of lamps and two interleaved sets of lights that cross-fade.
 * start() starts all three animators, each with an initial delay, and queues bitmap loading with
 * post; onDraw draws nothing until that load sets inited. The drum turns 720° while speeding up,
 * then 720° more while slowing down, and the lights pulse indefinitely; the returned Completable
 * wraps the slowing animator. pause and resume affect only the drum animators, and dispose
 * recycles the bitmaps and cancels all animators.
 */
package com.dradario.karaoke.game.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.dradario.karaoke.game.R
import com.dradario.karaoke.util.CompletableAnimation
import io.reactivex.Completable
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

private const val MAX_ALPHA = 255

private const val ANIMATION_DELAY = 800L

private const val DRUM_INTERPOLATION_FACTOR = 1.8f

private const val ROTATION_DEGREES = 720f

/**
 * Lamp positions around the drum; each light set uses half of them, spaced 36° apart.
 */
private const val LIGHTS = 20f

private const val LIGHTS_ANIMATION_DURATION = 550L

private const val LIGHTS_SCALE_COEF = 0.093f

private const val LIGHTS_Y_COEF = 20f

private const val DRUM_ROTATE_ANIMATION_DURATION = 2000L

private const val FULL_CIRCLE_DEGREES = 360f

private const val FULL_CIRCLE_RAD = 2 * Math.PI

class DrumView(
        context: Context,
        attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Set once the posted load has run and cleared by dispose, so onDraw skips drawing both before
     * loading and after dispose.
     */
    private var inited = false

    private val paint = Paint()

    private lateinit var drum: Bitmap
    private lateinit var drumLamp: Bitmap
    private lateinit var drumLights1: Bitmap
    private lateinit var drumLights2: Bitmap

    private var offsetY = 0f
    private var offsetX = 0f

    private lateinit var drumStartAnimator: ValueAnimator
    private lateinit var drumFinishAnimator: ValueAnimator

    private lateinit var lightsAnimator: ValueAnimator

    /**
     * Alpha of the first light set; the second set uses 255 minus this, so the two cross-fade.
     */
    private var lightsAlpha = MAX_ALPHA

    private var drumAngle: Float = 0f

    private val drumMatrix = Matrix()
    private val lampMatrix = Matrix()

    private fun createDrumFinishAnimator() {
        drumFinishAnimator = ValueAnimator.ofFloat(ROTATION_DEGREES, ROTATION_DEGREES * 2).apply {
            // 800 + 2000 = 2800 ms is when the start animator ends, so the drum continues from
            // 720° and stops at 1440° at 4800 ms.
            startDelay = ANIMATION_DELAY + DRUM_ROTATE_ANIMATION_DURATION
            duration = DRUM_ROTATE_ANIMATION_DURATION
            interpolator = DecelerateInterpolator(DRUM_INTERPOLATION_FACTOR)
            addUpdateListener {
                drumAngle = it.animatedValue as Float
            }
        }.apply { start() }
    }

    private fun createDrumStartAnimator() {
        // Neither drum animator calls invalidate; rotation frames appear because the lights
        // animator invalidates on every update.
        drumStartAnimator = ValueAnimator.ofFloat(0f, ROTATION_DEGREES).apply {
            startDelay = ANIMATION_DELAY
            duration = DRUM_ROTATE_ANIMATION_DURATION
            interpolator = AccelerateInterpolator(DRUM_INTERPOLATION_FACTOR)
            addUpdateListener {
                drumAngle = it.animatedValue as Float
            }
        }.apply { start() }
    }

    private fun createLightsAnimation() {
        var reverse = false
        lightsAnimator = ValueAnimator.ofInt(0, MAX_ALPHA).apply {
            startDelay = ANIMATION_DELAY
            duration = LIGHTS_ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator?) {
                    reverse = !reverse
                }
            })
            // With reverse false the alpha is 255 - value, running from 255 down to 0; with
            // reverse true it runs from 0 up to 255, so the lights pulse back and forth every 550
            // ms.
            addUpdateListener {
                val currentAlpha =
                        it.animatedValue
                                .let { currentValue ->
                                    currentValue as Int
                                }
                                .let { lightsNumber ->
                                    if (reverse) lightsNumber else abs(lightsNumber - MAX_ALPHA)
                                }

                // Ignore the jump that happens when the direction flips on repeat
                if (abs(currentAlpha - lightsAlpha) < MAX_ALPHA / 2) {
                    // Steps of 127 or more are dropped: going from 3 to 250 keeps 3.
                    lightsAlpha = currentAlpha
                }
                invalidate()
            }
        }.apply { start() }
    }

    private fun drawLights(canvas: Canvas, bitmap: Bitmap, offsetRad: Double, alpha: Int) {
        fun getMargin(
                radius: Float,
                lightsNumber: Float,
                index: Int,
                angleOffset: Double
        ): Pair<Float, Float> {
            // Ten lights 36° apart plus the set's offset; the point is the bitmap's top-left
            // corner, on a circle centred at offsetX + radius, offsetY + radius, where radius is
            // 180 px for a 400 px drum.
            val angle = index * FULL_CIRCLE_RAD / lightsNumber + angleOffset
            return offsetX + radius + cos(angle).toFloat() * radius to
                    offsetY + radius + sin(angle).toFloat() * radius
        }

        val lightsNumber = LIGHTS / 2
        val circleRadius = (drum.height / 2f) - (drum.height / LIGHTS_Y_COEF)

        repeat(lightsNumber.toInt() + 1) {
            val (x, y) = getMargin(circleRadius, lightsNumber, it, offsetRad)

            if (x < width && y < height) {
                paint.alpha = alpha
                canvas.drawBitmap(bitmap, x, y, paint)
            }
        }
        // Restored because the shared paint also draws the drum and lamps.
        paint.alpha = MAX_ALPHA
    }

    private fun drawLamps(canvas: Canvas, bitmap: Bitmap) {

        // Centres each lamp over the drum; since lamps are half the drum's height, the pivot below
        // lands on the drum's centre, and each lamp turns 18° further than the one before.
        val startX = offsetX + drum.width / 2 - drumLamp.width / 2

        repeat(LIGHTS.toInt() + 1) { index ->
            lampMatrix.reset()
            val angle = FULL_CIRCLE_DEGREES * index / LIGHTS
            lampMatrix.postTranslate(startX, offsetY)
            lampMatrix.postRotate(angle, startX + drumLamp.width / 2f, offsetY + drumLamp.height)
            canvas.drawBitmap(bitmap, lampMatrix, paint)
        }
        paint.alpha = MAX_ALPHA
    }

    override fun onDraw(canvas: Canvas) {
        if (!inited) {
            return
        }

        drumMatrix.reset()
        // Translate first, then rotate about the translated drum's centre, so the drum spins in
        // place.
        drumMatrix.preTranslate(offsetX, offsetY)
        drumMatrix.postRotate(drumAngle, offsetX + drum.width / 2, offsetY + drum.height / 2)

        canvas.drawBitmap(drum, drumMatrix, paint)
        drawLamps(canvas, drumLamp)
        // Shifted by 18° so these lights sit between the first set's lights, drawn with the
        // complementary alpha.
        drawLights(canvas, drumLights1, 0.0, lightsAlpha)
        drawLights(canvas, drumLights2, FULL_CIRCLE_RAD / LIGHTS, MAX_ALPHA - lightsAlpha)
    }

    private fun prepareResources() {
        // Other bitmaps scale from this height: for a 400 px drum the lamp is 200 px and each
        // light about 37 px.
        drum = BitmapFactory.decodeResource(context.resources, R.drawable.ic_drum)
        drumLamp = resizeBitmap(R.drawable.ic_chorus_drum_light, drum.height / 2f)
        drumLights1 = resizeBitmap(R.drawable.ic_chorus_drum_light_1, drum.height * LIGHTS_SCALE_COEF)
        drumLights2 = resizeBitmap(R.drawable.ic_chorus_drum_light_2, drum.height * LIGHTS_SCALE_COEF)

        // Centres the drum vertically; it is centred horizontally only when the tablet flag is
        // true, otherwise offsetX stays 0.
        offsetY = (height - drum.height) / 2f
        if (context.resources.getBoolean(R.bool.isTablet)) {
            offsetX = (width - drum.width) / 2f
        }
    }

    private fun resizeBitmap(res: Int, newHeight: Float): Bitmap {
        val bitmap = BitmapFactory.decodeResource(context.resources, res)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // A uniform scale keeps the aspect ratio: resizing 100 px to 200 px gives scale 2, which
        // doubles the width too.
        val scale = newHeight / bitmapHeight
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false)
        bitmap.recycle()
        return resizedBitmap
    }

    private fun startAnimators(): Completable {

        createDrumStartAnimator()
        createLightsAnimation()
        createDrumFinishAnimator()

        return CompletableAnimation(drumFinishAnimator)
    }

    fun start(): Completable {
        // Deferred to the message queue, so width and height are read when the runnable runs, not
        // during start().
        post {
            prepareResources()
            inited = true
            invalidate()
        }
        return startAnimators()
    }

    /**
     * The lights keep pulsing; start() must have run first, or the lateinit animators throw.
     */
    fun pause() {
        drumFinishAnimator.pause()
        drumStartAnimator.pause()
    }

    fun resume() {
        drumFinishAnimator.resume()
        drumStartAnimator.resume()
    }

    fun dispose() {
        // Runs once; inited is cleared first so onDraw stops using the bitmaps recycled below.
        if (this.inited) {
            this.inited = false
            drum.recycle()
            drumLamp.recycle()
            drumLights1.recycle()
            drumLights2.recycle()
            drumStartAnimator.cancel()
            drumFinishAnimator.cancel()
            lightsAnimator.cancel()
        }
    }
}
