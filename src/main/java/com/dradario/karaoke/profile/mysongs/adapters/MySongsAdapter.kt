/*
 * Shows each record as a swipeable row with title, author, thumbnail and a video label. Tapping
 * the row sends the record to navigateClick and the share button sends it to shareClick. Delete
 * opens a confirmation dialog, and its positive button sends the record to deleteClick and then
 * closes all swiped-open rows.
 */
package com.dradario.karaoke.profile.mysongs.adapters

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.extensions.inflate
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.features.sharingEnabled
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_my_songs_legacy.view.*

class MySongsAdapter(
    private val navigateClick: Consumer<Record>,
    private val deleteClick: Consumer<Record>,
    private val shareClick: Consumer<Record>,
    private val configHelper: ConfigHelper
) : RecyclerSwipeAdapter<MySongsAdapter.MySongsViewHolder>() {

    // Each assignment redraws every row without diffing, so all visible holders are rebound even
    // if one record changed.
    var records = emptyList<Record>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun clearStates() {
        mItemManger.closeAllItems()
    }

    override fun getItemCount(): Int = records.size

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.mySongItemSl
    }

    override fun onBindViewHolder(holder: MySongsViewHolder, position: Int) {
        holder.bind(records[position])
        // Lets the swipe manager restore the open or closed state for this position after a holder
        // is reused.
        mItemManger.bindView(holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySongsViewHolder {
        val inflate = parent.inflate(R.layout.item_my_songs_legacy, false)
        return MySongsViewHolder(inflate)
    }

    inner class MySongsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(record: Record) {
            with(itemView) {

                mySongTitle.text = record.title
                mySongAuthor.text = record.author
                val thumbnail = record.thumbnail
                mySongImage.load(thumbnail)
                mySongContainerLl.clicks()
                    .map { record }
                    .safetySubscribe(navigateClick)
                mySongDelete.clicks().safetySubscribe { showDialog(record) }
                // Share button is shown only for video records when sharing is enabled
                configHelper.sharingEnabled
                    .map { feature ->
                        feature.enabled && record.withVideo
                    }
                    .firstOrError()
                    .safetySubscribe {
                        // Only the first value of the sharing flag is used, so later config
                        // changes leave a bound row as it is; with sharing enabled but withVideo
                        // false this gives GONE.
                        mySongShare.visibility = if (it) View.VISIBLE else View.GONE
                    }
                mySongShare.clicks().map { record }.safetySubscribe(shareClick)

                // Uses the same withVideo flag as the share check, but without the sharing switch.
                mySongLabelVideo.visibility = if (record.withVideo) View.VISIBLE else View.GONE
            }
        }

        fun showDialog(record: Record) {

            // Turns the dialog's button presses into a stream; only BUTTON_POSITIVE passes the
            // filter, so cancel emits nothing and nothing is deleted.
            CustomizableDialogBuilder(itemView.context)
                .setPicture(R.drawable.dialog_delete_mysong, adjustViewBounds = true)
                .setCaption(R.string.my_songs_delete_confirmation_text)
                .setHighlightedButton(R.string.my_songs_delete)
                .setNonHighlightedButton(R.string.my_songs_cancel)
                .asObservable()
                .filter { it == DialogInterface.BUTTON_POSITIVE }
                .map { record }
                .doAfterNext {
                    // Runs after deleteClick has received the record, so the rows close once the
                    // delete request has been sent.
                    clearStates()
                }
                .safetySubscribe(deleteClick)
        }

    }
}
