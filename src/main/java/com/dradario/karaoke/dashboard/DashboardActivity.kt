/*
 * Hosts the main dashboard: it attaches a Conductor router to the content container, picks the
 * root screen (an intro game screen or DashboardScreen) once a use case reports whether the intro
 * song should play, and pushes further screens such as search, suggestions, playback and offline
 * onto that router. Activity results from performance and login flows are routed to analytics, the
 * suggestion check or the matching login provider. A NavViewAnimationController consumes scroll
 * deltas and slides the bottom navigation container in and out, resizing the content's bottom
 * margin to match. tabBarOffset, set from the measured bar height, is shared between layout setup
 * and every animation frame.
 */
package com.dradario.karaoke.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.internal.CallbackManagerImpl
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.advt.ads.AdsFacade
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.di.CoordinatorEventsEmitter
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.dashboard.offline.OfflineScreen
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen
import com.dradario.karaoke.dashboard.search.SearchScreen
import com.dradario.karaoke.dashboard.settings.SettingsScreen
import com.dradario.karaoke.dashboard.suggest.SuggestScreen
import com.dradario.karaoke.dashboard.suggest.usecase.ShouldShowSuggestedSongsUseCase
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase
import com.dradario.karaoke.dashboard.usecase.GetIntroSongUseCase
import com.dradario.karaoke.dashboard.usecase.ShouldShowIntroSongUseCase
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.game.getGameStartScreen
import com.dradario.karaoke.intro.IntroFinishHandler
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.localtrial.LocalTrialNavigationDelegate
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.profile.ProfileNavigator
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.services.RestartService
import com.dradario.karaoke.uploading.usecase.ReSynchronizeUseCase
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_dashboard.*
import kotlinx.android.synthetic.main.screen_dashboard.*
import javax.inject.Inject
import kotlin.math.abs

