/*
 * Holds one inflated feedback item view for the onboarding feedback list and keeps no extra state.
 */
package com.dradario.karaoke.premium.type3.feedback

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
