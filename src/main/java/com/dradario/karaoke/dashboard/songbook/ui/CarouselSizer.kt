package com.dradario.karaoke.dashboard.songbook.ui

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.songbook.CarouselLayoutManager

/**
 * Defines logic of resizing carousel to fit available space
 * @param context context used to read carousel's top and bottom paddings
 */
class CarouselSizer(context: Context) : (Int) -> ((RecyclerView) -> Unit) {

    /**
     * The returned lambda reads the parent's height only when it is run, not when the adjuster is
     * created.
     */
    override fun invoke(heightChange: Int) = createHeightAdjuster(heightChange)

    /**
     * Both paddings read the same dimension, so top and bottom are always equal.
     */
    private val paddingTop = context.resources.getDimensionPixelOffset(R.dimen.songbook_featured_normal_padding)
    private val paddingBottom = context.resources.getDimensionPixelOffset(R.dimen.songbook_featured_normal_padding)

    /**
     * Returns a lambda able to resize a carousel to fit available space
     * @param heightChange offset value from available size to keep carousel in scope
     * @return lambda setting up carousel's size
     */
    private fun createHeightAdjuster(heightChange: Int): (RecyclerView) -> Unit = { carousel ->
        val carouselParent = carousel.parent as ViewGroup
        val animationFullHeight = carouselParent.height - paddingTop - paddingBottom + heightChange
        carousel.apply {
            // Assigning layoutParams back, rather than only changing its height, makes the view
            // request a new layout. E.g. parent 800, paddings 24 each, heightChange -100 gives
            // 652.
            val params = layoutParams
            params.height = animationFullHeight
            layoutParams = params
        }
        val manager = carousel.layoutManager
        loop@ for (i in 0 until manager.childCount) {
            // getChildAt may return null; such slots are skipped.
            val view = carousel.layoutManager.getChildAt(i) ?: continue@loop
            // Existing children are remeasured at once with free width and exactly the new height,
            // before the snap below.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(animationFullHeight, View.MeasureSpec.EXACTLY)
            )
        }
        (carousel.layoutManager as? CarouselLayoutManager)?.snapToCurrentPosition()
    }

}
