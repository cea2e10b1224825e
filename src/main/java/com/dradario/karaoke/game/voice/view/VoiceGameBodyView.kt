/*
 * Draws a ball image whose height follows the voice: callers pass raw amplitude to
 * setVoicePushAmplitude, which records the peak and subtracts the noise gate. Each drawNextFrame
 * call then lifts the ball in proportion to that gated amplitude, or lets it fall by a gravity
 * step when it is zero. It then clamps the ball inside the view, emits one confetti particle
 * behind it and invalidates. Position, radius and step sizes all derive from the view size in a
 * posted init block. setContainer must be called before the first frame, because the particle code
 * needs that container.
 */
package com.dradario.karaoke.game.voice.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.core.math.MathUtils

import com.dradario.karaoke.game.voice.R
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * A [VoiceGameBodyView] displays the game body as a circle moved by the voice amplitude.
 */
class VoiceGameBodyView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrSet, defStyleAttr, defStyleRes) {

    /**
     * When set, the next drawNextFrame returns without moving, so the quarter-radius nudge from
     * removeFromCollision holds for one frame.
     */
    private var skipNextStep = false
    private lateinit var container: ViewGroup
    private var image: Drawable? = null
    private var radius = 0F
    /**
     * Largest upward move per frame, 5% of height, reached when the scaled amplitude clamps to 1.
     */
    private var ballMovingDY = 0F
    private var cx = 0F
    private var cy = 0F
    /**
     * Downward move per frame before gravityCoef scales it: 0.4% of height.
     */
    private var gravityStep = 0F
    private var velocity = 0F

    /**
     * @return - returns maximal registered voice amplitude.
     */
    var maxAmplitude = 0.0

    init {
        // Deferred with post because width and height are still zero during construction; every
        // size-derived value below is set here.
        post {
            image = ResourcesCompat.getDrawable(resources, R.drawable.game_body, null)
            // Starting spot is a third of the way across and vertically centred, the same spot
            // restart returns to.
            cx = width / 3F
            cy = height / 2F
            gravityStep = height * 0.004F
            ballMovingDY = height * 0.05F
            // Example: a width of 1600 gives a radius of 100.
            radius = width / 16F
        }
    }

    private var gravityCoef = DEFAULT_GRAVITY_COEFFICIENT

    private var ampCoef = DEFAULT_AMPLIFIER_COEFFICIENT

    private var noiseGate = DEFAULT_NOISE_GATE

    /**
     * Each call builds a one-shot manager that emits a single particle into container at the
     * ball's x. Its y is cy plus a random offset in [-radius/2, radius/2). Random.nextInt needs
     * radius.toInt() to be at least 1.
     */
    private fun updateParticles() {
        ConfettiManager(
            context,
            confettoGenerator,
            ConfettiSource(
                cx.toInt(),
                (cy.toInt() + Random.nextInt(radius.toInt()) - radius / 2).toInt()
            ),
            container
        )

            .setNumInitialCount(1)
            .setEmissionDuration(1)
            .setEmissionRate(1f)
            .enableFadeOut(object : DecelerateInterpolator(0.6f) {
                // Returns 1 minus the decelerating curve, so the value drops from 1 to 0: fast at
                // first, then slowing near the end.
                override fun getInterpolation(input: Float): Float = 1f - super.getInterpolation(input)
            })
            .setVelocityX(-(300 + Random.nextInt(100)).toFloat(), (Random.nextInt(200) - 100).toFloat())
            .animate()
    }

    /**
     * Amplitude left after the noise gate is subtracted; it is 0 at or below the gate.
     */
    private var voiceAmplitude = 0.0

    private lateinit var confettoGenerator: ConfettoGenerator

