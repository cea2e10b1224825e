/*
 * Base controller for auth screens. It wires email validation, the terms link, an in-screen terms
 * WebView, tab bar visibility and back-press handling to a BaseAuthViewModel. Subclasses set the
 * email views and the lateinit terms views before binding. bindToVM combines the terms
 * subscriptions with the back-press subscription. The pager callbacks keep isOnScreen up to date,
 * and that flag decides whether back shows the exit dialog or pops the router.
 */
package com.dradario.karaoke.profile.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.isEmailValid
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.ExitDialogHandler
import com.dradario.karaoke.dashboard.PagerItemChangeObs
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

private const val EMPTY_URL = "about:blank"

abstract class BaseAuthScreen<VM : BaseAuthViewModel>(
        bundle: Bundle = bundleOf()
) : BaseView<VM>(bundle), PagerItemChangeObs, HasControllerInjector {

    @Inject
    lateinit var termsPresenter: SetTermsClickableUseCase

    protected var emailTil: TextInputLayout? = null
    protected var emailEt: EditText? = null

    protected lateinit var termsTextView: TextView
    protected lateinit var termsWebView: WebView

    protected var isOnScreen: Boolean = false
    protected var focusCaptured: Boolean = false

    @Inject
    lateinit var exitDialogHandler: ExitDialogHandler

    @Inject
    lateinit var backPressedHandler: BackPressedHandler

    /**
     * The order of checks matters here. An open terms page is closed first; otherwise the visible
     * screen asks to exit, and a hidden one pops to the root controller.
     */
    protected open fun bindBackPressedEvents(): Disposable {
        return backPressedHandler
                .backPressedEvents
                .subscribe {
                    if (handleBack()) {
                        hideTermsView()
                    } else {
                        if (isOnScreen) {
                            exitDialogHandler.showExitDialog()
                        } else {
                            router.popToRoot()
                        }
                    }
                }
    }

    // Shows the email error only for non-blank invalid input once the field loses focus
    protected val emailFocusChangeListener = View.OnFocusChangeListener { _, focused ->
        focusCaptured = focused
        // focusCaptured is updated before this early return, so it tracks both gaining and losing
        // focus; validation runs only on blur.
        if (focused) return@OnFocusChangeListener
        val email = emailEt?.text?.toString() ?: String.EMPTY
        val valid = email.isEmailValid()
        // Blank input clears the error instead of flagging it. An invalid non-blank value such as
        // "abc" shows the message.
        val showError = email.isNotBlank() && !valid
        emailTil?.error = if (showError) view?.resources?.getString(R.string.profile_email_auth_email_error) else null
    }

    protected val emailWatcher: SimpleTextWatcher =
            object : SimpleTextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every non-null change is pushed to the view model, including invalid text,
                    // so it always sees the latest value with its validity flag.
                    if (s == null) return
                    val email = s.toString()
                    viewModel.emailIsCorrectConsumer.accept(
                            AccountCredsContainer(
                                    text = email,
                                    isValid = email.isEmailValid()
                            )
                    )
                }
            }

    private fun bindTermsClick(): Disposable {
        // Subclasses without a terms label get an already-disposed handle instead of an
        // uninitialized-property crash.
        if (!::termsTextView.isInitialized) {
            return Disposables.disposed()
        }
        return termsPresenter.execute(termsTextView)
                .safetySubscribe(viewModel.termsClickedConsumer)
                .addTo(disposable)
    }

    /**
     * Subscriptions are added to the shared disposable and also returned, so callers receive both
     * terms handles.
     */
    protected fun bindTerms(): List<Disposable> {
        return listOf(
                viewModel.openWebView
                        .observeOnUI()
                        .safetySubscribe(::openWebView)
                        .addTo(disposable),
                bindTermsClick()
        )
    }

    override fun bindToVM(view: View): List<Disposable> {
        return bindTerms() + bindBackPressedEvents()
    }

    /**
     * Hides the tab bar, then shows the WebView and loads the URL with JavaScript turned on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected fun openWebView(url: String) {
        hideTabBar()
        tabBarHandler.hideTabBar()
        termsWebView.visibility = View.VISIBLE
        with(termsWebView.settings) {
            javaScriptEnabled = true
        }
        termsWebView.webViewClient = WebViewClient()
        termsWebView.loadUrl(url)
    }

    @Inject
    lateinit var tabBarHandler: TabBarHandler

    open fun hideTabBar() {
        tabBarHandler
                .hideTabBar()
    }

    protected open fun showTabBar() {
        tabBarHandler
                .showTabBar()
    }

    /**
     * Loading the blank page before hiding the view clears the shown terms content; the tab bar is
     * restored even when no WebView was set up.
     */
    private fun hideTermsView() {
        if (::termsWebView.isInitialized) {
            termsWebView.loadUrl(EMPTY_URL)
            termsWebView.visibility = View.GONE
        }
        showTabBar()
    }

    /**
     * A visible terms WebView is what marks the back press as handled here, and the back
     * subscription then closes it.
     */
    override fun handleBack(): Boolean {
        if (!::termsWebView.isInitialized) {
            return false
        }
        return termsWebView.visibility == View.VISIBLE
    }

    override fun onItemShown() {
        isOnScreen = true
    }

    override fun onItemHidden() {
        isOnScreen = false
    }
}