@Suppress("BooleanMethodIsAlwaysInverted")
class DashboardActivity : BasePurchaseActivity(),
    LocalTrialNavigationDelegate, TabBarHandler, DashboardSettingsHandler, ProfileNavigator,
    ExitDialogHandler, IntroFinishHandler {

    override val promoName: String? = null

    companion object {
        /**
         * Duration in milliseconds of each tab bar slide animation.
         */
        const val ANIMATION_DURATION = 500L
        /**
         * Bundle key under which openSuggestScreen hands the song to SuggestScreen.
         */
        const val SONG_KEY = "com.dradario.karaoke.dashboard.DashboardActivity.Song"
        /**
         * Fragment tag that lets openSettingsDialog find and remove an existing settings dialog
         * before adding it again.
         */
        const val PROFILE_MORE_TAG = "PROFILE_MORE"

        /**
         * Tag that lets showOfflineScreen skip a duplicate push and lets hideOfflineScreen find
         * the controller to pop.
         */
        const val TAG_OFFLINE_SCREEN = "offline_screen"

        /**
         * CLEAR_TOP together with SINGLE_TOP makes an existing dashboard come to the top, with the
         * activities above it removed, instead of a second copy being created.
         */
        fun open(context: Context) {
            val intent = Intent(context, DashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var specialOfferUseCase: ShowSpecialOfferUseCase

    @Inject
    lateinit var adsFacade: AdsFacade

    @Inject
    lateinit var enablePromoInterstitialInterceptorUseCase: EnablePromoInterstitialInterceptorUseCase

    @Inject
    lateinit var uploadingReSynchronizeUseCase: ReSynchronizeUseCase

    @Inject
    lateinit var performanceAnalytics: PerformanceAnalyticsContract

    /**
     * Lazy, so the settings screen is built on the first get() and the same instance is returned
     * after that.
     */
    @Inject
    lateinit var settingsScreen: Lazy<SettingsScreen>

    @Inject
    lateinit var viewModel: DashboardContract.ViewModel

    /**
     * Source of the scroll deltas that NavViewAnimationController consumes.
     */
    @Inject
    lateinit var scrollEventsEmitter: CoordinatorEventsEmitter

    @Inject
    lateinit var shouldShowSuggestedSongsUseCase: ShouldShowSuggestedSongsUseCase

    @Inject
    lateinit var shouldShowIntroSongUseCase: ShouldShowIntroSongUseCase

    @Inject
    lateinit var getIntroSongUseCase: GetIntroSongUseCase

    /**
     * Extra downward translation used when the measured bar is taller than nav_bar_height; it is
     * added to every animation frame so the excess part stays off screen.
     */
    private var tabBarOffset: Float = 0f
    private var navAnimationController: NavViewAnimationController? = null
    /**
     * Set only when DashboardScreen becomes the root, so tab, filter and exit-dialog calls are
     * dropped while it is null, for example while the intro screen is the root.
     */
    private var screen: DashboardScreen? = null

    /**
     * Login providers keyed by name; handleOnActivityResult looks up googleProvider and
     * facebookProvider, and a missing key makes the call a no-op.
     */
    @Inject
    lateinit var providers: Map<String, @JvmSuppressWildcards LoginProvider>

    override lateinit var router: Router
    /**
     * Last requested bar state, so repeated show or hide calls don't restart an animation that is
     * already heading there.
     */
    private var tabBarHidden: Boolean = false
    private var animationController: NavViewAnimationController? = null

    override val sourceScreenName: String
        get() = PremiumSource.PREMIUM.screenName

    override fun showExitDialog() {
        screen?.showExitDialog()
    }

    /**
     * The old fragment is removed and the new one added in the same transaction, so at most one
     * settings dialog is shown.
     */
    override fun openSettingsDialog() {
        resetAnimation()

        val transaction = supportFragmentManager.beginTransaction()

        val prev = supportFragmentManager.findFragmentByTag(PROFILE_MORE_TAG)

        if (prev != null) transaction.remove(prev)

        transaction.add(settingsScreen.get(), PROFILE_MORE_TAG)

        transaction.commit()
    }

    /**
     * Declared external, so its body comes from native code, and its library must be loaded for
     * the call in onExit to succeed.
     */
    private external fun releaseSuperpoweredAudioIO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // A restored instance is not resumed; the app is restarted instead
        if (savedInstanceState != null) {
            onExit()
            RestartService(this).restart()
            return
        }
        // An intent flagged as bringing an existing task to the front makes this instance finish
        // before any setup runs.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // savedInstanceState is always null here, because the restored case has already returned.
        init(savedInstanceState)
        // The promo interstitial interceptor stays on from here until onExit turns it off.
        enablePromoInterstitialInterceptorUseCase.execute(true)
    }

    override fun onExit() {
        super.onExit()
        enablePromoInterstitialInterceptorUseCase.execute(false)
        adsFacade.close()
        releaseSuperpoweredAudioIO()
    }

    override fun onResume() {
        super.onResume()
        // The use case gets this activity paired with false; a true result finishes the dashboard,
        // and adsFacade.resume still runs afterwards.
        if (specialOfferUseCase.execute(this to false)) finish()
        adsFacade.resume(this)
    }

    override fun onPause() {
        super.onPause()
        adsFacade.pause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        handleOnActivityResult(requestCode, data, resultCode)

        // A result with request code 65281 carries the performed song under BUNDLE_SONG; RESULT_OK
        // marks it as saved, which is reported to analytics and copied onto the song before the
        // suggest screen opens.
        if (requestCode == 65281 && data != null) {
            data.extras?.getParcelable<Song>("BUNDLE_SONG")?.let { song ->
                val saved = resultCode == RESULT_OK
                if (saved) performanceAnalytics.songSaved(song)
                // The suggest screen opens only when the use case emits true and the top of the
                // back stack is not already a SuggestScreen, so a second result can't stack a
                // second one.
                shouldShowSuggestedSongsUseCase.execute(song.info)
                    .observeOnUI()
                    .filter { it }
                    .filter {
                        // An empty or null back stack counts as having no SuggestScreen on top.
                        if (!this@DashboardActivity.router.backstack.isNullOrEmpty()) {
                            !(this@DashboardActivity.router.backstack.lastOrNull()?.controller
                                is SuggestScreen)
                        } else {
                            true
                        }
                    }
                    .safetySubscribe {
                        song.saved = saved
                        openSuggestScreen(song)
                    }
            }
        }
    }

    /**
     * Login results are routed by request code: 9001 goes to googleProvider, the Facebook SDK's
     * login request code goes to facebookProvider, and any other code is ignored here.
     */
    private fun handleOnActivityResult(requestCode: Int, data: Intent?, resultCode: Int) {
        when (requestCode) {
            9001 -> {
                providers["googleProvider"]?.handleLogin(data, resultCode = resultCode)
            }
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> {
                providers["facebookProvider"]?.handleLogin(data, requestCode, resultCode)
            }
        }
    }

    /**
     * The layout must be set before createRouter, because the router attaches to dashboardContent
     * from that layout; the root screen itself is chosen later, when shouldShowIntroSongUseCase
     * emits.
     */
    private fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_dashboard)
        createRouter(savedInstanceState)
        // Releases the app's promoLatch once, on the first true value from initialiseObs.
        interceptorsHelper.initialiseObs.filter { it }.firstElement()
            .safetySubscribe { (application as KaraokeApp).promoLatch.accept(Unit) }
        configHelper.resetEventFilter()
        shouldShowIntroSongUseCase.execute(Unit).observeOnUI().safetySubscribe {
            initRouter(it)
        }
        uploadingReSynchronizeUseCase.execute(Unit).safetySubscribe()
    }

    /**
     * Posted to the navigation view so it runs after layout, when the heights read by
     * checkNavBarHeight and the animations have been measured; the old controller is disposed
     * first so only one scroll subscription stays alive.
     */
    private fun initNavBarAnimation() {
        dashboardNavigationBNV?.post {
            navAnimationController?.dispose()
            navAnimationController = NavViewAnimationController(
                dashboardNavigationContainerCl,
                scrollEventsEmitter
            )
            checkNavBarHeight()
        }
    }

    private fun initRouter(introSongEnabled: Boolean) {
        fragmentManager.executePendingTransactions()
        // Does nothing when the router already has a root, so a repeated emission doesn't replace
        // the current screen.
        if (!router.hasRootController()) {
            // With the intro on, a game screen for the intro song becomes the root and screen
            // stays null until finishIntro; otherwise DashboardScreen becomes the root and is kept
            // in screen.
            val gameStartScreen: Screen = if (introSongEnabled) {
                getGameStartScreen(getIntroSongUseCase.execute(Unit))
            } else {
                DashboardScreen().also { screen = it }
            }
            router.setRoot(RouterTransaction.with(gameStartScreen))
            initNavBarAnimation()
        }
    }

    /**
     * Disposes the screen service and view model before finishing; onResume can also reach here
     * through the special offer check.
     */
    override fun finish() {
        screenService.dispose()
        viewModel.dispose()

        super.finish()
    }

    /**
     * Replaces the intro root with DashboardScreen, builds a new nav bar controller for it and
     * shows the tab bar.
     */
    override fun finishIntro() {
        appPreferencesService.setIntroShown()
        screen = DashboardScreen().also { router.setRoot(RouterTransaction.with(it)) }
        initNavBarAnimation()
        showTabBar()
    }

    override fun openGamesTab() = openTab(DashboardTabs.GAME)

    override fun openSongbookTab() = openTab(DashboardTabs.SONGBOOK)

    override fun openPlaybackScreen(record: Record) {
        resetAnimation()
        router.pushController(RouterTransaction.with(MySongsPlaybackScreen(record)))
    }

    override fun openLocalTrialStartScreen() {
        UpgradeStatusActivity.open(this, PremiumSource.LOCAL_TRIAL_START)
    }

    override fun onDestroy() {
        navAnimationController?.dispose()
        super.onDestroy()
    }

    /**
     * Nothing to do for these callbacks in the dashboard.
     */
    override fun completeLocalStartScreen() = Unit

    override fun closePremium() = Unit

    fun openSearchScreen() {
        resetAnimation()
        val screen = RouterTransaction.with(SearchScreen())
        router.pushController(screen)
    }

    fun openSuggestScreen(song: Song) {
        resetAnimation()
        val transaction = RouterTransaction.with(
            SuggestScreen(bundleOf(SONG_KEY to song))
        )
        router.pushController(transaction)
    }

    fun openFilterScreen(imageUrl: String, query: String) {
        resetAnimation()
        screen?.openFilterScreen(imageUrl, query)
    }

    fun openTab(dashboardTab: DashboardTabs) {
        resetAnimation()
        screen?.openTab(dashboardTab)
    }

    fun openUrl(url: String) {
        resetAnimation()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Delegates to animationController when one is set and does nothing otherwise.
     */
    fun resetAnimation() {
        animationController?.reset()
    }

    fun showOfflineScreen() {
        resetAnimation()
        // Pushes the offline screen only when no controller with its tag is in the router, so
        // repeated offline events don't stack copies.
        if (router.getControllerWithTag(TAG_OFFLINE_SCREEN) == null) {
            router.pushController(
                RouterTransaction.with(OfflineScreen())
                    .tag(TAG_OFFLINE_SCREEN)
            )
        }
    }

    fun hideOfflineScreen() {
        // Pops the tagged offline screen only while the back stack is not empty; a
        // NullPointerException thrown by the pop is printed and swallowed.
        router.getControllerWithTag(TAG_OFFLINE_SCREEN)
            ?.takeIf { router.backstack.isNotEmpty() }
            ?.let { controller ->
                try {
                    router.popController(controller)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
    }

    fun openUpgradeStatusActivity(source: PremiumSource) {
        resetAnimation()
        UpgradeStatusActivity.open(this, source)
    }

    fun openPerformanceActivity(song: Song, source: String) {
        resetAnimation()
        PerformanceActivity.open(this, song, source)
    }

    /**
     * Acts only on a change of state; the flag flips at once rather than when the animation ends.
     */
    override fun showTabBar() {
        if (tabBarHidden) {
            navAnimationController?.show()
            tabBarHidden = false
        }
    }

    override fun hideTabBar() {
        if (!tabBarHidden) {
            navAnimationController?.hide()
            tabBarHidden = true
        }
    }

    /**
     * Negative values are clamped to a zero margin.
     */
    private fun changeContentBottomMargin(value: Int) {
        val param = dashboardVp.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(0, 0, 0, value.coerceAtLeast(0))
        dashboardVp.layoutParams = param
    }

    private fun createRouter(savedInstanceState: Bundle?) {
        // Attaches the router only once, so running init again keeps the existing router and its
        // back stack.
        if (!this::router.isInitialized) {
            router = Conductor.attachRouter(this, dashboardContent, savedInstanceState)
        }
    }

    /**
     * A bar measured taller than nav_bar_height is pushed down by the difference so that only
     * nav_bar_height of it shows; for example a 70 px bar with a 56 px dimension gives
     * tabBarOffset 14 and a 56 px content margin. The container is made visible in either case.
     */
    private fun checkNavBarHeight() {
        val navBarHeight = resources.getDimension(R.dimen.nav_bar_height)
        if (dashboardNavigationBNV.height > navBarHeight) {
            tabBarOffset = abs(dashboardNavigationBNV.height - navBarHeight)
            dashboardNavigationContainerCl.translationY = tabBarOffset
            changeContentBottomMargin(navBarHeight.toInt())
            dashboardNavigationContainerCl.invalidate()
        }

        dashboardNavigationContainerCl.visibility = View.VISIBLE
    }

    /**
     * Slides the navigation container by animating translationY between 0 (shown) and the view's
     * height (hidden), and as a Consumer it receives scroll deltas that decide when to start each
     * slide.
     */
    private inner class NavViewAnimationController(
        private val animatedView: View,
        coordinatorEventsEmitter: CoordinatorEventsEmitter
    ) : Consumer<Int> {
        /**
         * isShowing changes only when an animation ends, and distance sums the scroll deltas
         * received in one direction.
         */
        var isShowing = true
        var distance = 0
        var currentAnimation: ValueAnimator? = null
        private val disposable: Disposable

        init {
            // The controller subscribes itself when built, so dispose must be called to end the
            // subscription; initNavBarAnimation and onDestroy do so.
            disposable = coordinatorEventsEmitter.asObservable().subscribe(this)
        }

        fun dispose() {
            disposable.dispose()
            currentAnimation?.cancel()
        }

        fun show(animatedView: View = this.animatedView, animationDuration: Long = ANIMATION_DURATION) {
            currentAnimation?.cancel()

            currentAnimation = createShowAnimation(animatedView, animationDuration).apply { start() }
        }

        fun hide(animatedView: View = this.animatedView, animationDuration: Long = ANIMATION_DURATION) {
            currentAnimation?.cancel()

            currentAnimation = createHideAnimation(animatedView, animationDuration).apply { start() }
        }

        /**
         * Jumps straight to the fully shown position without animating.
         */
        fun reset() {
            currentAnimation?.cancel()
            handleAnimationValue(0f)
        }

        /**
         * Runs from the view's full height down to 0, ending with the bar shown.
         */
        private fun createShowAnimation(animatedView: View, animationDuration: Long) =
            ValueAnimator.ofFloat(animatedView.height.toFloat(), 0f)
                .apply {
                    addUpdateListener { handleAnimationValue(it.animatedValue as Float) }
                    addListener(object : AnimatorListenerAdapter() {
                        // Clearing currentAnimation lets accept start the next slide;
                        // ValueAnimator.cancel also delivers onAnimationEnd, so a cancelled
                        // animation still runs this listener.
                        override fun onAnimationEnd(animation: Animator?) {
                            currentAnimation = null
                            isShowing = true
                        }
                    })

                    duration = animationDuration
                }

        /**
         * Runs from 0 up to the view's full height, ending with the bar hidden.
         */
        private fun createHideAnimation(animatedView: View, animationDuration: Long) =
            ValueAnimator.ofFloat(0f, animatedView.height.toFloat())
                .apply {
                    addUpdateListener { handleAnimationValue(it.animatedValue as Float) }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            currentAnimation = null
                            isShowing = false
                        }
                    })

                    duration = animationDuration
                }

        /**
         * Each frame moves the view down by the value plus tabBarOffset and shrinks the content
         * margin by the same value; for example nav_bar_height 56 and value 20 give a 36 px
         * margin.
         */
        private fun handleAnimationValue(value: Float) {
            animatedView.translationY = value + tabBarOffset
            this@DashboardActivity.changeContentBottomMargin(
                (resources.getDimension(R.dimen.nav_bar_height) - value).toInt()
            )
        }

        // Hides or shows the bar once the scroll in one direction reaches 10 px
        override fun accept(dy: Int) {
            // A change of direction throws away the summed distance; for example distance 8
            // followed by dy -3 resets to 0 and then becomes -3.
            if (distance * dy < 0) {
                distance = 0
            }

            distance += dy

            // Nothing starts while an animation is running; a positive total hides a bar that is
            // showing and a negative total shows a hidden one.
            if (abs(distance) >= 10 && currentAnimation == null) {
                if (distance > 0 && isShowing) {
                    hide(animatedView)
                } else if (distance < 0 && !isShowing) {
                    show(animatedView)
                }
            }
        }
    }
}
