/*
 * Holds one inflated feedback item view for the onboarding feedback adapter.
 */
package com.dradario.karaoke.premium.type5.feedback

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
