/*
 * Declares the search feature's contracts. These are a source that takes query text and streams
 * song lists, a mapper from song lists to RecyclerView adapters, and base fragment and presenter
 * types. Members returning an Observer are sinks that the view pushes values into, such as title,
 * item count and click count. Members returning an Observable are streams the view subscribes to.
 */
package com.dradario.karaoke.dashboard.search

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.Observer

interface SongsSearchContract {

    interface SongsSearch {
        fun search(searchText: String)
        fun observeSongs(): Observable<List<Song>>
    }

    interface SongsAdapterMapper {
        val adapterMapper: (List<Song>) -> Observable<RecyclerView.Adapter<*>>
    }

    abstract class BaseSongsViewModel(
            savedState: Bundle? = null
    ) : ViewModelFragment<SongsViewModel>(savedState) {

        /**
         * Sink for click events as Int values, the same Observer type that SongsAdapterProvider
         * passes to its SongbookMapper.
         */
        abstract fun observeClicks(): Observer<Int>
    }

    abstract class SongsViewModel : RxPresenter() {

        abstract fun onBackPressed()
        abstract fun onRefresh()

        abstract fun observeTitle(): Observer<CharSequence>
        abstract fun observeSearchText(): Observable<String?>
        abstract fun observeLoading(): Observable<Boolean>
        abstract fun observeSearchActive(): Observable<Boolean>
        abstract fun observeSongsEmpty(): Observable<Boolean>
        abstract fun observeSongs(): Observable<List<Song>>
        abstract fun observeItemCount(): Observer<Int>
        abstract fun observeClickCount(): Observer<Int>
    }

}
