/*
 * Acts as the presenter's view for the more-apps screen. The constructor wires the back button and
 * a snapping RecyclerView with a CyclicLayoutManager, and the lifecycle callbacks attach, detach
 * and first-resume the presenter. showApps installs a CardsAdapter and a scroll listener. When
 * scrolling settles, the central card's position is reduced modulo the app count and sent to the
 * presenter unless the circle indicator already shows it. Clicks are reduced the same way, and
 * showApp and updateSelector move the list and the indicator.
 */
package com.dradario.moreapps.android.cards

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dradario.moreapps.MoreAppsContract
import com.dradario.moreapps.android.AppsCardsViewCallbacks
import com.dradario.moreapps.android.R
import com.dradario.moreapps.android.view.CycledViewIndicator
import com.dradario.moreapps.android.view.CyclicLayoutManager
import com.dradario.moreapps.model.entity.AppModel

abstract class CardsDisplayer(
        private val rootView: View,
        private val activity: Activity,
        private val presenter: MoreAppsContract.Presenter,
        private val showBackButton: Boolean = true
) : MoreAppsContract.View, AppsCardsViewCallbacks {

    /**
     * Once scrolling stops, takes the middle of the fully visible items: first 10 and last 12 give
     * 11. The cast relies on the CyclicLayoutManager set in initUI.
     */
    private fun addScrollListener(recyclerApps: RecyclerView, itemsCount: Int) {
        recyclerApps.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = (recyclerView.layoutManager as CyclicLayoutManager)
                    val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                    val centralPosition = firstVisible + (lastVisible - firstVisible) / 2
                    informPresenterAboutScroll(centralPosition, itemsCount)
                }
            }
        })
    }

    /**
     * Adapter positions in the cyclic list grow past the data size: 12 with 5 items maps to 2.
     */
    private fun informPresenterAboutScroll(newPosition: Int, itemsCount: Int) {

        //because of unlimited RV scroll, we have to be sure that we're given position is in range
        val correctPosition = newPosition % itemsCount

        if (newPosition != RecyclerView.NO_POSITION) {

            //except situations when the same position was given to us
            val circleIndicator = rootView.findViewById<CycledViewIndicator>(R.id.circleIndicator)
            // Comparing with the indicator avoids a second onItemSelect when the settled card is
            // already selected, for example after showApp set it.
            if (circleIndicator.currentPosition != correctPosition) presenter.onItemSelect(correctPosition)
        }
    }

    private fun initUI() {

        rootView.apply {

            if (showBackButton) {
                findViewById<ImageButton>(R.id.ivBackButton).setOnClickListener {
                    presenter.onBackClick()
                }
            } else {
                findViewById<ImageButton>(R.id.ivBackButton).visibility = View.GONE
            }

            // The snap helper makes each fling come to rest on one card, so the idle-state centre
            // calculation points at a single item.
            PagerSnapHelper().attachToRecyclerView(findViewById(R.id.rvApps))

            findViewById<RecyclerView>(R.id.rvApps).layoutManager = CyclicLayoutManager(context)
        }
    }

    /**
     * initUI runs during construction, so rootView must already contain ivBackButton and rvApps
     * when this object is built.
     */
    init {
        initUI()
    }

    override fun hideBanner() {
        Log.d("CardsDisplayer", "hideBanner")
    }

    override fun onBackPressed() {
        presenter.onBackClick()
    }

    /**
     * Only the first resume notifies the presenter; later resumes do nothing here.
     */
    override fun onResume(firstTimeCalled: Boolean) {
        if (firstTimeCalled) presenter.onFirstResume(this)
    }

    /**
     * The presenter holds this view only between onStart and onStop.
     */
    override fun onStart() {
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView()
    }

    override fun setTitle(title: String) {
        rootView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * Also sets the indicator, so the idle-scroll check treats this index as already selected and
     * does not report it back.
     */
    override fun showApp(index: Int) {
        rootView.findViewById<RecyclerView>(R.id.rvApps).scrollToPosition(index)
        val circleIndicator = rootView.findViewById<CycledViewIndicator>(R.id.circleIndicator)
        circleIndicator.currentPosition = index
    }

    override fun showApps(apps: List<AppModel>) {

        // The Glide manager is tied to the activity, and one instance is shared by every card in
        // the new adapter.
        val requestManager = Glide.with(activity)
        val adapter = CardsAdapter(apps, requestManager)

        rootView.findViewById<CycledViewIndicator>(R.id.circleIndicator).setItemCount(apps.size)
        rootView.findViewById<RecyclerView>(R.id.rvApps).adapter = adapter
        addScrollListener(rootView.findViewById(R.id.rvApps), apps.size)

        adapter.itemClickListener = object : CardsAdapter.ItemClickListener {
            override fun onClick(position: Int) {
                //since we're cycling recycler we need to reformat position back
                //into the range of our source data
                val cycledPosition = position % apps.size
                // Position 7 in a list of 5 apps reports index 2.
                presenter.onItemClick(cycledPosition)
            }
        }
    }

    /**
     * Passes the sku straight to the presenter.
     */
    override fun showInApp(sku: String) {
        presenter.onInAppButtonClick(sku)
    }

    /**
     * Moves only the indicator and leaves the list where it is, unlike showApp.
     */
    override fun updateSelector(index: Int) {
        val circleIndicator = rootView.findViewById<CycledViewIndicator>(R.id.circleIndicator)
        circleIndicator.currentPosition = index
    }
}
