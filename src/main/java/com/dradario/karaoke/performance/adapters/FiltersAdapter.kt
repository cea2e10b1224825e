/*
 * Shows video filters as a list of text rows, marks one row as selected, and reports taps as
 * adapter positions. Calling setItems replaces the rows, and setting selectedPosition moves the
 * highlight; both rebind every row. On each bind, onBindViewHolder sets the label, the activated
 * state and a text shadow, and attaches a click listener. That listener pushes the row's position
 * into the relay behind observeClicks. The adapter never changes selectedPosition on a tap, so the
 * caller must set it.
 */
package com.dradario.karaoke.performance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.services.media.video.entities.VideoFilter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class FiltersAdapter(
    private val textHightlighShadowColor: Int,
    private val textHightlighShadowRadius: Float
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Every assignment rebinds all rows, even when the value is unchanged. No bounds check is
     * made, so a position outside the list simply leaves no row highlighted.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val items = mutableListOf<VideoFilter>()
    private val clicksRelay = PublishRelay.create<Int>()

    fun observeClicks(): Observable<Int> = clicksRelay.hide()

    fun setItems(data: Array<VideoFilter>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The root of item_recording_filter must be a TextView, or this cast throws at bind time.
        with(holder.itemView as TextView) {
            text = items[position].name
            // The listener captures the position from this bind; the full rebind after each change
            // keeps it current.
            holder.itemView.setOnClickListener { clicksRelay.accept(position) }

            val isSelected = position == selectedPosition
            isActivated = isSelected
            // The selected row gets radius 0, which clears the shadow, while every other row keeps
            // the highlight shadow.
            setShadowLayer(
                if (isSelected) 0f else textHightlighShadowRadius,
                0f,
                0f,
                textHightlighShadowColor
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recording_filter, parent, false)
        return ViewHolder(root)
    }

}
