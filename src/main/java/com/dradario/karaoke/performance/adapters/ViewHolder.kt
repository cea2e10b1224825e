/*
 * Plain holder with no fields of its own, used by FiltersAdapter for its text rows.
 */
package com.dradario.karaoke.performance.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
