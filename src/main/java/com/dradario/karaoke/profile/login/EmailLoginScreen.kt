/*
 * Conductor screen for logging in by email and password, or handing off to Google or Facebook
 * sign-in. The constructor reads the back-navigation source and a prefilled email from the bundle.
 * onAttach wires focus and text listeners that push password validity into
 * viewModel.passwordIsCorrectConsumer, and onDetach removes them so repeated attaches do not stack
 * watchers. postInject prefills the email field and reports its validity. bindToVM adds click
 * streams and view-model observers to the base disposables to drive navigation and the button,
 * progress and error views.
 */
package com.dradario.karaoke.profile.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.isEmailValid
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.hideKeyboard
import com.dradario.karaoke.profile.LoginData
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen
import com.dradario.karaoke.views.SimpleTextWatcher
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.profile_email_login_screen.view.*
import com.dradario.karaoke.profile.R

class EmailLoginScreen : BaseAuthScreen<EmailLoginContract.ViewModel> {

    companion object {
        /**
         * Value under this key chooses the back-button target: SOURCE_AUTH pushes the
         * create-account screen, and any other value, including a missing key that defaults to
         * SOURCE_BASE, returns to the root.
         */
        const val KEY_LOGIN_SCREEN_SOURCE = "EmailLoginScreenSource"
        const val SOURCE_BASE = "EmailLoginScreenSourceBase"
        const val SOURCE_AUTH = "EmailLoginScreenSourceAuth"
        /**
         * Read here as the prefill email and written again when opening ResetPasswordScreen with
         * the typed email.
         */
        const val KEY_LOGIN_EMAIL = "EmailLoginEmail"
    }

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    override val screenName: String? = null

    private val source: String
    private val email: String

    constructor(bundle: Bundle) : super(bundle) {
        // The elvis turns the platform-typed getString result into a non-null String, so source
        // and email are never null.
        source = bundle.getString(KEY_LOGIN_SCREEN_SOURCE, SOURCE_BASE) ?: SOURCE_BASE
        email = bundle.getString(KEY_LOGIN_EMAIL, String.EMPTY) ?: String.EMPTY
    }

    override val viewId: Int get() = R.layout.profile_email_login_screen

