/*
 * Shows one category screen: a toolbar with an up button, a header image, and a list of songs. The
 * image URL and the tags come in through the argument Bundle. During the view's subscriptions, the
 * view model's songs are mapped through the injected AdapterProvider into adapters that are set on
 * the RecyclerView. Clicks pushed into the fragment's PublishSubject are forwarded to the view
 * model's click Observer. The `presenters` field is injected and must be set before the
 * subscriptions are created.
 */
package com.dradario.karaoke.dashboard.injection

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradario.karaoke.AppResources.ViewIds
import com.dradario.karaoke.R
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class FilteredCategoriesFragment(initArgs: Bundle? = null) : FilteredCategoriesContract.BasePresenter(initArgs) {

    /**
     * Stores both values under the companion keys; the `imageUrl` and `tags` getters read them
     * back from `args`.
     */
    constructor(imageUrl: String, tags: String) : this(Bundle().apply {
        putString(ImageUrlKey, imageUrl)
        putString(CategoriesTagsKey, tags)
    })

    companion object {

        private const val ImageUrlKey = "ImageUrl.Key"
        private const val CategoriesTagsKey = "CategoriesTags.Key"

    }

    private var subtitle: String? = null
    /**
     * Because this is a PublishSubject, clicks emitted before createSubscriptions has subscribed
     * are not replayed to the view model.
     */
    private val clickSubject = PublishSubject.create<Int>()

    @Inject
    lateinit var presenters: FilteredCategoriesContract.AdapterProvider

    init {
        // Without this call, the fragment would not receive the toolbar's up-button press in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun getScreenName(): String? = subtitle

    override fun getClickObservable(): PublishSubject<Int> = clickSubject

    /**
     * Title display is turned off and the up arrow turned on; Glide shows the placeholder colour
     * until the header image loads.
     */
    override fun onViewInflated(view: View) {
        val activity = activity() as AppCompatActivity
        activity.setSupportActionBar(view.findViewById(ViewIds.filteredCategoriesTb))
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        Glide.with(requireContext())
            .load(imageUrl)
            .apply(RequestOptions()
                .fitCenter()
                .placeholder(R.color.featured_placeholder))
            .into(view.findViewById<ImageView>(ViewIds.filteredCategoriesIv))
    }

    /**
     * Both disposables are returned so the base class can manage them; every new adapter replaces
     * the previous one on the RecyclerView.
     */
    override fun createSubscriptions(view: View): List<Disposable> {
        val adapters = viewModel.songs()
            .flatMap(presenters.adapterMapper())
            .subscribe(view.findViewById<RecyclerView>(ViewIds.filteredCategoriesRv)::setAdapter)

        val clickSubscription = clickSubject
            .doOnNext { Timber.d("item clicked") }
            .subscribe(viewModel.clicks()::onNext)

        return listOf(adapters, clickSubscription)
    }

    /**
     * Reads the argument with no default, so the URL must have been put into the Bundle.
     */
    private val imageUrl: String
        get() = args.getString(ImageUrlKey)

    // Comma-separated tags from the arguments, with spaces stripped.
    val tags: List<String>
        get() = args.getString(CategoriesTagsKey)
        .replace(" ", "")
        .split(",")

    override val layoutId = R.layout.screen_filtered_categories

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation is passed to the activity's back handling, and the event still goes on
            // to the superclass.
            android.R.id.home -> activity()!!.onBackPressed()
            else -> Timber.d("unresolved item")
        }
        return super.onOptionsItemSelected(item)
    }

}
