/*
 * Holds the presenters that the songbook screen maps its view-model streams through. Two list
 * presenters create the adapters for the featured carousel and the category pager, a curried step
 * advances the carousel, and the toolbar, visibility and collapsing presenters are created here.
 * The collapsing presenter needs the context and is built only on first access.
 */
package com.dradario.karaoke.dashboard.songbook

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.dashboard.songbook.adapters.FeaturedItemsAdapter
import com.dradario.karaoke.dashboard.songbook.adapters.FilteredItemsAdapter
import com.dradario.karaoke.dashboard.songbook.presenters.CollapsingAnimationPresenter
import com.dradario.karaoke.dashboard.songbook.presenters.ToolbarTransformationPresenter
import com.dradario.karaoke.entities.FeaturedItem
import com.dradario.karaoke.presenters.DataListPresenter
import com.dradario.karaoke.presenters.VisibilityPresenter

@Suppress("EXPERIMENTAL_API_USAGE")
class SongbookPresenters(private val context: Context) : SongbookContract.Presenters {

    override val featuredList = object : DataListPresenter<SongbookContract.View, FeaturedItem, FeaturedItemsAdapter>() {

        // The featured carousel adapter is built from the Context given to this class.
        override fun instantiateAdapter(view: SongbookContract.View): FeaturedItemsAdapter = FeaturedItemsAdapter(context)

    }

    override val songTags = object : DataListPresenter<SongbookContract.View, String, FilteredItemsAdapter>() {

        // The tags adapter is built from the view's hostScreen rather than the Context.
        override fun instantiateAdapter(view: SongbookContract.View): FilteredItemsAdapter = FilteredItemsAdapter(view.hostScreen)

    }

    /**
     * Takes the Unit tick and returns an action on the RecyclerView that smooth-scrolls one
     * position forward, for example from 5 to 6. With any layout manager other than
     * CarouselLayoutManager it does nothing.
     */
    override val scrollLeft: (Unit) -> (RecyclerView) -> Unit = {
        {
            (it.layoutManager as? CarouselLayoutManager)?.let { lm -> lm.smoothScrollToPosition((lm.currentPosition + 1) % Int.MAX_VALUE) }
        }
    }

    override val toolbarTransformation = ToolbarTransformationPresenter()

    override val visibility = VisibilityPresenter()

    override val collapsingEffect by lazy { CollapsingAnimationPresenter(context) }

}