    /**
     * Picks one of six bitmaps at random per particle: the original particle bitmap plus five
     * scaled copies from 1 to 20 pixels. The generator is assigned only when the drawable's
     * current state is a BitmapDrawable.
     */
    init {
        ResourcesCompat.getDrawable(resources, R.drawable.game_body_particle, null)?.let { drawable ->
            (drawable.current as? BitmapDrawable)?.let { bDrawable ->
                val bitmap = bDrawable.bitmap
                val bitmapCollection = mutableListOf(
                    bitmap,
                    Bitmap.createScaledBitmap(bitmap, 1, 1, true),
                    Bitmap.createScaledBitmap(bitmap, 5, 5, true),
                    Bitmap.createScaledBitmap(bitmap, 8, 8, true),
                    Bitmap.createScaledBitmap(bitmap, 15, 15, true),
                    Bitmap.createScaledBitmap(bitmap, 20, 20, true)
                )
                confettoGenerator = ConfettoGenerator { BitmapConfetto(bitmapCollection.random()) }
            }
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Nothing is drawn until the posted block has loaded image; the bounds form a square of
        // side 2 * radius centred on (cx, cy).
        image?.let {
            it.setBounds(
                (cx - radius).toInt(), (cy - radius).toInt(),
                (cx + radius).toInt(), (cy + radius).toInt()
            )
            // View alpha in 0..1 becomes drawable alpha in 0..255.
            it.alpha = (255f * alpha).toInt()
            it.draw(canvas)
        }
    }

    /**
     * Draws the next frame.
     */
    fun drawNextFrame(deltaTime: Long) {
        if (skipNextStep) {
            skipNextStep = false
            return
        }
        // Example: gated amplitude 10000 with ampCoef 0.5 gives 0.05; at height 1000, ballMovingDY
        // is 50, so the ball rises 2.5 px. Full lift needs ampCoef * amplitude of at least 100000.
        val moveUp = MathUtils.clamp(ampCoef * voiceAmplitude.toFloat() * 1e-5f, 0F, 1F)
        if (moveUp > 0) {
            cy -= moveUp * ballMovingDY
        } else {
            // At height 1000 with the default coefficient 0.6, the ball falls 4 * 0.6 = 2.4 px per
            // frame.
            cy += gravityStep * gravityCoef
        }
        // These two lines keep cy in [radius, height - radius], so the whole ball stays inside the
        // view.
        cy = min(height - radius, cy)
        cy = max(radius, cy)
        if (cy == radius || cy == height - radius) {
            velocity = 0F
        }
        updateParticles()
        invalidate()
    }

    /**
     * @return - returns radius of "ball".
     */
    fun getCircleRadius() = 0.75f * radius

    /**
     * @return - returns x coordinate of "ball".
     */
    fun getCircleX() = cx

    /**
     * @return - returns y coordinate of "ball".
     */
    fun getCircleY() = cy

    /**
     * Moves character down or up.
     * @param up - moves the character up if true, down otherwise.
     */
    fun removeFromCollision(up: Boolean) {
        // Moves by a quarter of the radius; y grows downward, so up subtracts.
        skipNextStep = true
        if (up) {
            cy -= radius * 0.25f
        } else {
            cy += radius * 0.25f
        }
    }

    /**
     * Restarts character position.
     */
    fun restart() {
        // Only the position is reset; maxAmplitude and the coefficients keep their values.
        cx = width / 3F
        cy = height / 2F
    }

    /**
     * Sets the voice amplitude coefficient.
     */
    fun setAmplifierCoef(progress: Float) {
        // Multiplies the gated amplitude in drawNextFrame.
        ampCoef = progress
    }

    /**
     * Sets [ViewGroup] container.
     */
    fun setContainer(container: ViewGroup) {
        // Must be set before the first drawNextFrame, since updateParticles passes this lateinit
        // container to ConfettiManager.
        this.container = container
    }

    /**
     * Sets coefficient of the character's gravitational acceleration.
     */
    fun setGravityCoef(progress: Float) {
        // Scales gravityStep in drawNextFrame.
        gravityCoef = progress
    }

    /**
     * Sets the noise gate threshold below which the voice amplitude is ignored.
     */
    fun setNoizeGate(progress: Int) {
        noiseGate = progress
    }

    /**
     * Sets amplitude of the voice.
     */
    fun setVoicePushAmplitude(amplitude: Double = 0.0) {
        // The peak is tracked from the raw amplitude, before the noise gate applies.
        if (maxAmplitude < amplitude) {
            maxAmplitude = amplitude
        }
        // Example: with gate 4000, amplitude 6000 becomes 2000, and 3000 becomes 0.
        voiceAmplitude = if (amplitude > noiseGate) amplitude - noiseGate else 0.0
    }

    companion object {
        private const val DEFAULT_GRAVITY_COEFFICIENT = 0.6f
        private const val DEFAULT_AMPLIFIER_COEFFICIENT = 0.5f
        /**
         * Amplitudes at or below this count as silence until setNoizeGate changes it.
         */
        private const val DEFAULT_NOISE_GATE = 4_000
    }
}
