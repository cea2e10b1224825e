/*
 * Tells DiffUtil how to match two lists of songbook entries: rows are the same item when their ids
 * match, and unchanged when the entries are equal.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradario.karaoke.entities.songs.SongbookEntry

class SongListDiffCallback(private val old: List<SongbookEntry>, private val new: List<SongbookEntry>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the entries' equals, which is reference identity for types that do not override it.
        return old[oldItemPosition] == new[newItemPosition]
    }
}
