/*
 * RecyclerView adapter that shows a list of drawable resource ids, one image per row inflated from
 * feedback_item. Assigning items stores a copy and redraws every row, but only when the contents
 * differ from the current list.
 */
package com.dradario.karaoke.premium.type2.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.presenters.DataContainer

class OnboardingFeedbackAdapter : RecyclerView.Adapter<FeedbackViewHolder>(), DataContainer<Int> {

    override var items: List<Int> = arrayListOf()
        set(value) {
            // List equality compares contents, so assigning an equal list, including an empty one
            // over an empty one, triggers no refresh.
            if (field != value) {
                // Copying means later edits to the caller's list stay invisible until items is
                // assigned again.
                field = arrayListOf<Int>().apply { addAll(value) }
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // For an out-of-range position, binding is skipped and the holder keeps its previous
        // image.
        items.getOrNull(position)
            ?.let { imageId ->
                holder.itemView.findViewById<AppCompatImageView>(R.id.feedback_image_iv)
                    .setImageResource(imageId)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.feedback_item, parent, false)
        return FeedbackViewHolder(root)
    }
}
