/*
 * Shows saved recordings as swipeable rows and sends tapped rows' records to the three observers
 * given at construction. setRecords replaces the whole list; the swipe library's item manager
 * keeps each row's open or closed swipe state by position. Navigation and share taps pass the
 * record on directly, while a delete tap opens a confirmation dialog and only a positive answer
 * reaches deleteClick, after which every swiped row is closed.
 */
package com.dradario.karaoke.dashboard.mysongs.adapter

import android.content.DialogInterface
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dradario.karaoke.R
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.utils.inflate
import com.dradario.karaoke.utils.loadImage
import com.dradario.karaoke.utils.subscribeToSubject
import com.dradario.karaoke.views.CustomizableDialogBuilder
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observer

internal class MySongsAdapter(
    private val navigateClick: Observer<Record>,
    private val deleteClick: Observer<Record>,
    private val shareClick: Observer<Record>
) : RecyclerSwipeAdapter<MySongsAdapter.MySongViewHolder>() {

    private var records: List<Record> = listOf()

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySongViewHolder {
        val view = parent.inflate(R.layout.item_my_songs, false)
        return MySongViewHolder(view)
    }

    override fun onBindViewHolder(holder: MySongViewHolder, position: Int) {
        holder.bind(records[position])
        // Lets the item manager restore this position's open or closed swipe state, since a reused
        // row view may have been swiped open for another record.
        mItemManger.bindView(holder.itemView, position)
    }

    fun setRecords(value: List<Record>) {
        this@MySongsAdapter.records = value
        // The whole list is swapped, so every row is rebound, not only the changed ones.
        notifyDataSetChanged()
    }

    fun clearStates() {
        mItemManger.closeAllItems()
    }

    /**
     * Tells the swipe adapter which view in item_my_songs is the swipe layout, the same for every
     * position.
     */
    override fun getSwipeLayoutResourceId(position: Int) = R.id.mySongItemSl

    inner class MySongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each tap maps to the record captured in this bind, so a reused row reports the record
         * from its latest bind.
         */
        fun bind(record: Record) = with(itemView) {
            findViewById<TextView>(R.id.mySongTitle).text = record.title
            findViewById<TextView>(R.id.mySongAuthor).text = record.author
            findViewById<ImageView>(R.id.mySongImage).loadImage(record.imagePath)
            findViewById<LinearLayout>(R.id.mySongContainerLl)
                    .clicks()
                    .map { record }
                    .subscribe(navigateClick)
            findViewById<TextView>(R.id.mySongDelete)
                    .clicks()
                    .subscribe { confirmDelete(record) }
            findViewById<ImageView>(R.id.mySongShare)
                    .clicks()
                    .map { record }
                    .subscribe(shareClick)
            // GONE rather than INVISIBLE, so rows without video leave no gap for the label.
            findViewById<TextView>(R.id.mySongLabelVideo).visibility =
                    if (record.withVideo) View.VISIBLE else View.GONE
        }

        private fun confirmDelete(record: Record) {
            val customizableDialog = CustomizableDialogBuilder(itemView.context)
                    .setPicture(R.drawable.dialog_delete_mysong, apply = true)
                    .setCaption(R.string.my_songs_delete_confirmation_text)
                    .setHighlightedButtonText(R.string.my_songs_delete)
                    .setNonHighlightedButtonText(R.string.my_songs_cancel)

            // Only BUTTON_POSITIVE passes the record on, and other buttons emit nothing;
            // doAfterNext closes the swiped rows only after deleteClick has received the record.
            customizableDialog
                .toObservable()
                .filter { it == DialogInterface.BUTTON_POSITIVE }
                .map { record }
                .doAfterNext { clearStates() }
                .subscribeToSubject(deleteClick)
        }
    }
}
