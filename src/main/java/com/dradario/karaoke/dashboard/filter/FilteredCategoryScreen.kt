/*
 * Shows a header image and a song list filtered by tags, both read from the arguments Bundle. The
 * secondary constructor stores the image URL and the tag string under the companion keys, and the
 * getters read them back with an empty-string default. bindToVM turns each viewModel.songList
 * emission into a RecyclerView adapter through presenters.songList, and sends item clicks from
 * clicksObs into viewModel.itemClicks. initViews makes the toolbar the action bar with an up
 * button and loads the image with Glide.
 */
package com.dradario.karaoke.dashboard.filter

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.EMPTY
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.screen_filtered_categories.view.*
import timber.log.Timber

class FilteredCategoryScreen(args: Bundle? = null) : FilteredCategoryContract.View(args) {
    constructor(imageUrl: String, tags: String) : this(Bundle().apply {
        putString(IMAGE_URL_KEY, imageUrl)
        putString(TAGS_KEY, tags)
    })

    @Inject
    lateinit var presenters: FilteredCategoryContract.Presenters

    override val screenName: String? = null
    override val viewId = R.layout.screen_filtered_categories
    override val clicksObs: Relay<Int> = PublishRelay.create<Int>()

    /**
     * Returns an empty string when the key is missing. For tags, a missing or empty string makes
     * categories a list with one empty entry, because splitting "" gives [""]. For example, "rock,
     * pop" gives ["rock", "pop"].
     */
    private val imageUrl: String
        get() = args.getString(IMAGE_URL_KEY, String.EMPTY)

    // Comma-separated tags with all spaces stripped
    val categories: List<String>
        get() = args.getString(TAGS_KEY, String.EMPTY).replace(" ", "").split(",")

    /**
     * This is needed so that taps on the toolbar home arrow reach onOptionsItemSelected.
     */
    init {
        setHasOptionsMenu(true)
    }

    /**
     * flatMap maps each emitted list through presenters.songList, and each result replaces the
     * RecyclerView's adapter.
     */
    override fun bindToVM(view: android.view.View): List<Disposable> {
        val renderingHandler = viewModel.songList.flatMap(presenters.songList)
                .subscribe(view.filteredCategoriesRv::setAdapter)

        // clicksObs is the same relay that the module passes to the presenters, so adapter clicks
        // come here, are logged, and go on to the view model.
        val clicksObserver = clicksObs.doOnNext {
            Timber.d("item clicked")
        }.subscribe(viewModel.itemClicks)

        return listOf(renderingHandler, clicksObserver)
    }

    override fun initViews(view: android.view.View) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompactActivity = activity as AppCompatActivity

        appCompactActivity.setSupportActionBar(view.filteredCategoriesTb)
        appCompactActivity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().fitCenter().placeholder(R.color.featured_placeholder))
                .into(view.filteredCategoriesIv)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as a back press. Every item, home included, still goes to super for
        // the return value.
        if (item.itemId == android.R.id.home) {
            activity!!.onBackPressed()
        } else Timber.d("unresolved item")
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * These keys link the secondary constructor to the getters.
         */
        const val IMAGE_URL_KEY = "ImageUrl.Key"
        const val TAGS_KEY = "CategoriesTags.Key"
    }
}
