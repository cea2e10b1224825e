/*
 * Drives the songbook screen. It links tabs to a view pager, sets up a carousel of featured items
 * and a toolbar, then ties view-model streams to view setters through reactive subscriptions.
 * onViewInflated runs one-time view setup. createSubscriptions maps each view-model observable
 * through an injected presenter function and hands it to a provider object, which resolves the
 * view setter that receives the result. Events flow back the other way as well: app-bar offsets,
 * carousel snap positions and clicks go to the view model. injectDependencies reads testLayout, so
 * onViewInflated must have assigned it first.
 */
package com.dradario.karaoke.dashboard.songbook

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bluelinelabs.conductor.Controller
import com.controller.inject.ControllerInjectorProvider
import com.dradario.karaoke.AppResources.ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.di.PositionConsumer
import com.dradario.karaoke.extensions.actionWith
import com.dradario.karaoke.extensions.bindObservable
import com.dradario.karaoke.views.FloaterTabLayoutBehavior
import com.jakewharton.rxbinding2.support.design.widget.RxAppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.reflect.KFunction

/**
 * Implements ControllerInjectorProvider so that child controllers are injected through
 * childrenInjector rather than the activity-level injector.
 */
internal class SongbookController : SongbookContract.SongbookController, ControllerInjectorProvider {

    /**
     * Backs getScreenName; nothing in this class writes it.
     */
    private var screenName: String? = null

    /**
     * attachFloater reads both testLayout (a lateinit) and the injected scrollListener. It runs
     * only after super.injectDependencies() returns, and throws if testLayout was not yet
     * assigned.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        attachFloater(testLayout)
    }

    /**
     * Conductor recreates controllers from their arguments, so the no-argument form forwards an
     * empty Bundle to the same superclass constructor.
     */
    constructor() : super(Bundle())

    constructor(bundle: Bundle) : super(bundle)

    @LayoutRes override fun getLayoutId(): Int = R.layout.screen_songbook

    @Inject lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    @Inject lateinit var presenters: SongbookContract.ViewTransformers
    @Inject lateinit var scrollListener: PositionConsumer

    override fun controllerInjector(): AndroidInjector<Controller> = childrenInjector

    override fun getScreenName(): String? = screenName

    /**
     * Exposes this instance as the contract's controller.
     */
    override val controller: SongbookController = this

