/*
 * Groups the types that tie the songbook screen together. The View is bound to a ViewModel, which
 * exposes RxJava streams that the view renders and observers or consumers that the view feeds with
 * user events. The ViewModel holds a SongbookModel that supplies songs, categories and songs
 * grouped by category, and its requery observer is the model's only input. Presenters holds
 * functions that turn view-model values into adapters, visibility values or view actions.
 */
package com.dradario.karaoke.dashboard.songbook

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.entities.FeaturedItem
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.extensions.AnimationStatus
import com.dradario.karaoke.feature.CarouselItemsConfig
import com.dradario.karaoke.features.CategoriesDescr
import com.dradario.karaoke.performance.services.IPermissionService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import kotlin.Unit

interface SongbookContract {

    abstract class View(
        savedInstanceState: Bundle? = null
    ) : BaseView<ViewModel>(
        savedInstanceState
    ) {
        abstract val hostScreen: Screen
    }

    abstract class ViewModel : BaseViewModel() {
        abstract val model: SongbookModel
        /** UI */
        abstract val songCategories: Observable<Set<String>>
        /** UI */
        abstract val progressVisibility: Observable<Boolean>
        /** UI */
        abstract val contentVisibility: Observable<Boolean>
        /** UI */
        abstract val errorOccurred: Observable<out Error>
        /** UI */
        abstract val noInternetVisibility: Observable<Boolean>
        /** UI */
        abstract val emptyHolderVisibility: Observable<Boolean>
        /** UI */
        abstract val scrollFeatureItems: Observable<Unit>
        /** UI */
        abstract val centerFeaturesList: Observable<Unit>

        /**
         * Inputs that the view pushes into the view model are typed as Observer or Consumer;
         * outputs that the view subscribes to are Observable, as the trailing markers note.
         */
        abstract val animationState: Observer<AnimationStatus> // in
        abstract val searchClick: Observer<Unit> // in
        abstract val scrollObserver: Observer<Int> // in
        abstract val offsetChangedObserver: Observable<Int> // out
        abstract val noInternetRetryClicks: Consumer<Unit> // in
        abstract val featuredItems: Observable<List<FeaturedItem>> // out
        abstract val featuredPageObs: Consumer<Int> // in
        abstract val onFeaturedItemReady: Consumer<Unit> // in
        abstract val permissions: IPermissionService
    }

    interface SongbookModel {
        val songs: Observable<List<Song>>
        val categories: Observable<List<CategoriesDescr>>
        val songsByCategories: Observable<Map<String, List<Song>>>
        /**
         * The model's only input; the other three members are output streams.
         */
        val requery: Observer<Unit>
    }

    interface PromoEventHandler {
        fun onEvent(eventName: String)
    }

    interface CarouselModel {
        val itemsConfig: Observable<CarouselItemsConfig>
    }

    /**
     * Each member is a function. The curried ones return an action that is later applied to a
     * view; for example, collapsingEffect takes an Int and yields a function that is run on a
     * RecyclerView.
     */
    interface Presenters {
        val songTags: (SongbookContract.View, List<String>) -> Observable<out PagerAdapter>
        val visibility: (Boolean) -> Int
        val featuredList: (SongbookContract.View, List<FeaturedItem>) -> Observable<out RecyclerView.Adapter<*>>
        val toolbarTransformation: (Boolean) -> (ViewGroup) -> Unit
        val collapsingEffect: (Int) -> (RecyclerView) -> Unit
        val scrollLeft: (Unit) -> (RecyclerView) -> Unit
    }

}
