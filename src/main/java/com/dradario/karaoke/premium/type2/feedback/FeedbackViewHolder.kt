/*
 * Plain holder for a feedback row's view; the adapter does all binding.
 */
package com.dradario.karaoke.premium.type2.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
