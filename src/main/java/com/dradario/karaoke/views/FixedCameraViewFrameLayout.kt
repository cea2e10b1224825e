/*
 * Lays out its children on a fixed 720 by 1280 pixel canvas, then updateSize scales and shifts
 * that canvas onto the largest box of the configured aspect ratio, 9:16 by default, that fits
 * inside a source view, centred in it. updateSize reads the source's width and height
 * RECALCULATE_DELAY milliseconds after the call.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dradario.karaoke.common.R

private const val FIXED_WIDTH = 720f
private const val FIXED_HEIGHT = 1280f

private const val RECALCULATE_DELAY = 400L

class FixedCameraViewFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context,
                attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context,
                attributeSet: AttributeSet?,
                defStyle: Int) : this(context, attributeSet, defStyle, 0)

    constructor(context: Context,
                attrSet: AttributeSet?,
                defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrSet, defStyleAttr, defStyleRes) {
        val typedArray = context.obtainStyledAttributes(attrSet, R.styleable.FixedCameraViewFrameLayout)
        mAspectRatioWidth = typedArray.getInt(R.styleable.FixedCameraViewFrameLayout_aspectRatioWidth, 9)
        mAspectRatioHeight = typedArray.getInt(R.styleable.FixedCameraViewFrameLayout_aspectRatioHeight, 16)
        typedArray.recycle()
    }

    /**
     * These initializers run before the constructor body, so the attribute values replace these
     * zeros.
     */
    private var mAspectRatioWidth = 0
    private var mAspectRatioHeight = 0

    private var calculated = false
    private var calculatedScaleX = 1f
    private var calculatedScaleY = 1f
    private var calculatedTranslationX = 0f
    private var calculatedTranslationY = 0f

    private fun recalculateScale(source: View) {
        val sourceWidth = source.width
        val sourceHeight = source.height

        var targetWidth = sourceWidth
        // Integer math fits the width first and fits the height instead if the box is too tall. A
        // 1200x1600 source at 9:16 gives 2133, too tall, so the box becomes 900x1600, shifted 150
        // px right.
        var targetHeight = sourceWidth * mAspectRatioHeight / mAspectRatioWidth

        if (targetHeight > sourceHeight) {
            targetHeight = sourceHeight
            targetWidth = sourceHeight * mAspectRatioWidth / mAspectRatioHeight
        }

        // For that 900x1600 box, both scales are 1.25.
        calculatedScaleX = targetWidth / FIXED_WIDTH
        calculatedScaleY = targetHeight / FIXED_HEIGHT

        calculatedTranslationX = (sourceWidth - targetWidth) / 2f
        calculatedTranslationY = (sourceHeight - targetHeight) / 2f
    }

    /**
     * The parent's specs are ignored, so children always lay out against the fixed canvas.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(FIXED_WIDTH.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(FIXED_HEIGHT.toInt(), View.MeasureSpec.EXACTLY))
    }

    fun updateSize(source: View) {
        postDelayed({
            recalculateScale(source)
            layoutParams = LayoutParams(FIXED_WIDTH.toInt(), FIXED_HEIGHT.toInt())
            // With the pivot at the top-left, scaling grows from the origin, so the translation
            // alone centres the canvas.
            pivotX = 0f
            pivotY = 0f
            scaleX = calculatedScaleX
            scaleY = calculatedScaleY
            translationX = calculatedTranslationX
            translationY = calculatedTranslationY

            invalidate()
        }, RECALCULATE_DELAY)
    }
}
