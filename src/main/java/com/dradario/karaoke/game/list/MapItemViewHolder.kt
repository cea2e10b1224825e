/*
 * A plain view holder; the adapter binds every view through itemView.
 */
package com.dradario.karaoke.game.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MapItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
