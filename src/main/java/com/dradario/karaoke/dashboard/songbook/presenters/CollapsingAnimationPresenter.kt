/*
 * Curried function: given a collapse offset, it returns an action that sets a RecyclerView's
 * height to its parent's height minus fixed top and bottom padding plus that offset. It then
 * remeasures each attached child to the new height and, for a CarouselLayoutManager, keeps the
 * snapped item centred. The recycler must already have a ViewGroup parent, or the cast fails.
 */
package com.dradario.karaoke.dashboard.songbook.presenters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.songbook.CarouselLayoutManager

class CollapsingAnimationPresenter(context: Context) : (Int) -> ((RecyclerView) -> Unit) {

    private val marginTop = context.resources.getDimensionPixelOffset(R.dimen.songbook_featured_normal_padding)
    /**
     * Both margins read the same dimension. For example, with a parent of 800 px, margins of 16 px
     * and an offset of -100, the height is 800 - 16 - 16 - 100 = 668 px.
     */
    private val marginBottom = context.resources.getDimensionPixelOffset(R.dimen.songbook_featured_normal_padding)

    // Resizes the recycler to the parent height minus margins plus the offset and re-measures its children
    override fun invoke(offset: Int): (RecyclerView) -> Unit = { recycler: RecyclerView ->
        val parent = recycler.parent as ViewGroup
        val recyclerHeight = parent.height - marginTop - marginBottom + offset
        val layoutParams = recycler.layoutParams
        layoutParams.height = recyclerHeight
        recycler.layoutParams = layoutParams
        val lm = recycler.layoutManager
        if (lm != null) {
            for (i in 0 until lm.childCount) {
                // An UNSPECIFIED width lets each child choose its own width, while an EXACTLY
                // height forces it to the new recycler height before the next layout pass.
                lm.getChildAt(i)?.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(recyclerHeight, View.MeasureSpec.EXACTLY)
                )
            }
        }
        val carouselLm = recycler.layoutManager as? CarouselLayoutManager
        carouselLm?.keepSnapInCenter()
    }
}
