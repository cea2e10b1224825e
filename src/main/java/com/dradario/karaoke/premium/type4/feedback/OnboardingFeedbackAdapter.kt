/*
 * RecyclerView adapter that shows a list of drawable resource IDs as images, one per feedback_item
 * row.
 */
package com.dradario.karaoke.premium.type4.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.presenters.DataContainer

class OnboardingFeedbackAdapter : RecyclerView.Adapter<FeedbackViewHolder>(), DataContainer<Int> {

    override var items: List<Int> = mutableListOf()
        set(value) {
            // An equal list is ignored, so no redundant refresh happens. Otherwise a copy is
            // stored, so later changes to the caller's list cannot reach the adapter, and every
            // row is redrawn.
            if (field != value) {
                field = mutableListOf<Int>().apply { addAll(value) }
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // An out-of-range position binds nothing, so the row keeps whatever image it showed
        // before.
        items.getOrNull(position)?.let {
            holder.itemView.findViewById<AppCompatImageView>(R.id.feedback_image_iv)
                .setImageResource(it)
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder =
        FeedbackViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.feedback_item, parent, false)
        )
}
