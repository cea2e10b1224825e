/*
 * Builds rows for video filters from the mask item layout and reports taps as positions through
 * observeItemClicks. Calling setItems swaps the list and rebinds every row. Setting isVipAvailable
 * rebinds only when the value actually changes. Binding a row only attaches its click listener.
 */
package com.dradario.karaoke.performance.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.services.media.video.entities.VideoFilter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class VideoFiltersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isVipAvailable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    private val itemClicksSubject = PublishRelay.create<Int>()
    private var list: List<VideoFilter> = emptyList()

    fun observeItemClicks(): Observable<Int> = itemClicksSubject.hide()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { itemClicksSubject.accept(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mask, parent, false)
        return FilterViewHolder(itemView)
    }

    /**
     * The list is kept as given, so a caller that edits it later must call setItems again to
     * refresh the rows.
     */
    fun setItems(items: List<VideoFilter>) {
        list = items
        notifyDataSetChanged()
    }

    /**
     * Looks up the mask image and the VIP badge once, when the row is created.
     */
    inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.itemMaskImage)
        val isVipView: ImageView = view.findViewById(R.id.itemMaskVip)
    }

}
