/*
 * RecyclerView adapter that shows songs as rows with a genre image, artist, title, VIP badge, new
 * label and play buttons, and keeps one row highlighted. updateSongs diffs the new list against
 * the current one and dispatches the changes. On each bind a holder first resets its views, then
 * shows the badges. For a locked song it waits for an unlock event and then swaps the rewarded
 * button for the plain one. A row click sends its position to the observer and moves the
 * highlight.
 */
package com.dradario.karaoke.dashboard.songbook.songlist

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.isLocked
import com.dradario.karaoke.entities.songs.isNew
import com.dradario.karaoke.extensions.getDrawableCompat
import com.dradario.karaoke.extensions.inflate
import com.dradario.karaoke.extensions.loadImage
import com.dradario.karaoke.premium.state.TrialSongChecker
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.item_song_list.view.*
import org.melrirex.partial

internal class SongListAdapter(
        private val itemClickListener: Observer<Int>,
        private val contentUnlockerService: PremiumUnlocker,
        private val checkVipSongUseCase: TrialSongChecker
) : RecyclerView.Adapter<SongListAdapter.SongViewHolder>() {

    /**
     * Row that is highlighted, or null before any click; each bind compares it with its own
     * position to choose the background.
     */
    private var selectedPosition: Int? = null
    private var songs = emptyList<Song>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        return parent.inflate(R.layout.item_song_list, false)
                .let { SongViewHolder(it, contentUnlockerService, checkVipSongUseCase) }
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = songs[position]
        val selected = selectedPosition == position
        holder.bind(song, selected) {
            itemClickListener.onNext(it)
            // Redraw the previously selected row and the newly selected one
            selectedPosition?.let { notifyItemChanged(it) }
            // Both rows are redrawn. For example, clicking row 3 while row 1 is selected redraws
            // row 1 unhighlighted and then row 3 highlighted.
            selectedPosition = holder.adapterPosition.also { notifyItemChanged(it) }
        }
    }

    fun updateSongs(value: List<Song>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = songs.size

            override fun getNewListSize() = value.size

            // Rows are matched by id, so a song whose fields changed counts as the same row and is
            // rebound rather than removed and inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
                    = songs[oldItemPosition].id == value[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
                    = songs[oldItemPosition] == value[newItemPosition]
        })
        // The callback reads songs as the old list, so songs may only be replaced after the diff
        // has been calculated.
        result.dispatchUpdatesTo(this)
        songs = value
    }

    override fun getItemCount() = songs.size

    internal class SongViewHolder(
            val view: View,
            val contentUnlockerService: PremiumUnlocker,
            private val checkVipSongUseCase: TrialSongChecker
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Pending wait for this row's song to unlock; it is kept so that a rebind can dispose it.
         */
        private var unlockDisposable: Disposable? = null

        fun bind(song: Song, isSelected: Boolean, listener: (Int) -> Unit) {
            view.run {
                val context = view.context
                background = context.getDrawableCompat(if (isSelected) R.color.songlist_selected else android.R.color.white)
                songImageIv.loadImage(song.genre)

                songAuthorTv.text = song.artist

                songTitleTv.text = song.title

                // The position is read at click time, so it reflects moves made after this bind.
                setOnClickListener { listener(adapterPosition) }
            }
            // A recycled holder may still show the previous song's badge, label, buttons or unlock
            // wait; all of them are cleared before the new song's state is applied.
            resetViews()
            if (checkVipSongUseCase.isPremiumSong(song)) {
                showVipBadge()
            }

            if (song.isLocked) {
                // The lock check is bound to this song and evaluated inside updatePlayButtons
                updatePlayButtons(contentUnlockerService::isLocked.partial(song)) {
                    // Emits once, on the first state change that reports this same song as
                    // unlocked.
                    contentUnlockerService.observeStateChanges()
                            .filter { it.song == song && it.unlocked }
                            .firstOrError()
                            .map { Unit }
                }
            }
            if (song.isNew) {
                showNewLabel()
            }
        }

        private fun showNewLabel() {
            view.songNewLabelTv.visibility = View.VISIBLE
        }

        // Shows the rewarded play button while the song is locked and restores the plain one once it gets unlocked
        private fun updatePlayButtons(isLocked: () -> Boolean, observeUnlock: () -> Single<Unit>) {
            view.run {
                if (isLocked()) {
                    songPlayRewardedBt.visibility = View.VISIBLE
                    songPlayBt.visibility = View.GONE
                    // The subscription is stored so that resetViews can dispose it when the holder
                    // is bound to another song.
                    unlockDisposable = observeUnlock().subscribe { _ ->
                        view.songPlayRewardedBt.visibility = View.GONE
                        view.songPlayBt.visibility = View.VISIBLE
                    }
                }
            }
        }

        private fun showVipBadge() {
            view.songVipBadgeIv.visibility = View.VISIBLE
        }

        private fun resetViews() {
            // If it were not disposed, an unlock of the song this holder showed before could
            // switch the buttons on the row it now shows.
            unlockDisposable?.dispose()
            unlockDisposable = null
            view.run {
                songNewLabelTv.visibility = View.GONE
                songPlayBt
                songPlayRewardedBt.visibility = View.GONE
                songPlayBt.visibility = View.VISIBLE
                songVipBadgeIv.visibility = View.GONE
            }
        }
    }
}
