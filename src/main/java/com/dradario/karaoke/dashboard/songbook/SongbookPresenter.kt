/*
 * Supplies the songbook view with the objects it binds through: adapter loaders for featured items
 * and category tabs, a visibility mapper, a search animator, a carousel sizer and a scroll action.
 * Each getter hands back the instance held in a field, and the sizer is built only on its first
 * request. The scroll binder turns each Unit event into an action that moves a carousel
 * RecyclerView forward by one snap position.
 */
package com.dradario.karaoke.dashboard.songbook

import android.content.Context
import android.support.v7.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.adapter.AdapterLoader
import com.dradario.karaoke.adapter.GoneWhenFalse
import com.dradario.karaoke.dashboard.songbook.adapter.CategoryPagerAdapter
import com.dradario.karaoke.dashboard.songbook.adapter.FeaturedAdapter
import com.dradario.karaoke.dashboard.songbook.ui.CarouselSizer
import com.dradario.karaoke.dashboard.songbook.ui.SearchAnimator
import com.dradario.karaoke.entities.FeaturedItem

class SongbookPresenter(private val context: Context, private val view: SongbookContract.SongbookController) : SongbookContract.ViewTransformers {
    private val itemPresenters: AdapterLoader<FeaturedItem, FeaturedAdapter> = object : AdapterLoader<FeaturedItem, FeaturedAdapter>() {
        // A custom getter, so every read of adapter builds a new FeaturedAdapter instead of
        // reusing one.
        override val adapter get() = FeaturedAdapter(context)
    }
    private val tabPresenters: AdapterLoader<String, CategoryPagerAdapter> = object : AdapterLoader<String, CategoryPagerAdapter>() {
        // The router is cast to Controller on each read; a router of another type makes the cast
        // throw ClassCastException.
        override val adapter get() = CategoryPagerAdapter(view.router as Controller)
    }
    private val scrollHandler = ScrollActionMapper()
    private val layoutFactory = SearchAnimator()
    private val searchFactory = GoneWhenFalse()
    /**
     * Built lazily on the first positionBinder call, then reused.
     */
    private val collapsingEffect: CarouselSizer by lazy { CarouselSizer(context) }

    override fun countMapper() = searchFactory

    override fun tagsToTabs() = tabPresenters

    override fun categoriesToAdapters() = itemPresenters

    override fun positionBinder() = collapsingEffect

    override fun adapterBinder() = layoutFactory

    override fun scrollBinder(): (Unit) -> (RecyclerView) -> Unit = scrollHandler


    /**
     * Stateless singleton; when the layout manager is absent or not a CarouselLayoutManager, the
     * safe cast gives null and nothing scrolls.
     */
    private object NextCarouselScroll: (RecyclerView) -> Unit {
        override fun invoke(r: RecyclerView) {
            (r.layoutManager as? CarouselLayoutManager)?.run {
                // Snap position 4 becomes 5, while Int.MAX_VALUE - 1 plus one wraps to 0.
                smoothSnapToPosition(getSnapPosition().let { (it +1) % Int.MAX_VALUE }) //looping circularly
            }
        }
    }

    /**
     * Ignores the Unit and always returns the same NextCarouselScroll action.
     */
    private class ScrollActionMapper: (Unit) -> (RecyclerView) -> Unit {
        override fun invoke(v: Unit): (RecyclerView) -> Unit = NextCarouselScroll
    }
}
