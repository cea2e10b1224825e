/*
 * Conductor screen for the songbook that wires its layout to the view model's streams through the
 * injected presenters. initViews sets up the tabs, pager, carousel layout manager and action bar,
 * and stores testLayout. onInject then attaches a FloaterTabLayoutBehavior to that stored view, so
 * it relies on initViews having run first. bindToVM returns one disposable per binding. View-model
 * outputs drive visibility, adapters and carousel scrolling. App bar offsets, carousel position
 * changes and clicks flow back into the view model.
 */
package com.dradario.karaoke.dashboard.songbook

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.di.CoordinatorListener
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.songbook.adapters.FeaturedItemsAdapter
import com.dradario.karaoke.extensions.actionWith
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.views.FloaterTabLayoutBehavior
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.design.widget.RxAppBarLayout
import com.jakewharton.rxbinding2.support.design.widget.offsetChanges
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.screen_songbook.view.*
import javax.inject.Inject

/**
 * Multiplier for the first carousel jump: with 5 real items, the first inflate scrolls to position
 * 500, far from either end, so the user can scroll both ways.
 */
private const val CAROUSEL_ITEMS_OFFSET = 100

class SongbookScreen(bundle: Bundle? = null) : SongbookContract.View(bundle), HasControllerInjector {

    override val screenName: String? = null
    /**
     * The screen passes itself as hostScreen, which the songTags presenter uses to build the pager
     * adapter.
     */
    override val hostScreen: SongbookScreen = this

    override val viewId = R.layout.screen_songbook

    @Inject
    lateinit var presenters: SongbookContract.Presenters

    @Inject
    lateinit var scrollListener: CoordinatorListener

    @Inject
    lateinit var songRouter: SongRouter

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var analyst: IAnalyst

    /**
     * Assigned in initViews and read in onInject. Reading it before initViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testLayout: View
    override fun bindToVM(view: View): List<Disposable> {
        // The toolbar flag is true only when the app bar is fully collapsed, for example offset
        // -300 with totalScrollRange 300. distinctUntilChanged runs the toolbar presenter only
        // when that state flips, not on every pixel.
        return listOf(
                //Toolbar expand behavior
                RxAppBarLayout.offsetChanges(view.songbookAppBar)
                        .map { -it == view.songbookAppBar.totalScrollRange }
                        .distinctUntilChanged()
                        .map(presenters.toolbarTransformation)
                        .subscribe(view.songbookTbContent::actionWith),

                //Progress bar show-hide
                view.bind({ songbookPb::setVisibility },
                        viewModel.progressVisibility
                                .map(presenters.visibility)),

                //Content show-hide
                view.bind({ songbookContent::setVisibility },
                        viewModel.contentVisibility
                                .map(presenters.visibility)),

                view.bind({ songbookVp::setAdapter },
                        viewModel.songCategories
                                .map { it.toList() }
                                .flatMap { presenters.songTags(this, it) }),

                view.bind({ featuredItemsRv::actionWith },
                        viewModel.offsetChangedObserver
                                .map(presenters.collapsingEffect)),

                view.bind({ featuredItemsRv::actionWith },
                        viewModel.scrollFeatureItems
                                .map(presenters.scrollLeft)),

                //No internet show-hide
                viewModel.noInternetVisibility
                        .safetySubscribe(view.songbookNoInternet.visibility()),

                view.featuredItemsRv.itemSelections()
                        .subscribe(viewModel.featuredPageObs),

                view.songbookAppBar.offsetChanges()
                        .subscribe(viewModel.scrollObserver::onNext),

                //No internet retry button click
                view.noInternetRetryBt.clicks()
                        .subscribe(viewModel.noInternetRetryClicks),

                view.songbookTbContent.clicks()
                        .subscribe(viewModel.searchClick::onNext),

                view.bind({ featuredItemsRv::setAdapter },
                        viewModel.featuredItems
                                .observeOnUI()
                                .flatMap { presenters.featuredList(this, it) }
                                .doOnNext {
                                    // Each new featured adapter gets a first-inflate hook. It
                                    // signals onFeaturedItemReady, which the view model turns into
                                    // centering, and then jumps to realItemCount *
                                    // CAROUSEL_ITEMS_OFFSET. Adapters of any other type get no
                                    // hook.
                                    val featuredAdapter = it as? FeaturedItemsAdapter
                                    if (featuredAdapter != null) featuredAdapter.onFirstInflateListener = {
                                        viewModel.onFeaturedItemReady.accept()
                                        view.featuredItemsRv.scrollToPosition(featuredAdapter.realItemCount * CAROUSEL_ITEMS_OFFSET)
                                    }
                                }),

                viewModel.featuredItems
                        .observeOnUI()
                        .subscribe {
                            // Each access to featuredItems builds a new chain, so this is a
                            // separate subscription from the adapter binding. On every emission it
                            // jumps to Int.MAX_VALUE / 2.
                            view.featuredItemsRv.scrollToPosition(Int.MAX_VALUE / 2)
                        },

                viewModel.centerFeaturesList.subscribe {
                    // Centering happens only when the carousel uses a CarouselLayoutManager;
                    // otherwise the signal is ignored.
                    val layoutManager = view.featuredItemsRv.layoutManager as? CarouselLayoutManager
                    layoutManager?.keepSnapInCenter()
                })
    }

    // Emits the carousel's current position each time it changes while scrolling
    private fun RecyclerView.itemSelections(): Observable<Int> {
        // A PublishSubject does not replay, so positions reported before anyone subscribes are
        // lost.
        val subject = PublishSubject.create<Int>()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var prevPos: Int? = null

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // The position is null when the layout manager is not a CarouselLayoutManager, and
                // then nothing is emitted.
                val pos = (recyclerView.layoutManager as? CarouselLayoutManager)?.currentPosition
                pos?.let {
                    // Many onScrolled callbacks within the same item produce one emission, because
                    // only a changed position is emitted.
                    if (prevPos == null || pos != prevPos) {
                        prevPos = pos
                        subject.onNext(pos)
                    }
                }
            }
        })
        return subject.hide()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            // scrollLeft, itemSelections and centering all need this layout manager and do nothing
            // with any other.
            layoutManager = CarouselLayoutManager(this@SongbookScreen.context)
            // Tells RecyclerView that adapter content changes do not alter its own size, so it can
            // skip a full relayout.
            setHasFixedSize(true)
        }
    }


    private fun initTabLayoutBehavior(view: View) {
        // The cast throws ClassCastException unless the view's parent is a CoordinatorLayout.
        val tabLayoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        tabLayoutParams.behavior = FloaterTabLayoutBehavior(scrollListener)
    }

    /**
     * Child controllers take their dependencies from this injector.
     */
    override fun controllerInjector() = childrenInjector

    override fun initViews(view: View) {
        // Links the tabs to the pager's pages. The extra listener on the next line switches to the
        // selected page with smoothScroll off.
        view.songbookTabs.setupWithViewPager(view.songbookVp)
        view.songbookTabs.addOnTabSelectedListener(TabListenerWithoutAnimation(view.songbookVp))
        testLayout = view.songbookTestLayout
        setupRecyclerView(view.featuredItemsRv)
        (activity as AppCompatActivity).run {
            setSupportActionBar(view.songbookToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onInject() {
        super.onInject()
        // Runs after super.onInject and needs testLayout, which only initViews assigns.
        initTabLayoutBehavior(testLayout)
    }

    /**
     * Only onTabSelected acts; reselect and unselect are ignored.
     */
    private class TabListenerWithoutAnimation(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            viewPager.setCurrentItem(tab.position, false)
        }
    }
}
