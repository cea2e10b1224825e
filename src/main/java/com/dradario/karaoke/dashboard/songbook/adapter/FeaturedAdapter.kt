/*
 * Shows featured items as an endless carousel, repeating the list over a very large range of
 * positions. Each card's image is loaded with Glide at original size. A tap on a card that is not
 * the snapped one first scrolls it into place and then runs the item's action. When an image
 * finishes loading, a CarouselLayoutManager is asked to scroll back to centre.
 */
package com.dradario.karaoke.dashboard.songbook.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dradario.karaoke.AppResources
import com.dradario.karaoke.R
import com.dradario.karaoke.adapter.ListAdapter
import com.dradario.karaoke.dashboard.songbook.CarouselLayoutManager
import com.dradario.karaoke.entities.FeaturedItem

class FeaturedAdapter(
        private val context: Context
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>(), ListAdapter<FeaturedItem> {

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    override var items: List<FeaturedItem> = emptyList()
        set(value) {
            // Reassigning an equal list does nothing. Any change rebinds every card.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) = bindItem(holder, position)

    // Endless carousel: positions wrap around the item list
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Integer.MAX_VALUE

    /**
     * Uses the carousel's snapping scroll when available so the card lands on the snap point.
     * Other layout managers fall back to a plain smooth scroll.
     */
    private fun scrollToItem(view: RecyclerView, position: Int) {
        val layoutManager = view.layoutManager

        if(layoutManager is CarouselLayoutManager){
            layoutManager.smoothSnapToPosition(position)
        }else{
            view.smoothScrollToPosition(position)
        }
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = inflater.inflate(R.layout.item_featured, parent, false)
        return FeaturedViewHolder(view)
    }

    fun bindItem(holder: FeaturedViewHolder, position: Int) {
        // Maps the virtual position onto the real list: with 3 items, position 7 gives index 1.
        // getItemCount reports no positions for an empty list, so this modulo is not reached with
        // zero items.
        val index = position % items.size
        val item = items[index]
        // A new target per bind keeps the holder, so the finished load can reach the RecyclerView.
        val target = ImageTarget(holder, holder.featuredImage)
        Glide.with(context)
                .load(item.imageUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.placeholder_featured)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .dontTransform())
                .into(target)
                .waitForLayout()

        // The listener captures this bind's index, position and item, and is replaced on each
        // rebind.
        holder.featuredImage.setOnClickListener {
            // Walks two levels up, which reaches the RecyclerView only when the image sits
            // directly inside the item view. Otherwise the cast yields null and the tap does
            // nothing.
            val recyclerView = it.parent.parent as? RecyclerView
            if (recyclerView != null) {
                val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager
                if (layoutManager != null) {
                    // Reduces the snapped virtual position to a list index the same way, so cards
                    // are compared by item and not by virtual position.
                    val onPosition = layoutManager.getSnapPosition() % items.size
                    if (index != onPosition) {
                        scrollToItem(recyclerView, position)
                        // The action runs 150 ms later, after the snap scroll has begun, rather
                        // than at once.
                        recyclerView.postDelayed({ item.clickListener() }, 150)
                    } else {
                        item.clickListener()
                    }
                }
            }
        }
    }

    class FeaturedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val featuredImage = view.findViewById<ImageView>(AppResources.ViewIds.featuredIv)
    }

    class ImageTarget(private val holder: FeaturedViewHolder, view: ImageView) : DrawableImageViewTarget(view) {

        /**
         * After the drawable is shown, re-centres the carousel if the card is attached to a
         * RecyclerView using a CarouselLayoutManager. A detached card or another layout manager
         * skips this.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            (holder.itemView.parent as? RecyclerView)?.let {
                val layoutManager = it.layoutManager as? CarouselLayoutManager
                layoutManager?.scrollToCenter()
            }
        }
    }
}