    override fun onViewInflated(view: View) {
        // Links tab titles and selection to the pager's pages.
        view.findViewById<TabLayout>(ViewIds.songbookTabs).setupWithViewPager(view.findViewById(ViewIds.songbookVp))

        // This second listener switches pages without a smooth-scroll animation when a tab is
        // tapped.
        view.findViewById<TabLayout>(ViewIds.songbookTabs).addOnTabSelectedListener(
                TabPageSelectedListener(view.findViewById(ViewIds.songbookVp))
        )
        // Kept for attachFloater, which replaces this view's CoordinatorLayout behavior.
        testLayout = view.findViewById<FrameLayout>(ViewIds.songbookTestLayout)

        val fiRv = view.findViewById<RecyclerView>(ViewIds.featuredItemsRv)
        setupCarousel(fiRv)

        // The cast needs the hosting activity to be an AppCompatActivity; any other host throws
        // ClassCastException. The toolbar becomes the action bar with its title hidden.
        with(activity as AppCompatActivity) {
            val tb = view.findViewById<Toolbar>(ViewIds.songbookToolbar)
            setSupportActionBar(tb)

            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun createSubscriptions(view: View): List<Disposable> {
        // Reduces each app-bar offset to a fully-collapsed flag. With a scroll range of 300,
        // offsets 0, -150 and -300 give false, false, true. distinctUntilChanged then passes only
        // false and true, so the adapter binder runs only when the state flips.
        val scrollFisAdaptersSource = RxAppBarLayout
                .offsetChanges(view.findViewById(ViewIds.songbookAppBar))
                .map(OffsetCollapsedPredicate(view))
                .distinctUntilChanged()
                .map(presenters.adapterBinder())
                .subscribe(view.findViewById<RelativeLayout>(ViewIds.songbookTbContent)::actionWith)

        val showProgressFlow = view.bindObservable(
                ProgressBarProvider,
                viewModel.progressVisibility
                        .map(presenters.visibility)
        )

        val disableScrollFlow = view.bindObservable(
                ContentLayoutProvider,
                viewModel.contentVisibility
                        .map(presenters.visibility)
        )

        // Categories are copied into a List before presenters.songTags turns them into the pager
        // adapter.
        val tabsFlow = view.bindObservable(
                ViewPagerProvider,
                viewModel.songCategories
                        .map { it.toList() }
                        .flatMap(presenters.songTags)
        )

        val fiFlow = view.bindObservable(
                FeaturedRecyclerProvider,
                viewModel
                        .featuredItems
                        .observe()
                        .flatMap(presenters.featuredList)
        )

        val fiScrollFlow = view.bindObservable(
                FeaturedRecyclerActionProvider,
                viewModel
                        .offsetChangedObservable
                        .map(presenters.collapsingEffect)
        )

        val fiScrollListenersFlow = view.bindObservable(
                FeaturedRecyclerScrollProvider,
                viewModel
                        .scrollFeatureItems
                        .map(presenters.scrollLeft)
        )

        val retryFlow = view.bindObservable(
                NoInternetViewProvider,
                viewModel.noInternetVisibility
                        .map(presenters.visibility)
        )

        // Carousel snap positions, already de-duplicated by ScrollOffsetListener, are pushed into
        // the view model.
        val fiScrollSource = scrollPositions(view.findViewById(ViewIds.featuredItemsRv))
                .subscribe(viewModel.scrollPositionConsumer()::accept)

        // Unlike the collapsed-flag stream above, this one forwards every raw offset to the view
        // model.
        val scrollCollapsedPublisher = view.findViewById<AppBarLayout>(ViewIds.songbookAppBar)
                .let(RxAppBarLayout::offsetChanges)
                .subscribe(viewModel.observeScrollPosition()::onNext)

        // Each retry tap is reduced to Unit and passed to the visibility consumer.
        val retrySource = view.findViewById<Button>(ViewIds.noInternetRetryBt)
                .let { RxView.clicks(it).map { Unit } }
                .subscribe(viewModel.visibilityConsumer()::accept)

        // Tapping the toolbar content asks the view model to scroll the featured list back to its
        // start.
        val scrollTopSource = view.findViewById<RelativeLayout>(ViewIds.songbookTbContent)
                .let { RxView.clicks(it).map { Unit } }
                .subscribe(viewModel.observeScrollToStart()::onNext)

        // All twelve subscriptions are returned together in one list.
        return listOf(
                scrollFisAdaptersSource,
                showProgressFlow,
                disableScrollFlow,
                tabsFlow,
                fiFlow,
                fiScrollFlow,
                fiScrollListenersFlow,
                retryFlow,
                fiScrollSource,
                scrollCollapsedPublisher,
                retrySource,
                scrollTopSource
        )

    }

    private fun setupCarousel(view: RecyclerView) {
        // ScrollOffsetListener reads snap positions from this manager, so replacing it stops
        // position events.
        val carouselLayoutManager = CarouselLayoutManager(requireContext())
        view.layoutManager = carouselLayoutManager
        view.setHasFixedSize(true)
    }

    internal lateinit var testLayout: View

    /**
     * The cast requires testLayout's parent to be a CoordinatorLayout; otherwise it throws
     * ClassCastException.
     */
    private fun attachFloater(view: View) {
        (view.layoutParams as CoordinatorLayout.LayoutParams).behavior = FloaterTabLayoutBehavior(
                scrollListener
        )
    }

    private fun scrollPositions(view: RecyclerView): Observable<Int> {
        // hide() exposes only the Observable side, so subscribers cannot push positions into the
        // subject.
        val positionSubject = PublishSubject.create<Int>()

        view.addOnScrollListener(
                ScrollOffsetListener(positionSubject)
        )
        return positionSubject.hide()
    }

    private class TabPageSelectedListener(
            private val pager: ViewPager
    ) : TabLayout.OnTabSelectedListener {

        /**
         * Reselecting the current tab does nothing.
         */
        override fun onTabReselected(tab: TabLayout.Tab) = Unit

        override fun onTabSelected(tab: TabLayout.Tab) {
            pager.setCurrentItem(tab.position, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    private class OffsetCollapsedPredicate(
            private val view: View
    ) : Function<Int, Boolean> {

        /**
         * Offsets run from 0 (expanded) down to -totalScrollRange. The bar counts as collapsed
         * only at the exact end: with a range of 300, -300 is true and -299 is false.
         */
        override fun apply(offset: Int): Boolean = -offset == view
                .findViewById<AppBarLayout>(ViewIds.songbookAppBar)
                .totalScrollRange
    }

    internal class ScrollOffsetListener(private val subject: PublishSubject<Int>) : RecyclerView.OnScrollListener() {
        /**
         * Last emitted snap position; it starts null, so the first snap position is always
         * emitted.
         */
        private var lastPosition: Int? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // If the layout manager is not a CarouselLayoutManager, position is null and nothing
            // is emitted.
            val position = (recyclerView.layoutManager as? CarouselLayoutManager)?.getSnapPosition()
            // Repeated scroll callbacks at one snap position emit once. Snaps 0, 0, 1, 1, 2 emit
            // 0, 1, 2.
            if (position != null && (lastPosition == null || position != lastPosition)) {
                lastPosition = position
                subject.onNext(position)
            }
        }
    }

    /**
     * Each provider maps the root view to a setter bound to one child view. findViewById runs on
     * every invoke, so the setter targets whichever view is currently inflated.
     */
    private object ProgressBarProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<ProgressBar>(ViewIds.songbookPb)::setVisibility
        }
    }

    private object NoInternetViewProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<View>(ViewIds.songbookNoInternet)::setVisibility
        }
    }

    private object ContentLayoutProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<CoordinatorLayout>(ViewIds.songbookContent)::setVisibility
        }
    }

    private object ViewPagerProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<ViewPager>(ViewIds.songbookVp)::setAdapter
        }
    }

    private object FeaturedRecyclerProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<RecyclerView>(ViewIds.featuredItemsRv)::setAdapter
        }
    }

    /**
     * Resolves to the same actionWith on the featured list as FeaturedRecyclerScrollProvider; the
     * two differ only in which stream feeds them.
     */
    private object FeaturedRecyclerActionProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<RecyclerView>(ViewIds.featuredItemsRv)::actionWith
        }
    }

    /**
     * Receives the scroll-left actions built from scrollFeatureItems.
     */
    private object FeaturedRecyclerScrollProvider : (View) -> KFunction<Unit> {

        override fun invoke(view: View): KFunction<Unit> {
            return view.findViewById<RecyclerView>(ViewIds.featuredItemsRv)::actionWith
        }
    }
}
