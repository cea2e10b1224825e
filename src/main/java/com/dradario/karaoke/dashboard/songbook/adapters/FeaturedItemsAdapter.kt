/*
 * Feeds a looping image carousel by mapping an effectively endless adapter range onto the real
 * item list with a modulo. Each bound page loads its image with Glide, and once the image is set
 * it asks the parent's CarouselLayoutManager for its initial offset. Tapping a page that is not
 * centred scrolls to it and runs its click action after a short delay, while tapping the centred
 * page runs it at once. The first holder inflated while a listener is set fires a one-shot
 * callback after the same delay.
 */
package com.dradario.karaoke.dashboard.songbook.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.songbook.CarouselLayoutManager
import com.dradario.karaoke.entities.FeaturedItem
import com.dradario.karaoke.presenters.DataContainer

/**
 * Delay in milliseconds, shared by the deferred click after a scroll and by the first-inflate
 * callback.
 */
private const val FEATURED_CLICK_TIMEOUT = 150L

class FeaturedItemsAdapter constructor(private val context: Context) : RecyclerView.Adapter<FeaturedItemsAdapter.FeaturedViewHolder>(), DataContainer<FeaturedItem> {
    var onFirstInflateListener: (() -> Unit)? = null
    /**
     * Cleared only when a listener is present during inflation, so a listener assigned later still
     * fires on the next inflation, and after that it never fires again.
     */
    private var isFirstInflate = true
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    override var items: List<FeaturedItem> = listOf()
        set(value) {
            // The equality check skips a full rebind when a list with the same content is assigned
            // again.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Number of distinct items, as opposed to getItemCount, which reports Int.MAX_VALUE for any
     * non-empty list.
     */
    val realItemCount: Int
        get() = items.size

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // Folds the virtual position into the list: with 3 items, position 7 shows item 1.
        // getItemCount is 0 for an empty list, so binds normally happen only when there is at
        // least one item.
        val index = position % realItemCount
        val item = items[index]
        Glide.with(context)
                .load(item.imageUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.placeholder_featured)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .dontTransform())
                .into(object : DrawableImageViewTarget(holder.image) {
                    // Runs after the drawable is set, so the layout manager computes its initial
                    // offset with the loaded image in place rather than the placeholder.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        (holder.itemView.parent as? RecyclerView)?.run {
                            val layoutManager = (layoutManager as? CarouselLayoutManager)
                            layoutManager?.requestInitialOffset()
                        }
                    }
                }).waitForLayout()

        // The click view is the ImageView, whose grandparent is expected to be the RecyclerView.
        // If that cast fails, or if the layout manager is not a CarouselLayoutManager, the tap
        // does nothing.
        holder.image.setOnClickListener {
            (it.parent.parent as? RecyclerView)?.run {
                val layoutManager = layoutManager as? CarouselLayoutManager
                layoutManager?.let { manager ->
                    if (index != manager.currentPosition % realItemCount) {
                        smoothScrollTo(this, position)
                        // The click runs after a fixed delay, not when the scroll finishes.
                        postDelayed({ item.clickListener() }, FEATURED_CLICK_TIMEOUT)
                    } else {
                        item.clickListener()
                    }
                }
            }
        }
    }

    private fun smoothScrollTo(recyclerView: RecyclerView, pos: Int) {
        // Uses the carousel's own smooth scroll when the layout manager is a
        // CarouselLayoutManager, and otherwise falls back to RecyclerView's.
        if (recyclerView.layoutManager is CarouselLayoutManager) {
            (recyclerView.layoutManager as CarouselLayoutManager).smoothScrollToPosition(pos)
        } else recyclerView.smoothScrollToPosition(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = inflater.inflate(R.layout.item_featured, parent, false)
        val holder = FeaturedViewHolder(view)
        onFirstInflateListener?.let {
            if (isFirstInflate) {
                isFirstInflate = false
                // Posted on the new holder's view, so the callback runs on the UI thread after the
                // delay.
                holder.itemView.postDelayed({ it() }, FEATURED_CLICK_TIMEOUT)
            }
        }
        return holder
    }

    // Effectively endless so the carousel can wrap around its items
    override fun getItemCount() = if (items.isEmpty()) 0 else Int.MAX_VALUE

    class FeaturedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.featuredIv)
    }

}
