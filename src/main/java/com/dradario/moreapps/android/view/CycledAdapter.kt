/*
 * Wraps a RecyclerView adapter so its items repeat without end. Whenever the wrapped adapter has
 * items, the reported count is Int.MAX_VALUE. Every position passed to binding, view-type or id
 * lookup is reduced modulo the real count before being delegated. Holder creation and lifecycle
 * callbacks pass straight through, and data observers and the stable-id setting are shared with
 * the wrapped adapter.
 */
package com.dradario.moreapps.android.view

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * Shows the wrapped adapter's items endlessly: while it has items the count is reported as Int.MAX_VALUE and every
 * position is reduced modulo the real item count.
 */
internal class CycledAdapter<T : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<T>) : RecyclerView.Adapter<T>() {

    // Forwards change notifications to the wrapped adapter, mapping positions into its range
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // Only the start position is folded into the real range; the item count is passed on
            // unchanged.
            adapter.notifyItemRangeChanged(cyclePosition(positionStart), itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(cyclePosition(positionStart), itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeInserted(cyclePosition(positionStart), itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = Unit

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(cyclePosition(positionStart), itemCount)
        }
    }

    /**
     * The wrapped adapter's stable-id setting is copied once, at construction. The observer is
     * registered through super because the override below hands observers to the wrapped adapter,
     * while this one must hear notifications raised on the wrapper itself.
     */
    init {
        super.setHasStableIds(adapter.hasStableIds())
        super.registerAdapterDataObserver(observer)
    }

    val realItemCount get() = adapter.itemCount
    /**
     * Returns zero when the wrapped adapter is empty, so no position is requested. Otherwise, for
     * example with 3 real items, it returns Int.MAX_VALUE and the list scrolls practically
     * forever.
     */
    override fun getItemCount(): Int = if (realItemCount == 0) 0 else Int.MAX_VALUE

    /**
     * Maps a virtual position into the real range, for example position 7 with 3 real items gives
     * 1. Valid only while realItemCount is non-zero.
     */
    private fun cyclePosition(position: Int) = position % realItemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: T, position: Int) {
        adapter.onBindViewHolder(holder, cyclePosition(position))
    }

    override fun onBindViewHolder(holder: T, position: Int, payloads: MutableList<Any>) {
        adapter.onBindViewHolder(holder, cyclePosition(position), payloads)
    }

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(cyclePosition(position))

    /**
     * Sets the flag on both adapters so the ids from getItemId follow the wrapper's setting.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        adapter.setHasStableIds(hasStableIds)
    }

    override fun getItemId(position: Int): Long = adapter.getItemId(cyclePosition(position))

    override fun onViewRecycled(holder: T) {
        adapter.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: T): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: T) {
        adapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        adapter.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Observers attach to the wrapped adapter, so its own change notifications reach them with
     * real, unmapped positions.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter.unregisterAdapterDataObserver(observer)
    }
}
