/*
 * Shows the songs of one category in a RecyclerView, with the category tag carried in the screen's
 * argument bundle. The injected adapter is set on the list when the view attaches. Search results
 * from the view model feed the adapter, and clicks pushed into itemsClicks are forwarded to the
 * view model.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FilteredSongsScreen(bundle: Bundle) : FilteredSongsContract.View(bundle) {

    /**
     * Stores the tag under TAG_KEY so that filter can read it back.
     */
    constructor(tag: String) : this(Bundle().apply { putString(TAG_KEY, tag )})

    override val itemsClicks: Relay<Int> = PublishRelay.create()
    override val viewId: Int = R.layout.screen_filtered_songs
    override val screenName: String? = null

    @Inject
    lateinit var adapter: SongListAdapter

    /**
     * Falls back to an empty string when no tag was stored.
     */
    val filter: String
        get() = args.getString(TAG_KEY, String.EMPTY)

    override fun bindToVM(view: View): List<Disposable> {
        val dispSearchResults = viewModel.searchResults
                .safetySubscribe { adapter.updateData(it.first, it.second) }

        val click = viewModel.itemClicks

        val dispClicks = itemsClicks.subscribe { click.accept(it) }

        return listOf(dispSearchResults, dispClicks)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val rv = view.findViewById<RecyclerView>(R.id.filteredSongsRv)
        // The adapter must already be injected here, or reading the lateinit field throws.
        rv?.adapter = adapter
    }

    companion object {
        const val TAG_KEY = "FilteredSongsScreen.Tag"
    }
}
