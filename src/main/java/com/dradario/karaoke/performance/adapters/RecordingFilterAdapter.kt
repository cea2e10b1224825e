/*
 * Recycler adapter that lists DeepAr filters by name as text rows, with one row marked as
 * selected. Clicks are emitted as positions through observeClicks, and the caller must call
 * setSelectedIndex for the highlight to move. The selected row is activated and drawn with a zero
 * shadow radius. Every other row uses the shadow radius and colour given at construction.
 */
package com.dradario.karaoke.performance.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.effects.DeepArFilter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class RecordingFilterAdapter(
    private val shadowColor: Int,
    private val shadowRadius: Float
) : RecyclerView.Adapter<RecordingFilterViewHolder>() {

    private val filters: MutableList<DeepArFilter> = mutableListOf()
    /**
     * Defaults to 0, so the first filter is highlighted until another index is set. An index
     * outside the list highlights no row.
     */
    private var selectedIndex = 0
    private val clickRelay = PublishRelay.create<Int>()

    override fun getItemCount(): Int = filters.size

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingFilterViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_recording_filter, parent, false)
            .let(::RecordingFilterViewHolder)

    override fun onBindViewHolder(holder: RecordingFilterViewHolder, position: Int) {
        // The item layout's root view must be a TextView, or this cast throws.
        with(holder.itemView as TextView) {
            text = filters[position].name
        }

        holder.itemView.setOnClickListener { clickRelay.accept(position) }

        val active = position == selectedIndex
        with(holder.itemView as TextView) {
            isActivated = active
            setShadowLayer(
                if (active) 0f else shadowRadius,
                0f,
                0f,
                this@RecordingFilterAdapter.shadowColor
            )
        }
    }

    fun setFilters(data: List<DeepArFilter>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list are
        // not shown until setFilters is called again.
        filters.clear()
        filters.addAll(data)
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<Int> = clickRelay.hide()
}
