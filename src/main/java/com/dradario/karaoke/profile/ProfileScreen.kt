/*
 * Shows a profile screen whose content comes from a delegate chosen by the current auth state.
 * `bindToVM` listens for auth-state changes on the UI thread, dropping repeats, and rebuilds the
 * delegate for each one. A second signal from the view model rebuilds the delegate from the last
 * stored state. Screen lifecycle callbacks (attach, detach, item shown and hidden) are passed on
 * to whichever delegate exists at that moment.
 */
package com.dradario.karaoke.profile

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.DashboardSettingsHandler
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.view.ProfileImageLoader
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ProfileScreen : ProfileContract.View {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var settingsHandler: DashboardSettingsHandler

    @Inject
    lateinit var imageLoader: ProfileImageLoader

    @Inject
    lateinit var authAnalytics: AuthAnalytics

    @Inject
    lateinit var configHelper: ConfigHelper

    override val viewId: Int = R.layout.profile_common_screen

    private var profileScreenDelegate: ProfileScreenDelegate? = null
    /**
     * Last auth state received, kept so the recreate signal can rebuild the delegate; it stays
     * null until the first emission.
     */
    private var authState: AuthState? = null
    override val screenName: String? = null

    override fun bindToVM(view: View): List<Disposable> =
        listOf(
            viewModel.authStateObservable
                .observeOnUI()
                .distinctUntilChanged()
                .safetySubscribe(this::createProfileDelegate),
            viewModel.recreateProfileDelegate
                .safetySubscribe {
                    // Rebuilds from the stored state; if no state has arrived yet, nothing
                    // happens.
                    authState?.let(::createProfileDelegate)
                }
        ) + bindBackPressedEvents()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The delegate is null until the first auth state arrives, and its own attached flag makes
        // a repeated attach a no-op.
        profileScreenDelegate?.onAttach(view)
        // The tab bar is shown only when `handleBack` returns false and `isOnScreen` is true.
        if (!handleBack() && isOnScreen) showTabBar()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        profileScreenDelegate?.onDetach()
    }

    override fun onItemShown() {
        super.onItemShown()
        profileScreenDelegate?.onItemShown()
    }

    override fun onItemHidden() {
        super.onItemHidden()
        profileScreenDelegate?.onItemHidden()
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    private fun createProfileDelegate(state: AuthState) {

        authState = state

        // Destroying first detaches the old subscriptions and removes the old layout from the
        // root, so two delegate layouts never stack in the view group.
        profileScreenDelegate?.destroy()

        // Every state other than `LoggedIn`, including any future one, gets the not-logged
        // delegate.
        profileScreenDelegate = if (state is AuthState.LoggedIn) {
            ProfileScreenLoggedDelegate(
                configHelper,
                state,
                settingsHandler,
                authAnalytics,
                imageLoader,
                screenAnalytics,
                viewModel,
                router,
                profileScreen = this
            )
        } else {
            ProfileScreenNotLoggedDelegate(
                viewModel,
                router,
                profileScreen = this,
                authAnalytics,
                settingsHandler
            )
        }.apply {
            // This runs only if the delegate inflated a view, which needs the screen's view to be
            // a `ViewGroup`; otherwise the terms views are never bound and the delegate is never
            // attached.
            initViews {
                // The terms fields are set only when the ids exist in this delegate's layout, but
                // `bindTerms` is called either way.
                it.findViewById<WebView>(R.id.profileWV)?.let { webView -> termsWebView = webView }
                it.findViewById<TextView>(R.id.profile_terms_tv)?.let { textView -> termsTextView = textView }
                bindTerms()
            }
        }
    }
}
