/*
 * Base holder for the pager pages, with bind and unbind that do nothing.
 */
package com.dradario.karaoke.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ProfileScreenVpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind() = Unit
    fun unbind() = Unit
}
