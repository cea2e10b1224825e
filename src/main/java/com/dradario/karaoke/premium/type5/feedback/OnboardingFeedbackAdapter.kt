/*
 * Shows a list of drawable resource ids as images in a RecyclerView, one item per id. Setting
 * items copies the list and refreshes the whole adapter. onCreateViewHolder inflates
 * feedback_item, and onBindViewHolder puts the id at each position into that view's
 * feedback_image_iv.
 */
package com.dradario.karaoke.premium.type5.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.R
import com.dradario.karaoke.presenters.DataContainer

internal class OnboardingFeedbackAdapter : RecyclerView.Adapter<FeedbackViewHolder>(),
    DataContainer<Int> {

    override var items: List<Int> = mutableListOf()
        set(value) {
            if (field != value) {
                // Copies into a fresh list so later edits to the caller's list don't change what
                // is shown; assigning an equal list skips the refresh.
                field = mutableListOf<Int>().apply { addAll(value) }
                notifyDataSetChanged()
            }
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val feedbackImage = items.getOrNull(position)
        if (feedbackImage != null) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.feedback_image_iv)
                .setImageResource(feedbackImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.feedback_item, parent, false)
        return FeedbackViewHolder(inflate)
    }
}
