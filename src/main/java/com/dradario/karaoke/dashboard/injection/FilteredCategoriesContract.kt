/*
 * Declares the contract that links the filtered-categories pieces: a Model that loads songs and
 * publishes them as a stream, a fragment-side base that exposes a click Observer, a provider that
 * turns a song list into RecyclerView adapters, and a base that exposes songs and takes clicked
 * indices.
 */
package com.dradario.karaoke.dashboard.injection

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.dradario.karaoke.base.RxPresenter
import com.dradario.karaoke.base.ViewModelFragment
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.Observer

interface FilteredCategoriesContract {

    interface Model {

        fun songs(): Observable<List<Song>>

        fun loadSongs()

    }

    abstract class BasePresenter(initArgs: Bundle? = null) : ViewModelFragment<FilteredCategoriesContract.BaseView>(initArgs) {

        abstract fun getClickObservable(): Observer<Int>

    }

    interface AdapterProvider {

        /**
         * The fragment passes this function to flatMap, so each emitted song list can yield any
         * number of adapters over time.
         */
        fun adapterMapper(): (List<Song>) -> Observable<RecyclerView.Adapter<*>>

    }

    abstract class BaseView() : RxPresenter() {

        abstract fun songs(): Observable<List<Song>>

        abstract fun clicks(): Observer<Int>

    }

}
