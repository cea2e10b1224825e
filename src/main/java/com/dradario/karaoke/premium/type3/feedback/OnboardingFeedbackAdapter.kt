/*
 * Shows a list of drawable resource ids as images in a RecyclerView. Assigning items replaces the
 * stored list and redraws every row. Each row inflates the feedback item layout and sets one id on
 * its image view.
 */
package com.dradario.karaoke.premium.type3.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.R
import com.dradario.karaoke.presenters.DataContainer

internal class OnboardingFeedbackAdapter : RecyclerView.Adapter<FeedbackViewHolder>(), DataContainer<Int> {

    override var items: List<Int> = listOf()
        set(value) {
            // An equal list is ignored, so reassigning the same content causes no redraw. A
            // different list is stored as the snapshot returned by toList().
            if (field != value) {
                field = value.toList()
                notifyDataSetChanged()
            }
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // getOrNull skips binding when position is outside items, so the recycled view keeps
        // whatever image it had.
        items.getOrNull(index = position)?.let { drawable ->
            holder.itemView.findViewById<AppCompatImageView>(R.id.feedback_image_iv).setImageResource(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_item, parent, false)
        return FeedbackViewHolder(
            view
        )
    }
}
