/*
 * Hosts a dashboard of paged child controllers, where tapping the bottom navigation bar changes
 * the pager's page. A tab tap first unwinds the first page's router to its root, then sets the
 * pager's current item. The page change listener then tells the old page it is hidden and the new
 * page it is shown, and reports the new screen's name to the view model. The listener is a field,
 * so the selected position outlives view recreation, and onViewCreated replays the visible page.
 * Subscriptions send exit-dialog visibility to the dialog handler and the activity's back presses
 * into the view model.
 */
package com.dradario.karaoke.dashboard

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import android.view.MenuItem
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.controller.inject.ControllerInjectorProvider
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.dashboard.DashboardContract.BaseDashboardController
import com.dradario.karaoke.dashboard.DashboardContract.ExitDialogFactory
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesFragment
import com.dradario.karaoke.dashboard.mysongs.controller.MySongsController
import com.dradario.karaoke.dashboard.navigation.NavigationItem
import com.dradario.karaoke.dashboard.pager.DashboardPagerAdapter
import com.dradario.karaoke.dashboard.songbook.SongbookController
import com.dradario.karaoke.extensions.moreAppsFeature
import com.dradario.karaoke.extensions.observeOnUI
import com.dradario.karaoke.extensions.subscribeToSubject
import com.dradario.karaoke.moreapps.MoreAppsController
import com.dradario.karaoke.premium.controller.BasePremiumController
import com.dradario.karaoke.views.NoScrolledViewPager
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class DashboardController(args: Bundle? = null): BaseDashboardController(args),
        BottomNavigationView.OnNavigationItemSelectedListener, ControllerInjectorProvider {

    @Inject lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    @Inject lateinit var presenters: ExitDialogFactory
    @Inject lateinit var configHelper: ConfigHelper

    override fun controllerInjector() = childrenInjector

    private val pagerAdapter = DashboardPagerAdapter(this)
    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        // -1 means no page has been selected yet.
        var position = -1
            private set

        override fun onPageSelected(position: Int) {
            // Selecting the page that is already current does nothing, so the visibility callbacks
            // fire only once per change.
            if (this.position == position) return
            if (this.position >= 0) {
                val previous = controllerAt(this.position)
                // The old page is told it is hidden only while it is still attached.
                if (previous is PageVisibilityListener && previous.isAttached) previous.onPageHidden()
            }
            val current = controllerAt(position)
            if (current is PageVisibilityListener) current.onPageShown()
            this.position = position
            // This runs after the position is stored. It throws IllegalArgumentException if the
            // page's controller type has no entry in screenNameFor.
            onControllerShown(current)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    override val screenName: String? = null
    override val layoutId = R.layout.screen_dashboard

    override fun onViewInflated(view: View) {

        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp).apply {
            adapter = pagerAdapter
        }

        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp).apply {
            // The limit equals the page count, so every page stays alive off screen while other
            // tabs are shown.
            offscreenPageLimit = pagerAdapter.count
        }

        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp).addOnPageChangeListener(pageChangeListener)

        view.findViewById<BottomNavigationView>(R.id.dashboardNavigation)
                .setOnNavigationItemSelectedListener(this)
    }

    /**
     * Exit-dialog visibility is delivered on the UI thread to the dialog handler, and the
     * back-press subscription is added to the same list.
     */
    override fun createSubscriptions(view: View): List<Disposable> = listOf(
            viewModel.exitDialogVisibility
                    .observeOnUI()
                    .subscribeToSubject(presenters.dialogHandler))
            .plus(backPressedEvents())

    override fun onDestroyView(view: View) {
        // The listener outlives the view, so it is removed here to avoid adding it twice when the
        // view is inflated again.
        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp)?.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        with(pageChangeListener) {
            // The pager does not report its initial page, so on first creation page 0 is selected
            // by hand. Later recreations only re-report the remembered page, without repeating the
            // visibility callbacks.
            if (position < 0) onPageSelected(0)
            else onControllerShown(controllerAt(position))
        }

        // Only the first emitted value is passed to the adapter's moreAppsData.
        configHelper.moreAppsFeature()
                .firstElement()
                .subscribe(pagerAdapter.moreAppsData)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every tab tap, even on another tab, pops page 0's router back to its root when more than
        // one controller is stacked.
        pagerAdapter.getRouter(0).let {
            if (it != null && it.backstackSize > 1) {
                it.popToRoot()
            }
        }

        view?.findViewById<NoScrolledViewPager>(R.id.dashboardVp)?.apply {
            // The NavigationItem ordinal is used as the page index, so the enum order must match
            // the adapter's page order.
            currentItem = NavigationItem.fromItemId(item.itemId).ordinal
        }

        (activity as DashboardActivity).resetAnimation()
        // Returning true lets the navigation bar show the item as selected.
        return true
    }

    /**
     * Setting selectedItemId calls onNavigationItemSelected, which switches the page.
     */
    fun selectTab(tab: NavigationItem) {
        view?.findViewById<BottomNavigationView>(R.id.dashboardNavigation)?.apply {
            selectedItemId = tab.viewId
        }
    }

    fun openImageSearch(imageUrl: String, query: String) {
        val filteredCategoriesFragment = FilteredCategoriesFragment(imageUrl, query)
        // The search screen is always pushed onto page 0's router. If that router is null, nothing
        // happens.
        pagerAdapter.getRouter(0)?.pushController(RouterTransaction.with(filteredCategoriesFragment))
    }

    /**
     * Each page controller type maps to a fixed screen name, and any other type throws.
     */
    private fun screenNameFor(controller: Controller): String = when (controller) {
        is SongbookController -> "songbook"
        is MySongsController -> "my_songs"
        is BasePremiumController -> "premium"
        is MoreAppsController -> "moreapps"
        else -> throw IllegalArgumentException("No screen name for this screen: ${controller.javaClass.simpleName}")
    }


    private fun controllerAt(i: Int): Controller {
        return pagerAdapter.getFragment(i)
    }

    /**
     * A premium page gets onAttached each time it becomes the visible page.
     */
    private fun onControllerShown(controller: Controller) {
            viewModel.setQuery(screenNameFor(controller))
            if (controller is BasePremiumController) {
                controller.onAttached()
            }
    }

    /**
     * This cast fails unless the host activity is a KaraokeActivity.
     */
    private fun backPressedEvents() =
            (activity as KaraokeActivity).backPressedEvents
                    .subscribeToSubject(viewModel.backButtonClicks)
}
