/*
 * Binds songbook entries to list rows, each showing a thumbnail, title, subtitle, a three-star
 * rating, a play button, and "new" or VIP badges. updateData swaps the backing list and replays a
 * precomputed diff. Row clicks are throttled and go through listener, which reports the position
 * to itemClickListener and rebinds both the previously selected row and the newly selected one.
 * Rows are recycled, so bind first resets badge and button visibility before it applies the
 * current entry's flags.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.extensions.inflate
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Single
import io.reactivex.functions.Consumer

class SongListAdapter(
        private val itemClickListener: Consumer<Int>,
        private val contentUnlockerService: BaseContentUnlockerService,
        private val checkVipSongUseCase: CheckVipSongUseCase
) : RecyclerView.Adapter<SongListAdapter.SongViewHolder>() {

    override fun getItemCount(): Int = songs.size

    /**
     * Ignores NO_POSITION, which a row reports once it has been removed. Notifying the previous
     * selection and then the new one makes both rows rebind. On the first click lastSelection is
     * null, so only the clicked row is refreshed. Clicking the same row twice notifies that row
     * twice.
     */
    private val listener: (Int) -> Unit = { position ->
        if (position != RecyclerView.NO_POSITION) {
            itemClickListener.accept(position)
            lastSelection?.let { notifyItemChanged(it) }
            notifyItemChanged(position)
            lastSelection = position
        }
    }

    private var lastSelection: Int? = null

    private var songs = emptyList<SongbookEntry>()

    fun updateData(newSongsList: List<SongbookEntry>, diffResult: DiffUtil.DiffResult? = null) {
        // The list is swapped before the diff is dispatched because the dispatched notifications
        // trigger binds that read songs. With a null diff no notification is sent at all.
        songs = newSongsList
        diffResult?.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        holder.bind(songs[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val view = parent.inflate(R.layout.item_song_list, false)
        return SongViewHolder(view, contentUnlockerService, checkVipSongUseCase)
    }

    class SongViewHolder(
            val view: View,
            val contentUnlockerService: BaseContentUnlockerService,
            val checkVipSongUseCase: CheckVipSongUseCase
    ) : RecyclerView.ViewHolder(view) {

        private fun handleLocked(isLocked: () -> Boolean, unlockedObs: () -> Single<Unit>) {
            if (isLocked()) {
                with(view.findViewById<ImageButton>(R.id.songPlayRewardedBt)) {
                    visibility = View.VISIBLE
                }
                with(view.findViewById<TextView>(R.id.songPlayBt)) {
                    visibility = View.GONE
                }
                unlockedObs().safetySubscribe {
                    view.findViewById<ImageButton>(R.id.songPlayRewardedBt).visibility = View.GONE
                    view.findViewById<TextView>(R.id.songPlayBt).visibility = View.VISIBLE
                }
            }
        }

        private fun handleNewType() {
            view.findViewById<TextView>(R.id.songNewLabelTv).visibility = View.VISIBLE
        }

        private fun handleVip() {
            view.findViewById<ImageView>(R.id.songVipBadgeIv).visibility = View.VISIBLE
        }

        /**
         * Restores the default row: the new label, VIP badge and rewarded button are hidden, and
         * the play button is shown.
         */
        private fun resetViewTypesState() {
            view.findViewById<TextView>(R.id.songNewLabelTv).visibility = View.GONE
            with(view.findViewById<ImageButton>(R.id.songPlayRewardedBt)) {
                visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.songPlayBt).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.songVipBadgeIv).visibility = View.GONE
        }

        fun bind(songEntry: SongbookEntry, function: (Int) -> Unit) {

            with(view.findViewById<ImageView>(R.id.songImageIv)) {
                load(songEntry.thumbnail)
            }

            with(view.findViewById<TextView>(R.id.songAuthorTv)) {
                text = songEntry.subtitle
            }

            with(view.findViewById<TextView>(R.id.songTitleTv)) {
                text = songEntry.title
            }

            // Old star views are removed first because the container belongs to a recycled row.
            with(view.findViewById<LinearLayout>(R.id.songStarsContainerLl)) {
                removeAllViews()
                for (i in 1..3) {
                    // With stars = 2, i = 1 and i = 2 give full stars and i = 3 gives an empty
                    // one. With stars = 0 all three are empty. With -1 all three are clear,
                    // whatever i is.
                    val icon: Int = when {
                        songEntry.stars == -1 -> R.drawable.ic_star_clear
                        songEntry.stars < i -> R.drawable.ic_star_empty
                        else -> R.drawable.ic_star_full
                    }
                    with(ImageView(context)) {
                        id = View.generateViewId()
                        setImageResource(icon)
                        addView(this)
                    }
                }
            }

            val click = RxView.clicks(view)
                    .map(VoidToUnit)

            click.longThrottleFirst()
                    .safetySubscribe {
                        // adapterPosition is read when the click happens, so it reflects the row's
                        // current place after inserts or moves.
                        function(adapterPosition)
                    }

            with(view.findViewById<TextView>(R.id.songPlayBt)) {
                // Uses the songbook_play string when the entry gives no button title.
                text = songEntry.buttonTitle ?: view.context.getString(R.string.songbook_play)
            }

            // Must run before the isNew and VIP checks so that those checks can only turn badges
            // on.
            resetViewTypesState()

            if (songEntry.isNew) handleNewType()

            // VIP badges apply only to Song entries; other entries, such as cross promotions, keep
            // the reset state.
            if (songEntry is Song) {

                if (checkVipSongUseCase.execute(songEntry)) {
                    handleVip()
                }

                // Lock state is read but not reflected in this list
                songEntry.isLocked
            }
        }
    }

}