    /**
     * Stores the focus state in the inherited focusCaptured and re-validates the password only
     * when the field loses focus.
     */
    private val passwordFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        focusCaptured = hasFocus
        if (!hasFocus) {
            onPasswordFocusChange()
        }
    }

    private val passwordWatcher = object : SimpleTextWatcher {

        // Snapshot from beforeTextChanged that lets onTextChanged spot edits leaving the text
        // unchanged, e.g. replacing "a" with "a".
        var passwordBeforeChanged: String = String.EMPTY

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            passwordBeforeChanged = s?.toString() ?: String.EMPTY
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s == null) return
            val password = s.toString()
            // Validity here is just non-emptiness: "" gives false, while " " gives true.
            val isCorrect = !TextUtils.isEmpty(password)

            viewModel.passwordIsCorrectConsumer.accept(AccountCredsContainer(password, isCorrect))
            // Text that did not actually change triggers the same check as losing focus
            if (passwordBeforeChanged.equals(password, false)) {
                // In that case the consumer receives the same password a second time, now read
                // from the field rather than from s.
                onPasswordFocusChange()
            }
        }
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    override fun initViews(view: View) {
        super.initViews(view)
        // Hands the email field and its layout to the inherited emailEt and emailTil; postInject
        // relies on emailEt being set here.
        emailEt = view.profile_email_login_email_et
        emailTil = view.profile_email_login_email_til
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        view.profile_email_login_email_et.onFocusChangeListener = emailFocusChangeListener
        view.profile_email_login_email_et.addTextChangedListener(emailWatcher)
        view.profile_email_login_password_et.onFocusChangeListener = passwordFocusChangeListener
        view.profile_email_login_password_et.addTextChangedListener(passwordWatcher)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        view.profile_email_login_email_et.onFocusChangeListener = null
        view.profile_email_login_email_et.removeTextChangedListener(emailWatcher)
        view.profile_email_login_password_et.onFocusChangeListener = null
        view.profile_email_login_password_et.removeTextChangedListener(passwordWatcher)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        // If emailEt is null, nothing is prefilled and no email validity is pushed.
        emailEt?.let { setUpEmailFromBundle(it) }
    }

    private fun onPasswordFocusChange() {
        val etPassword = view?.profile_email_login_password_et
        // With no view attached the empty string is used, so the consumer is told the password is
        // invalid.
        val password: CharSequence = etPassword?.text ?: String.EMPTY
        val isCorrect = !TextUtils.isEmpty(password)
        viewModel.passwordIsCorrectConsumer.accept(AccountCredsContainer(password.toString(), isCorrect))
    }

    private fun setUpEmailFromBundle(editText: EditText) {
        // Only an empty field is filled, so text already in the field is kept.
        if (TextUtils.isEmpty(editText.text) && email.isNotEmpty()) {
            editText.text = Editable.Factory.getInstance().newEditable(email)
        }
        // Validity comes from the bundle email, not the field text, so an empty bundle email
        // reports invalid even when the field already holds an address.
        val isCorrect = email.isEmailValid()
        viewModel.emailIsCorrectConsumer.accept(AccountCredsContainer(email, isCorrect))
    }

    /**
     * Of the observers, the log-in button uses isVisible and is removed from layout when disabled,
     * while the error text uses isInvisible and keeps its space when hidden.
     */
    override fun bindToVM(view: View): List<Disposable> = super.bindToVM(view) + listOf(

            view.profile_email_login_back_button_ib.clicks()
                .safetySubscribe {
                    // From the auth flow, back moves forward to the create-account screen instead
                    // of unwinding the stack.
                    if (source == SOURCE_AUTH) {
                        router.pushController(RouterTransaction.with(EmailCreateAccountScreen()))
                    } else {
                        // The base path restores the tab bar and closes the keyboard before
                        // popping to the root.
                        showTabBar()
                        view.hideKeyboard()
                        router.popToRoot()
                    }
                },

            view.profile_email_login_container.clicks()
                .safetySubscribe {
                    view.hideKeyboard()
                },

        view.profile_email_login_log_in_button_tv.clicks()
            .doOnNext {
                // The keyboard is hidden before the click reaches logInClickConsumer.
                view.hideKeyboard()
            }
            .safetySubscribe(viewModel.logInClickConsumer),

            view.profile_email_login_password_forgot_tv.clicks()
                .safetySubscribe {
                    // The field's current text is passed on, or an empty string if it has none.
                    val email = view.profile_email_login_email_et.text?.toString() ?: String.EMPTY
                    val bundle = bundleOf(KEY_LOGIN_EMAIL to email)
                    router.pushController(RouterTransaction.with(ResetPasswordScreen(bundle)))
                },

            viewModel.logInButtonEnableObserver
                .observeOnUI()
                .safetySubscribe { isEnabled ->
                    view.profile_email_login_log_in_button_tv.isVisible = isEnabled
                },

            viewModel.progressVisibleObserver
                .observeOnUI()
                .safetySubscribe { isVisible ->
                    view.profile_email_login_loading_fl.isVisible = isVisible
                },

            viewModel.logInErrorObserver
                .observeOnUI()
                .safetySubscribe { isVisible ->
                    view.profile_email_login_error_tv.isInvisible = !isVisible
                },

            view.profile_email_login_google_button_tv.clicks()
                .safetySubscribe {
                    // Google sign-in is sent as a login with account creation and error toasts
                    // both turned off.
                    viewModel.createAccountClick.accept(
                        LoginData(
                            type = LoginType.GOOGLE,
                            isLogin = true,
                            createAccountEnabled = false,
                            errorToastEnabled = false
                        )
                    )
                },

            view.profile_email_login_facebook_button_tv.clicks()
                .safetySubscribe {
                    // Same request as the Google button, differing only in the login type.
                    viewModel.createAccountClick.accept(
                        LoginData(
                            type = LoginType.FACEBOOK,
                            isLogin = true,
                            createAccountEnabled = false,
                            errorToastEnabled = false
                        )
                    )
                },

            viewModel.exitObservable
                .observeOnUI()
                .safetySubscribe {
                    // Exit pops to the root without calling showTabBar, unlike the back button's
                    // base path.
                    router.popToRoot()
                }

    )
}
