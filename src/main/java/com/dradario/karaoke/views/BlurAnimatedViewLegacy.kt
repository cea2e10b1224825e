/*
 * Animates four coloured circles behind a BlurView in the same way as BlurAnimatedView, and also
 * forces its own size to blur_animated_view_size in both directions. startAnimation creates the
 * CompositeDisposable that animateView depends on, then starts paired X and Y animators for each
 * circle. stopAnimation ends them all and clears the reference.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.dradario.karaoke.R
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Deprecated(message = "Replaced with fixed BlurAnimatedView")
class BlurAnimatedViewLegacy : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes)

    private var animationDisposable: CompositeDisposable? = null
    private val animatedViewSize = resources.getDimensionPixelSize(R.dimen.blur_animated_circle_size)
    private val blurViewSize = resources.getDimensionPixelSize(R.dimen.blur_animated_view_size)

    /**
     * Builds the blur once at construction. The views looked up here come from view_blur_animated,
     * so inflate must run first.
     */
    init {
        inflate(context, R.layout.view_blur_animated, this)

        findViewById<BlurView>(R.id.blurAnimatedBlur)
            .setupWith(findViewById<FrameLayout>(R.id.blurAnimatedBackground))
            .windowBackground(ColorDrawable(context.getColor(R.color.white)))
            .blurAlgorithm(RenderScriptBlur(context))
            .blurRadius(12.0f)
    }

    private fun animateView(view: View, byX: Boolean, vararg values: Float) {
        // Half the circle size in pixels minus 35 dp converted with the screen density. At density
        // 3 with a 240 px circle, that is 120 − 105 = 15 px.
        val difference = context.resources.getDimension(R.dimen.blur_animated_circle_size) / 2 - 35 * resources.displayMetrics.density
        val animator = getAnimator(*values)

        animator.addUpdateListener {
            // A keyframe of 0.25 gives zero offset. With the 15 px difference above, −1.05 gives
            // −1.3 × 15 = −19.5 px.
            val value = (animator.animatedValue as Float - 0.25f) * difference

            if (byX) {
                view.translationX = value
            } else {
                view.translationY = value
            }
        }

        animator.start()

        // The !! relies on startAnimation having assigned the composite just before this call.
        // animateView has no other caller, so the assertion holds on this path.
        animationDisposable!!.add(
            object : Disposable {
                override fun dispose() {
                    animator.end()
                }

                override fun isDisposed() = false
            }
        )
    }

    private fun getAnimator(vararg values: Float): ValueAnimator {
        // Keyframes are spaced evenly, so with eight values each of the seven segments lasts about
        // 3.57 s. The cycle repeats forever at constant speed.
        return ValueAnimator.ofFloat(*values).apply {
            duration = 25000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Ignores the parent's specs entirely: width and height are both measured as EXACTLY
     * blurViewSize, so layout parameters such as match_parent do not change this view's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val blurViewSizeSpec = View.MeasureSpec.makeMeasureSpec(blurViewSize, View.MeasureSpec.EXACTLY)
        super.onMeasure(blurViewSizeSpec, blurViewSizeSpec)
    }

    fun startAnimation() {
        animationDisposable = CompositeDisposable()

        with(R.id.blurAnimatedBlueFirst) {
            animateView(findViewById(this), true, 0.0f, -1.0f, 0.25f, -0.75f, 0.0f, -1.0f, -0.25f, 0.0f)
            animateView(findViewById(this), false, 0.0f, -0.5f, -0.5f, -0.75f, 0.0f, 0.25f, 0.25f, 0.0f)
        }

        with(R.id.blurAnimatedBlueSecond) {
            animateView(findViewById(this), true, 0.0f, 1.0f, 0.25f, 1.25f, 0.0f, 0.75f, 0.0f, 0.0f)
            animateView(findViewById(this), false, 0.0f, 0.5f, -0.25f, 0.0f, 0.0f, 0.75f, 0.75f, 0.0f)
        }

        with(R.id.blurAnimatedPinkFirst) {
            animateView(findViewById(this), true, 0.0f, 1.0f, 0.0f, 0.75f, 0.0f, 1.25f, 0.25f, 0.0f)
            animateView(findViewById(this), false, 0.0f, 0.5f, 0.75f, 0.75f, 0.0f, 0.0f, -0.25f, 0.0f)
        }

        with(R.id.blurAnimatedPinkSecond) {
            animateView(findViewById(this), true, 0.0f, -1.0f, -0.25f, -1.05f, 0.0f, -0.75f, 0.25f, 0.0f)
            animateView(findViewById(this), false, 0.0f, -0.5f, 0.25f, 0.25f, 0.0f, -0.75f, -0.5f, 0.0f)
        }
    }

    fun stopAnimation() {
        // Ending every animator through the composite and then dropping it lets a later
        // startAnimation build a fresh set.
        animationDisposable?.dispose()
        animationDisposable = null
    }
}
