/*
 * Groups the contracts that link the filtered songbook's song source, list item mapping, view
 * model and screen; the presenter implements the view model and reads songs through the provider.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.Subject

class SongbookContract {

    interface SongsProvider {
        fun loadSongs(): Observable<List<Song>>
    }

    interface SongItemsMapperFactory {
        /**
         * Maps a song list to an observable of adapters that the RecyclerView can show.
         */
        val recyclerViewItems: (List<Song>) -> Observable<RecyclerView.Adapter<*>>
    }

    abstract class SongbookViewModel : RxPresenter() {
        abstract fun startObserving()
        abstract fun stopObserving()

        abstract val songList: Observable<List<Song>>
        /**
         * Takes clicked item positions, which are used as indexes into songList.
         */
        abstract val itemClicks: Observer<Int>
    }

    abstract class BaseScreen(bundle: Bundle) : ViewModelFragment<SongbookViewModel>(bundle) {
        abstract val itemsClicks: Subject<Int>
    }
}
