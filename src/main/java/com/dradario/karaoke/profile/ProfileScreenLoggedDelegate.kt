/*
 * Drives the profile screen for a signed-in user. It fills the header name and avatar from the
 * logged-in auth state, wires the edit and more buttons, and feeds the view model's profile data
 * into a tabbed pager. The base delegate supplies the view, the composite disposable and the
 * lifecycle hooks, and disposablesOrEmpty returns the subscriptions to clicks and view-model
 * streams. The first profile data emission builds and wires the pager adapter, and later emissions
 * reuse it. Tab selections and empty-page taps become analytics events or navigation through the
 * hosting activity.
 */
package com.dradario.karaoke.profile

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.analytics.ScreenAnalyticsContract
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.DashboardSettingsHandler
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.features.showGames
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.editprofile.EditProfileScreen
import com.dradario.karaoke.profile.view.ProfileHeaderAnimationsHandler
import com.dradario.karaoke.profile.view.ProfileImageLoader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class ProfileScreenLoggedDelegate(
    private val configHelper: ConfigHelper,
    private val authState: AuthState.LoggedIn,
    private val settingsHandler: DashboardSettingsHandler,
    private val authAnalytics: AuthAnalytics,
    private val imageLoader: ProfileImageLoader,
    screenAnalytics: ScreenAnalyticsContract,
    viewModel: ProfileContract.ViewModel,
    router: Router,
    profileScreen: ProfileScreen
) : ProfileScreenDelegate(viewModel, router, profileScreen, R.layout.profile_logged_screen) {

    init {
        // Fires once per delegate construction, not on each onItemShown.
        screenAnalytics.screenShown(SCREEN_NAME)
    }

    /**
     * Holds no view of its own, so the root view is passed into every scale call.
     */
    private val profileHeaderAnimationsHandler = ProfileHeaderAnimationsHandler()

    /**
     * The same instance must be added in setViewPager and removed in destroy, because removal only
     * matches the identical listener object.
     */
    private val profileTabSelectListener by lazy { ProfileTabSelectListener() }

    override fun disposablesOrEmpty(view: View): List<Disposable> {
        // The subscriptions go back as a list for the base delegate to hold. distinctUntilChanged
        // on profile data drops equal consecutive emissions, so the adapter is not notified again
        // for unchanged data.
        return listOf(
            RxView.clicks(view.findViewById<ImageButton>(R.id.profile_edit))
                .map(VoidToUnit)
                .safetySubscribe {
                    router.pushController(RouterTransaction.with(EditProfileScreen(bundleOf())))
                    // The tab bar is hidden while the edit screen is pushed on top.
                    profileScreen.hideTabBar()
                },
            RxView.clicks(view.findViewById<ImageButton>(R.id.profile_more))
                .map(VoidToUnit)
                .safetySubscribe {
                    settingsHandler.openSettingsDialog()
                    // This resets the tab strip to position 0. Before the first data emission no
                    // tabs are attached, so getTabAt returns null and nothing is selected.
                    view.findViewById<TabLayout>(R.id.profile_tabs)
                        .getTabAt(0)?.select()
                },
            viewModel.profileDataObservable.distinctUntilChanged()
                .observeOnUI()
                .safetySubscribe { onDataReady(it, view) },
            viewModel.openPlaybackScreen.safetySubscribe(::goToPlayback),
            viewModel.changeHeaderPosition.safetySubscribe {
                profileHeaderAnimationsHandler.scaleHeaderTo(view, it)
            },
            viewModel.avatarIdObservable.safetySubscribe {
                // The view-model path is loaded first. If the auth state has a photo URL, that URL
                // is then loaded into the same two views, so the account photo is requested last.
                setUserImageResource(view, it)
                setUserImageIfNeeded(view)
            }
        )
    }

    override fun onItemHidden() {
        // Visibility is pushed to the view model as a boolean: false when hidden, true when shown.
        viewModel.screenVisibilityRelay.accept(false)
    }

    override fun onItemShown() {
        viewModel.screenVisibilityRelay.accept(true)
    }

    override fun initViews(onInit: View.() -> Unit) {
        super.initViews(onInit)
        // The name comes from the auth state once, after init; with no view, nothing is set.
        view?.let { setUserName(it) }
    }

    private fun setUserName(rootView: View) {
        rootView.findViewById<TextView>(R.id.profile_user_name).text = authState.userName
    }

    private fun setUserImageIfNeeded(rootView: View) {
        // An empty URL leaves whatever setUserImageResource loaded.
        if (authState.photoUrl.isNotEmpty()) {
            val userImage = rootView.findViewById<ImageView>(R.id.profile_user_image)
            val headerImage = rootView.findViewById<ImageView>(R.id.profile_header_image)
            imageLoader.loadAvatarAndBackground(userImage, headerImage, authState.photoUrl)
        }
    }

    private fun setUserImageResource(rootView: View, path: String) {
        val userImage = rootView.findViewById<ImageView>(R.id.profile_user_image)
        val headerImage = rootView.findViewById<ImageView>(R.id.profile_header_image)
        imageLoader.loadAvatarAndBackground(userImage, headerImage, path)
    }

    private fun onDataReady(profileData: ProfileData, view: View) {
        val adapter = view.findViewById<ViewPager2>(R.id.profile_pager).adapter
        // On the first emission the adapter is not a ProfileScreenVpAdapter (typically null), so
        // one is built and wired. Later emissions swap in the data, and notifyDataSetChanged
        // rebinds every page.
        when (adapter) {
            is ProfileScreenVpAdapter -> {
                adapter.profileData = profileData
                adapter.notifyDataSetChanged()
            }
            else -> {
                val vpAdapter = ProfileScreenVpAdapter(profileData)
                view.findViewById<ViewPager2>(R.id.profile_pager).adapter = vpAdapter
                // The adapter's own disposables are nested in the screen's composite, so disposing
                // the screen disposes them too.
                compositeDisposable.add(vpAdapter.compositeDisposable)
                vpAdapter.onMySongsScrolled.safetySubscribe(viewModel.onMySongsScrolled)
                    .addTo(compositeDisposable)
                vpAdapter.onStubEmptyDataClickRelay
                    .observeOnUI()
                    .safetySubscribe {
                        when (it) {
                            ProfilePage.SONGS_PAGE -> {
                                goToSongBook()
                            }
                            ProfilePage.GAMES_PAGE -> {
                                authAnalytics.sendEventProfileGameStatsPlay()
                                // firstOrError takes the current config value once. If games are
                                // enabled, the stub opens the games tab; otherwise it falls back
                                // to the songbook.
                                configHelper.showGames
                                    .firstOrError()
                                    .observeOnUI()
                                    .safetySubscribe {
                                        if (it.enabled) {
                                            goToGames()
                                        } else {
                                            goToSongBook()
                                        }
                                    }
                            }
                        }
                    }
                    .addTo(compositeDisposable)
                // Tabs are attached once, right after the adapter is set, because the mediator
                // builds one tab per adapter page.
                setViewPager(view)
            }
        }
    }

    private fun setViewPager(rootView: View) {
        rootView.findViewById<TabLayout>(R.id.profile_tabs).apply {
            TabLayoutMediator(
                this, rootView.findViewById<ViewPager2>(R.id.profile_pager)
            ) { tab, i ->
                val page = ProfilePage.ofOrdinal(i)
                // Each tab index i maps through ProfilePage.ofOrdinal to its title resource.
                tab.text = rootView.resources.getString(page.nameResId)
            }.attach()
            addOnTabSelectedListener(profileTabSelectListener)
        }
    }

    override fun destroy() {
        // Base cleanup runs first. The listener is removed only if the view still exists.
        super.destroy()
        view?.findViewById<TabLayout>(R.id.profile_tabs)
            ?.removeOnTabSelectedListener(profileTabSelectListener)
    }

    private inner class ProfileTabSelectListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Selection only sends analytics; page switching itself is left to the mediator.
                when (ProfilePage.ofOrdinal(it.position)) {
                    ProfilePage.SONGS_PAGE -> authAnalytics.sendEventProfileMySongsTap()
                    ProfilePage.GAMES_PAGE -> authAnalytics.sendEventProfileGameStatsTap()
                }
            }
        }
    }

    private fun goToSongBook() {
        (profileScreen.activity as? ProfileNavigator)?.openSongbookTab()
    }

    private fun goToGames() {
        (profileScreen.activity as? ProfileNavigator)?.openGamesTab()
    }

    private fun goToPlayback(record: Record) {
        (profileScreen.activity as? ProfileNavigator)?.openPlaybackScreen(record)
    }
}

/**
 * The name passed to screenShown on construction.
 */
private const val SCREEN_NAME = "profile"
