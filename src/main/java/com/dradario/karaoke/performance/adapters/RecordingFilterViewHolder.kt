/*
 * Plain view holder whose item view the filter adapter casts to TextView.
 */
package com.dradario.karaoke.performance.adapters

import android.support.v7.widget.RecyclerView
import android.view.View

class RecordingFilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
