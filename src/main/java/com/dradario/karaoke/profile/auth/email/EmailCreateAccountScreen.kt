/*
 * Runs the sign-up screen where a user enters a name, email and password. Text watchers and focus
 * listeners are added in onAttach and removed in onDetach. They check the name and password fields
 * and send AccountCredsContainer values to the view model's consumers, while the email listeners
 * come from BaseAuthScreen. bindToVM sends clicks to the view model and uses its observables to
 * show or hide the sign-up button, the loading overlay and the account-exists message. That
 * message has a clickable part that opens EmailLoginScreen with the email typed so far.
 */
package com.dradario.karaoke.profile.auth.email

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.BLANK
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.hideKeyboard
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.login.EmailLoginScreen
import com.dradario.karaoke.util.lazyUnsafe
import com.dradario.karaoke.util.makeClickableStringPart
import com.dradario.karaoke.views.SimpleTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern
import javax.inject.Inject

class EmailCreateAccountScreen(bundle: Bundle = bundleOf()) :
    BaseAuthScreen<EmailCreateAccountContract.ViewModel>(bundle) {

    companion object {
        /**
         * The literal 6 in PASS_REGEX repeats this value, so the two must be changed together or
         * the regex and the length hint will disagree.
         */
        const val MIN_PASS_LENGTH = 6

        // Matches any string of at least MIN_PASS_LENGTH characters
        const val PASS_REGEX = "^(?=.{6,}$).*"
    }

    /**
     * Handed out by controllerInjector for injecting child controllers of this screen.
     */
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    override val viewId = R.layout.profile_email_auth_screen

    override val screenName: String? = null

    private val passPattern = Pattern.compile(PASS_REGEX)

    /**
     * focusCaptured is updated on every focus change, but the full check runs only when the field
     * loses focus, so an error is not shown while the user is still typing.
     */
    private val passwordFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        focusCaptured = hasFocus
        if (hasFocus) return@OnFocusChangeListener
        onPasswordFocusChange()
    }

    private val passwordWatcher = object : SimpleTextWatcher {

        // Holds the text as it was before each edit, so onTextChanged can tell a real change from
        // one that leaves the content the same.
        var passwordBeforeChanged: String = String.EMPTY

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            passwordBeforeChanged = s?.toString() ?: String.EMPTY
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (s == null) return
            val password = s.toString()
            val isPasswordEmpty = password.isEmpty()
            // Valid means the regex matches and the text is not empty, so "abcdef" is valid and
            // "abc" is not.
            val isPasswordValid = passPattern.matcher(s).matches() && !isPasswordEmpty
            viewModel.passwordIsCorrectConsumer.accept(
                AccountCredsContainer(password, isPasswordValid && !isPasswordEmpty)
            )
            // If the text did not change, the check used on focus loss runs and may set an error.
            // Otherwise any old error is cleared and only the length hint is updated, so errors do
            // not flash while the user types.
            if (passwordBeforeChanged.equals(password)) onPasswordFocusChange()
            else {
                view?.findViewById<TextInputLayout>(R.id.profile_email_auth_password_til)?.error =
                    null
                checkPasswordLength(password)
            }
        }
    }

    /**
     * The end icon is shown and the name is reported as valid only when the name has a
     * non-whitespace character, so "  " counts as invalid.
     */
    private val nameWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (s == null) return
            val name = s.toString()
            val isEnable = !name.isBlank()
            view?.findViewById<TextInputLayout>(R.id.profile_email_auth_name_til)?.setEndIconVisible(
                isEnable
            )
            viewModel.nameIsCorrectConsumer.accept(
                AccountCredsContainer(name, isEnable)
            )
        }
    }

    /**
     * Built on first use from a string resource, formatted with MIN_PASS_LENGTH.
     */
    private val passwordErrorHint by lazyUnsafe {
        resources?.getString(
            R.string.profile_email_auth_password_at_least_n_characters,
            MIN_PASS_LENGTH.toString()
        )
    }

    /**
     * Helper text is the hint while the password is shorter than MIN_PASS_LENGTH, so "abc" (3)
     * gets the hint and "abcdef" (6) gets String.BLANK.
     */
    private fun checkPasswordLength(password: CharSequence) {
        val length = password.length
        view?.findViewById<TextInputLayout>(R.id.profile_email_auth_password_til)?.helperText =
            if (length < MIN_PASS_LENGTH) {
                passwordErrorHint
            } else String.BLANK
    }

    /**
     * Reads the current password from the field and picks one of three outcomes. A valid password
     * clears the error. An empty one shows the hint as helper text rather than as an error, so an
     * untouched field is not marked red. A non-empty short one, such as "abc", shows the hint as
     * an error. The result is then reported to the view model.
     */
    private fun onPasswordFocusChange() {
        val password: CharSequence =
            view?.findViewById<TextInputEditText>(R.id.profile_email_auth_password_et)?.text
                ?: String.EMPTY
        val isPasswordEmpty = password.isEmpty()
        val isPasswordValid = passPattern.matcher(password).matches() && !isPasswordEmpty
        when {
            isPasswordValid -> {
                view?.findViewById<TextInputLayout>(R.id.profile_email_auth_password_til)?.error =
                    null
            }
            isPasswordEmpty -> {
                view?.findViewById<TextInputLayout>(R.id.profile_email_auth_password_til)?.helperText =
                    passwordErrorHint
            }
            else -> {
                view?.findViewById<TextInputLayout>(R.id.profile_email_auth_password_til)?.error =
                    passwordErrorHint
            }
        }
        viewModel.passwordIsCorrectConsumer.accept(
            AccountCredsContainer(password.toString(), isPasswordValid && !isPasswordEmpty)
        )
    }

    /**
     * Makes the clickable part of the account-exists message hide the tab bar and push
     * EmailLoginScreen. The email is read when the link is clicked, not when the message is built,
     * so the login screen gets the latest email.
     */
    private fun setLogInClickable(view: View) {

        val errorTv = view.findViewById<AppCompatTextView>(R.id.profile_email_auth_error_tv)

        val errorMessage = context.getString(R.string.profile_email_auth_account_exists)
        val errorMessageClickablePart =
            context.getString(R.string.profile_email_auth_account_exists_login)
        val errorMessageSpan = SpannableString(errorMessage)

        errorMessageSpan.makeClickableStringPart(
            context = context,
            partToSelect = errorMessageClickablePart,
            color = R.color.colorPrimary,
            clickResolver = {
                hideTabBar()
                val email =
                    view.findViewById<TextInputEditText>(R.id.profile_email_auth_email_et).text?.toString()

                router.pushController(
                    RouterTransaction.with(
                        EmailLoginScreen(
                            bundleOf(
                                "EmailLoginScreenSource" to "EmailLoginScreenSourceAuth",
                                "EmailLoginEmail" to (email ?: String.EMPTY)
                            )
                        )
                    )
                )
            }
        )

        errorTv.apply {
            text = errorMessageSpan
            isClickable = true
            // Without LinkMovementMethod the clickable span gets no touch events, and the link
            // would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * These subscriptions are added to the base class's list and returned together.
     */
    override fun bindToVM(view: View): List<Disposable> {
        return super.bindToVM(view) + listOf(
            safetySubscribe(
                observable = view.findViewById<AppCompatImageButton>(R.id.profile_email_auth_back_button_ib).clicks()
            ) {
                view.hideKeyboard()
                // Back leaves the whole auth flow by popping to the router's root, not just this
                // screen.
                router.popToRoot()
            },
            safetySubscribe(
                observable = view.findViewById<ConstraintLayout>(R.id.profile_email_auth_container).clicks()
            ) {
                // Tapping empty space in the form closes the keyboard.
                view.hideKeyboard()
            },

            safetySubscribe(
                observable = view.findViewById<AppCompatTextView>(R.id.profile_email_auth_sign_up_button_tv).clicks()
                    .doOnNext {
                        // The keyboard is hidden before the click reaches signUpClickConsumer.
                        view.hideKeyboard()
                    },
                consumer = viewModel.signUpClickConsumer
            ),
            safetySubscribe(viewModel.signUpButtonEnableObserver) { isEnable ->
                view.findViewById<AppCompatTextView>(R.id.profile_email_auth_sign_up_button_tv).isVisible =
                    isEnable
            },
            safetySubscribe(viewModel.progressVisibleObserver) { shouldShow ->
                view.findViewById<FrameLayout>(R.id.profile_email_auth_loading_fl).isVisible =
                    shouldShow
            },
            safetySubscribe(viewModel.exitObserver) {
                view.hideKeyboard()
                router.popToRoot()
            },
            safetySubscribe(viewModel.accountExistsObserver) { isVisible ->
                view.findViewById<AppCompatTextView>(R.id.profile_email_auth_error_tv).isInvisible =
                    !isVisible
            }
        )
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> =
        childrenInjector

    /**
     * Stores the views that BaseAuthScreen works with, hides the name and email end icons until
     * there is input, and sets up the clickable account-exists message once per view.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        termsWebView = view.findViewById(R.id.profile_email_auth_WV)
        termsTextView = view.findViewById(R.id.profile_email_auth_terms_tv)
        emailEt = view.findViewById(R.id.profile_email_auth_email_et)
        emailTil = view.findViewById(R.id.profile_email_auth_email_til)
        view.findViewById<TextInputLayout>(R.id.profile_email_auth_name_til)
            ?.setEndIconVisible(false)
        view.findViewById<TextInputLayout>(R.id.profile_email_auth_email_til)
            ?.setEndIconVisible(false)
        setLogInClickable(view)
    }

    /**
     * Left empty so this screen never brings the tab bar back.
     */
    override fun showTabBar() = Unit

    /**
     * The listener objects are fields, so onDetach can remove the same instances and repeated
     * attaches do not add duplicate listeners.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_name_et)
            .addTextChangedListener(nameWatcher)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_email_et)
            .onFocusChangeListener = emailFocusChangeListener
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_email_et)
            .addTextChangedListener(emailWatcher)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_password_et)
            .onFocusChangeListener = passwordFocusChangeListener
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_password_et)
            .addTextChangedListener(passwordWatcher)
    }

    /**
     * Undoes every registration made in onAttach, so no listener acts on a detached view.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_name_et)
            .removeTextChangedListener(nameWatcher)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_email_et)
            .onFocusChangeListener = null
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_email_et)
            .removeTextChangedListener(emailWatcher)
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_password_et)
            .onFocusChangeListener = null
        view.findViewById<TextInputEditText>(R.id.profile_email_auth_password_et)
            .removeTextChangedListener(passwordWatcher)
    }
}
