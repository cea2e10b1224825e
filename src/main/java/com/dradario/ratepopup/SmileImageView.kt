/*
 * An image view for one rating choice that reads its star count from XML and animates between
 * resting, enlarged and selected states. onSizeChanged records the view's rectangle in parent
 * coordinates. isIntercept tests touch points against that rectangle, and animateScaleDown returns
 * the view to its top. Each animation drives a ViewCompat property animator and runs an optional
 * end action.
 */
package com.dradario.ratepopup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

class SmileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    internal var scaled: Boolean = false

    /**
     * Reads 0 when the starsCount attribute is absent.
     */
    internal val starsCount: Int

    private var originalLeft = 0F
    private var originalRight = 0F
    private var originalTop = 0F
    private var originalBottom = 0F

    private val translationYInPixels: Float
    private val goneYInPixels: Float

    private val originAlpha: Float

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SmileImageView, defStyle, 0)

        starsCount = typedArray.getInteger(R.styleable.SmileImageView_starsCount, 0)

        typedArray.recycle()

        // The dp constants become pixels here; at density 2, TRANSLATION_Y gives -100 px and
        // GONE_Y gives 60 px.
        resources.displayMetrics.density.apply {
            translationYInPixels = TRANSLATION_Y * this
            goneYInPixels = GONE_Y * this
        }

        // The super constructor has already applied the XML attributes, so this is the starting
        // alpha that scale-down restores.
        originAlpha = alpha
    }

    /**
     * It sets absolute y back to the recorded top, which cancels the upward translation added by
     * animateScaleUp.
     */
    internal fun animateScaleDown(duration: Long, onEndAction: Runnable? = null) {
        ViewCompat.animate(this)
            .scaleX(SCALE_DOWN_RATIO)
            .scaleY(SCALE_DOWN_RATIO)
            .y(originalTop)
            .alpha(originAlpha)
            .setDuration(duration)
            .withEndAction(onEndAction)
            .start()
    }

    /**
     * translationY is relative to the laid-out position, so the negative value lifts the view 50
     * dp while it grows to 1.25x.
     */
    internal fun animateScaleUp(duration: Long, onEndAction: Runnable? = null) {
        ViewCompat.animate(this)
            .scaleX(SCALE_UP_RATIO)
            .scaleY(SCALE_UP_RATIO)
            .translationY(translationYInPixels)
            .alpha(ALPHA_FULL)
            .setDuration(duration)
            .withEndAction(onEndAction)
            .start()
    }

    /**
     * Centres the view horizontally in its parent using integer math; a 600 px parent and a 120 px
     * view give x = 240. The parent must be a View, or the cast throws.
     */
    internal fun animateSelected(onEndAction: Runnable? = null) {
        val containerWidth = (parent as View).width
        val middleX = (containerWidth - width) / 2

        ViewCompat.animate(this)
            .scaleX(SCALE_GONE_RATIO)
            .scaleY(SCALE_GONE_RATIO)
            .alpha(GONE_ALPHA)
            .y(goneYInPixels)
            .x(middleX.toFloat())
            .setDuration(GONE_ANIM_DURATION)
            .withEndAction(onEndAction)
            .start()
    }

    /**
     * Both bounds are inclusive. The rectangle is the one recorded at the last size change, so
     * later scaling or translation does not move the hit area.
     */
    internal fun isIntercept(x: Float, y: Float): Boolean {
        if (x in originalLeft..originalRight &&
            y >= originalTop && y <= originalBottom
        ) {
            return true
        }
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // x and y include any translation active at this moment; they are stored as the resting
        // bounds.
        originalBottom = y + height
        originalLeft = x
        originalRight = x + width
        originalTop = y
    }

    companion object {
        private const val TRANSLATION_Y = -50f
        private const val ALPHA_FULL = 1f
        private const val GONE_Y = 30f
        private const val GONE_ALPHA = 0f
        private const val GONE_ANIM_DURATION = 300L

        private const val SCALE_UP_RATIO = 1.25f
        private const val SCALE_DOWN_RATIO = 1f
        private const val SCALE_GONE_RATIO = 0.5f
    }
}
