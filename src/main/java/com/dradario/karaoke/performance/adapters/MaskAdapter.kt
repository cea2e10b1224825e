/*
 * Recycler adapter for the mask picker, where position 0 is a fixed "no mask" tile and later
 * positions show masks from the list passed to setMasks. The item count equals that list's size,
 * so the list's first entry sits under the no-mask tile and is never drawn as a mask. Taps are
 * published as adapter positions through a relay that observeClicks exposes. VIP masks show a
 * badge and are enabled at full opacity only while subscribed is true; otherwise they are dimmed
 * and disabled.
 */
package com.dradario.karaoke.performance.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dradario.karaoke.R.id as ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.jakewharton.rxrelay2.PublishRelay

class MaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var masks: List<DeepArEffect> = emptyList()
    private val clickRelay = PublishRelay.create<Int>()
    /**
     * Starts false, so VIP masks render disabled until setSubscribed(true) is called.
     */
    private var subscribed: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // No mask
        return if (position == 0) {
            0
        // Actual mask
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_mask, parent, false)

        return if (viewType == 0) {
            NoMaskViewHolder(view)
        } else {
            MaskViewHolder(view)
        }
    }

    override fun getItemCount(): Int = masks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener captures the position at bind time. Every data or subscription change calls
        // notifyDataSetChanged, so every row is rebound and the captured positions stay current.
        holder.itemView.setOnClickListener { clickRelay.accept(position) }

        // No need to bind data to "No mask" view
        if (getItemViewType(position) != 1) {
            return
        }

        with(holder as MaskViewHolder) {
            val mask = masks[position]
            imageView.setImageResource(mask.imageId)
            if (mask.isVip) {
                vipBadge.visibility = View.VISIBLE
                // For example, with subscribed false the row is disabled at alpha 0.5, and with
                // true it is enabled at 1.
                holder.itemView.isEnabled = subscribed
                holder.itemView.alpha = if (subscribed) 1f else 0.5f
            } else {
                vipBadge.visibility = View.GONE
                holder.itemView.isEnabled = true
                holder.itemView.alpha = 1f
            }
        }
    }

    fun setMasks(items: List<DeepArEffect>) {
        masks = items
        notifyDataSetChanged()
    }

    fun observeClicks() = clickRelay.hide()

    fun setSubscribed(value: Boolean) {
        // Skips the full rebind when the value is unchanged.
        if (subscribed != value) {
            subscribed = value
            notifyDataSetChanged()
        }
    }

    // No mask view holder
    inner class NoMaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The no-mask tile sets its icon and clears padding once, at creation, because
         * onBindViewHolder returns before touching it.
         */
        init {
            view.findViewById<ImageView>(ViewIds.itemMaskImage).apply {
                setImageResource(R.drawable.ic_recording_no_mask)
                setPadding(0, 0, 0, 0)
            }
        }
    }

    // Mask view holder
    inner class MaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(ViewIds.itemMaskImage)
        val vipBadge: ImageView = view.findViewById(ViewIds.itemMaskVip)
    }
}
