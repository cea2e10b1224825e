/*
 * Shows the profile page for a user who is not signed in and wires up its buttons. The base
 * delegate gets the not-logged layout. When given a view, disposablesOrEmpty subscribes to five
 * button clicks and returns those subscriptions. Email sign-up and email login hide the tab bar
 * and push a new controller. Google and Facebook instead hand a LoginData to the view model's
 * createAccountClick relay. The more button opens the settings dialog.
 */
package com.dradario.karaoke.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.DashboardSettingsHandler
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.login.EmailLoginScreen
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable

class ProfileScreenNotLoggedDelegate(
    viewModel: ProfileContract.ViewModel,
    router: Router,
    profileScreen: ProfileScreen,
    authAnalytics: AuthAnalytics,
    private val settingsHandler: DashboardSettingsHandler
) : ProfileScreenDelegate(
    viewModel,
    router,
    profileScreen,
    R.layout.profile_not_logged_screen
) {

    /**
     * Runs once per construction, so the analytics event fires when the delegate is created, not
     * each time the page is shown.
     */
    init {
        authAnalytics.sendAccountScreenEvent(false)
    }

    /**
     * Returns one subscription per button, five in all; each one looks up its view by id, so every
     * id must exist in the not-logged layout.
     */
    override fun disposablesOrEmpty(view: View): List<Disposable> {
        return listOf(
            view.findViewById<AppCompatImageView>(R.id.profile_more_button_iv)
                .clicks()
                .safetySubscribe {
                    settingsHandler.openSettingsDialog()
                },
            view.findViewById<AppCompatTextView>(R.id.profile_email_button_tv)
                .clicks()
                .safetySubscribe {
                    // Hides the tab bar before the push, so the pushed screen appears without it.
                    profileScreen.hideTabBar()
                    router.pushController(RouterTransaction.with(EmailCreateAccountScreen()))
                },
            view.findViewById<AppCompatTextView>(R.id.profile_google_button_tv)
                .clicks()
                .safetySubscribe {
                    // The Google and Facebook handlers differ only in type, and both send isLogin
                    // = false with createAccountEnabled = true. Navigation for these paths is left
                    // to the view model.
                    viewModel.createAccountClick.accept(
                        LoginData(
                            type = LoginType.GOOGLE,
                            isLogin = false,
                            createAccountEnabled = true,
                            errorToastEnabled = false
                        )
                    )
                },
            view.findViewById<AppCompatTextView>(R.id.profile_facebook_button_tv)
                .clicks()
                .safetySubscribe {
                    viewModel.createAccountClick.accept(
                        LoginData(
                            type = LoginType.FACEBOOK,
                            isLogin = false,
                            createAccountEnabled = true,
                            errorToastEnabled = false
                        )
                    )
                },
            view.findViewById<TextView>(R.id.profile_log_in_button_tv)
                .clicks()
                .safetySubscribe {
                    // The bundle tells EmailLoginScreen which entry point opened it, through the
                    // "EmailLoginScreenSource" key.
                    profileScreen.hideTabBar()
                    router.pushController(
                        RouterTransaction.with(
                            EmailLoginScreen(
                                bundleOf(
                                    "EmailLoginScreenSource" to "EmailLoginScreenSourceBase"
                                )
                            )
                        )
                    )
                }
        )
    }

    /**
     * Showing or hiding this page needs no extra work.
     */
    override fun onItemHidden() = Unit

    override fun onItemShown() = Unit
}
