/*
 * Bare holder for feedback rows; the adapter finds its image view on each bind.
 */
package com.dradario.karaoke.premium.type4.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
