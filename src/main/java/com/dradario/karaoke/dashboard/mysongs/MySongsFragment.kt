/*
 * Shows the user's recordings in a RecyclerView and wires them to MySongsContract.ViewModel.
 * onViewInflated creates the adapter and finds the blur view. createSubscriptions then feeds
 * view-model streams into the adapter, the empty view, the dashboard progress view, the blur
 * animation and a dialog, and sends begin, item, delete and share clicks back. Page show and hide
 * events set progressRelay, which gates the blur animation.
 */
package com.dradario.karaoke.dashboard.mysongs

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.dradario.karaoke.Ids.ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.PageVisibilityListener
import com.dradario.karaoke.dashboard.mysongs.adapter.MySongsAdapter
import com.dradario.karaoke.extensions.bindObservable
import com.dradario.karaoke.extensions.subscribeWithLog
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.views.BlurAnimatedView
import com.dradario.karaoke.views.ErrorDialog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MySongsFragment : MySongsContract.BaseArgs, PageVisibilityListener {

    override val layoutId = R.layout.screen_mysongs
    override val screenName: String? = null

    @Inject
    lateinit var presenters: MySongsContract.VisibilityProvider
    /**
     * These subjects belong to the fragment, not the view: the adapter pushes into them, and
     * createSubscriptions forwards them to the view-model consumers.
     */
    private val deleteClicks = PublishSubject.create<Record>()
    private val itemClicks = PublishSubject.create<Record>()
    private val shareClicks = PublishSubject.create<Record>()
    private var adapter: MySongsAdapter? = null
    /**
     * Starts false. onPageShown sets it true and onPageHidden sets it false; it is read only while
     * the list is empty.
     */
    private val progressRelay = BehaviorRelay.createDefault(false)
    private var blurView: BlurAnimatedView? = null

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    override fun onViewInflated(view: View) {
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(ViewIds.mySongsToolbar))
        val adapter = MySongsAdapter(itemClicks, deleteClicks, shareClicks)
        this.adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.mySongsVp).adapter = adapter
        this.blurView = view.findViewById(ViewIds.mySongsBlurAnimatedView)
    }

    override fun createSubscriptions(view: View): List<Disposable> {
        val viewModel = viewModel as MySongsContract.ViewModel
        return listOf(
            viewModel.records.subscribe {
                // Before onViewInflated has created the adapter, the emitted records are dropped.
                adapter?.setRecords(it)
            },
            viewModel.emptyVisibility
                .map { presenters.getVisibilityFunction()(it) }
                .subscribe {
                    // The Boolean goes through the injected visibility function, so the empty view
                    // gets the resulting Int visibility.
                    view.findViewById<View>(ViewIds.mySongsEmptyView).visibility = it
                },
            viewModel.emptyVisibility
                .switchMap { if (it) progressRelay else Observable.just(false) }
                .subscribe {
                    // Animations run only if the list is empty and the page is shown. switchMap
                    // follows progressRelay while emptyVisibility is true and gives false
                    // otherwise. For example, empty with the page hidden yields false, so the
                    // animation stops.
                    if (it) blurView?.startAnimations() else blurView?.stopAnimations()
                },
            subscribeWithLog(viewModel.showNoLocalFileDialog
                .switchMap {
                    // Each event builds a new dialog. switchMap disposes the result stream of an
                    // earlier dialog, and the result is mapped to Unit and ignored.
                    val noLocalCallToAction =
                        ErrorDialog(requireContext())
                            .setMessage(R.string.my_songs_dialog_no_local_file_caption)
                            .setTitle(R.string.my_songs_dialog_no_local_file_text)
                    noLocalCallToAction.observeResult().map {  }
                }) {  },
            view.bindObservable({ view.rootView.findViewById<View>(ViewIds.dashboardProgress)::setVisibility },
                viewModel.progressVisibility
                    .map(presenters.getVisibilityFunction())
                ),
            view.findViewById<Button>(ViewIds.mySongsBegin)
                .clicks()
                .subscribe(viewModel.beginClick),
            deleteClicks.subscribe(viewModel.deleteClick),
            itemClicks.subscribe(viewModel.itemClick),
            shareClicks.subscribe(viewModel.shareClick)
        )
    }

    override fun onPageShown() {
        progressRelay.accept(true)
    }

    override fun onPageHidden() {
        progressRelay.accept(false)
        // view is null once the fragment has no view, and then the scroll reset is skipped.
        view?.run { findViewById<RecyclerView>(ViewIds.mySongsVp)?.scrollToPosition(0) }
        // Besides stopping the blur animation through progressRelay, hiding the page resets the
        // list to the first item and clears adapter state.
        adapter?.clearStates2()
    }
}
