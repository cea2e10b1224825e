/*
 * Hosts the dashboard's tabbed UI: a pager whose adapter owns one child router per tab, a bottom
 * navigation bar kept in step with it, and bindings to the view model. At launch the start tab
 * comes from remote config. Back presses run a fixed cascade over the tab routers before an exit
 * dialog is requested. A listener on the game router, attached once that router exists, hides the
 * tab bar during games.
 */
package com.dradario.karaoke.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.adapters.DashboardPagerAdapter
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.dashboard.feed.view.transition.IScreenTransitionObserver
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen
import com.dradario.karaoke.dashboard.songbook.SongbookContract
import com.dradario.karaoke.features.showGames
import com.dradario.karaoke.features.startTab
import com.dradario.karaoke.game.SingNGuessContract
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartContract
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen
import com.dradario.karaoke.moreapps.MoreAppsScreen
import com.dradario.karaoke.profile.ProfileContract
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.NoScrolledViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Interval in milliseconds between checks for the game tab router in awaitGameRouter.
 */
private const val DASHBOARD_CONTROLLER_CHANGE_LISTENER_DELAY_MS = 10L

class DashboardScreen(bundle: Bundle? = null) : DashboardContract.View(bundle),
    BottomNavigationView.OnNavigationItemSelectedListener,
    IScreenTransitionObserver,
    HasControllerInjector, ExitDialogHandler {

    override val screenName: String? = null

    @Inject lateinit var presenters: DashboardContract.Presenters
    @Inject lateinit var tabBarHandler: TabBarHandler

    @Inject lateinit var analyst: IAnalyst

    @Inject lateinit var backPressedHandler: BackPressedHandler

    @Inject lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    @Inject lateinit var configHelper: ConfigHelper

    /**
     * Child controllers find their injector by walking up their parents, so any controller hosted
     * under this screen is injected through childrenInjector.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    /**
     * Starts false; the view model combines it with back presses so that presses during a
     * transition are ignored.
     */
    private val screenTransition: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    override val viewId: Int = R.layout.screen_dashboard

    override val statusBarColor = R.color.colorPrimaryDark

    val adapter: DashboardPagerAdapter = DashboardPagerAdapter(this)

    private val gameRouter: Router?
        get() = getRouterForDashboardTab(DashboardTabs.GAME)
    private val songbookRouter: Router?
        get() = getRouterForDashboardTab(DashboardTabs.SONGBOOK)
    private val profileRouter: Router?
        get() = getRouterForDashboardTab(DashboardTabs.PROFILE)
    private val voiceGameRouter: Router?
        get() = getRouterForDashboardTab(DashboardTabs.VOICE_GAME)

    internal val dashboardControllerChangeListener = DashboardControllerChangeListener()
    internal val menuItemSelectionListener = MenuItemSelectionListener(this)

    private val gameRouterHandler = Handler(Looper.getMainLooper())
    private var pendingGameRouterWait: Runnable? = null

    /**
     * Returns every subscription that must be disposed with the view: the exit dialog presenter
     * feed, the transition relay piped into the view model, and the back-press cascade.
     */
    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            viewModel
                .exitDialogVisibility
                .observeOnUI()
                .safetySubscribe {
                    presenters.exitDialog(it)
                },
            screenTransition.subscribe(viewModel.screenTransition)
        ) + bindBackPressedEvents()
    }

    /**
     * Handles back in a fixed order. The songbook always pops to root first. A voice game stack
     * not rooted at its start screen swallows the event. A game stack deeper than one entry starts
     * the game-exit flow. The profile tab swallows the event. Otherwise the exit dialog is
     * requested, unless the songbook pop already consumed the press. For example, with a filter
     * screen pushed on the songbook, popToRoot returns true and no dialog is requested.
     */
    private fun bindBackPressedEvents() =
        backPressedHandler.backPressedEvents.safetySubscribe {
            val wasBackstacksPopped = songbookRouter?.popToRoot() ?: false
            voiceGameRouter?.let {
                // An empty voice game backstack gives null, which also fails the check and returns
                // early.
                if (it.backstack.firstOrNull()?.controller !is VoiceGameStartScreen) return@safetySubscribe
            }

            gameRouter?.let {
                if (it.backstackSize > 1) {
                    viewModel.gameBackButtonClicks.accept(it)
                    return@safetySubscribe
                }
            }

            // Compared with the PROFILE ordinal, so back does nothing while that page is the last
            // one selected.
            if (menuItemSelectionListener.prevSelectedPage == DashboardTabs.PROFILE.ordinal) {
                return@safetySubscribe
            }
            if (!wasBackstacksPopped) {
                viewModel.backButtonClicks.accept()
            }
        }

    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp).apply {
            this.adapter = this@DashboardScreen.adapter
            // A page limit equal to the page count keeps every tab's page alive, so each tab's
            // router and backstack survive tab switches.
            this.offscreenPageLimit = this@DashboardScreen.adapter.count
            addOnPageChangeListener(menuItemSelectionListener)
        }
        view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
            .setOnNavigationItemSelectedListener(this)
    }

    override fun postInject(view: View) {
        super.postInject(view)

        // When the first showGames value is disabled, the game item is removed and the songbook is
        // opened via post, after the bar's pending layout. An enabled value is dropped here and
        // handled in onAttach.
        configHelper.showGames.firstOrError().filter { !it.enabled }.observeOnUI()
            .safetySubscribe {
                view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)
                    .apply {
                        menu.removeItem(R.id.dashboard_navigation_game)
                        post {
                            openTabAtLaunch(
                                view
                                , DashboardTabs.SONGBOOK
                            )
                        }
                    }
            }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A negative prevSelectedPage means no page has been selected yet, so this is the first
        // attach and the start tab must be chosen.
        if (menuItemSelectionListener.prevSelectedPage < 0) {
            // The remote start tab is read only when games are enabled. It is 1-based, so a value
            // of 2 maps to ordinal 1. Any error falls back to the songbook. When games are
            // disabled the chain completes empty and leaves the launch tab to postInject.
            configHelper.showGames
                .firstOrError()
                .filter { it.enabled }
                .flatMapObservable { configHelper.startTab }
                .firstOrError()
                .observeOnUI()
                .map { it.tab - 1 }
                .doOnError { openTabAtLaunch(view, DashboardTabs.SONGBOOK) }
                .safetySubscribe {
                    openTabAtLaunch(view, DashboardTabs.fromOrdinal(it))
                }
        } else {
            logSelectedTab(getScreen(menuItemSelectionListener.prevSelectedPage))
        }

        // Paired with the removal in onDetach, so the game router holds this listener only while
        // the screen is attached.
        attachDashboardControllerChangeListener()
    }

    override fun onDestroyView(view: View) {
        // Unregisters before super, so the listener is not left registered on the destroyed pager.
        view.findViewById<ViewPager>(R.id.dashboardVp)?.removeOnPageChangeListener(menuItemSelectionListener)
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        detachDashboardControllerChangeListener()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Leaving for another tab resets the songbook to its root, but only when something is
        // pushed over it.
        songbookRouter?.takeIf { it.backstackSize > 1 }?.popToRoot()
        // When the page changes, menuItemSelectionListener is notified through the page-change
        // listener registered in initViews.
        view?.findViewById<NoScrolledViewPager>(R.id.dashboardVp)?.currentItem = DashboardTabs.fromItemId(item.itemId).ordinal
        ((activity) as DashboardActivity).resetAnimation()
        return true
    }

    private fun openTabAtLaunch(view: View, tab: DashboardTabs) {
        view.findViewById<NoScrolledViewPager>(R.id.dashboardVp).currentItem = tab.ordinal
        view.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV).selectedItemId = tab.menuItemId
        // Called directly because ViewPager reports onPageSelected only when the page changes, so
        // launching on the already-current page would otherwise skip the listener.
        menuItemSelectionListener.onPageSelected(tab.ordinal)
    }

    private fun getRouterForDashboardTab(tab: DashboardTabs): Router? {
        return adapter.getRouter(tab.ordinal)
    }

    internal fun getScreen(position: Int): Controller {
        return adapter.getScreenFor(position)
    }

    private fun notifyCurrentScreenVisibility(isHiddenByDialog: Boolean): Boolean {
        val currentItem = view?.findViewById<NoScrolledViewPager>(R.id.dashboardVp)?.currentItem
        val currentScreen = if (currentItem != null) adapter.getScreenFor(currentItem) else null

        if (currentScreen is PagerItemChangeObs && currentScreen.isAttached) {
            if (isHiddenByDialog) currentScreen.onItemHidden() else currentScreen.onItemShown()
        }

        return isHiddenByDialog
    }

    override fun onTransitionStarted() {
        screenTransition.accept(true)
    }

    override fun onTransitionEnded() {
        screenTransition.accept(false)
    }

    /**
     * Goes through backButtonClicks, so the request gets the same transition gating as a real back
     * press.
     */
    override fun showExitDialog() = viewModel.backButtonClicks.accept()

    fun openTab(tab: DashboardTabs) {
        // Setting selectedItemId makes the bar call onNavigationItemSelected, which moves the
        // pager.
        view?.findViewById<BottomNavigationView>(R.id.dashboardNavigationBNV)?.selectedItemId = tab.menuItemId
    }

    internal fun logSelectedTab(screen: Controller) = viewModel.onTabSelected(screen.screenName())

    private fun attachDashboardControllerChangeListener() {
        awaitGameRouter { it.addChangeListener(dashboardControllerChangeListener) }
    }

    private fun detachDashboardControllerChangeListener() {
        awaitGameRouter { it.removeChangeListener(dashboardControllerChangeListener) }
    }

    // Polls on the main thread until the game tab router exists, then runs the block with it.
    private inline fun awaitGameRouter(crossinline block: (Router) -> Unit) {
        // Polls every 10 ms on the main thread, so the block runs on the UI thread.
        // A new attach or detach replaces any wait still pending.
        pendingGameRouterWait?.let { gameRouterHandler.removeCallbacks(it) }
        // The first check runs synchronously in the caller, so an existing router gets the block
        // with no delay.
        val poll = object : Runnable {
            override fun run() {
                val router = gameRouter
                if (router == null) {
                    gameRouterHandler.postDelayed(this, DASHBOARD_CONTROLLER_CHANGE_LISTENER_DELAY_MS)
                } else {
                    // Cleared before the block runs, so the field only ever names a wait still in
                    // progress.
                    pendingGameRouterWait = null
                    block(router)
                }
            }
        }
        pendingGameRouterWait = poll
        poll.run()
    }

    fun openFilterScreen(imageUrl: String, query: String) {
        songbookRouter?.pushController(RouterTransaction.with(FilteredCategoryScreen(imageUrl, query)))
    }

    /**
     * Maps the tab root screens to analytics names; any other controller throws
     * IllegalArgumentException.
     */
    private fun Controller.screenName() = when (this) {
        is SingNGuessContract.View -> "game"
        is VoiceGameStartContract.View -> "flying_ball"
        is SongbookContract.View -> "songbook"
        is ProfileContract.View -> "profile"
        is MoreAppsScreen -> "moreapps"
        else -> throw IllegalArgumentException("No screen name for this screen: ${this.javaClass.simpleName}")
    }

    /**
     * Registered only on the game router. At the start of each change it hides the tab bar for a
     * game screen and shows it for any other screen.
     */
    inner class DashboardControllerChangeListener : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            if (to is BaseGameScreen<*>) {
                // A null config skips the view model report, but the tab bar is still hidden.
                val config = to.gameCompleteConfig
                if (config != null) {
                    viewModel.onGameScreenOpen.accept(config)
                }
                tabBarHandler.hideTabBar()
            } else {
                tabBarHandler.showTabBar()
            }
        }

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) = Unit
    }

}
