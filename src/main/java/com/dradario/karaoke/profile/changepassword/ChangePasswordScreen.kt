/*
 * Lets the user change their password with two password fields, each checked against a minimum
 * length of six characters. Every edit or loss of focus on either field pushes an
 * AccountCredsContainer (the text plus whether it is valid) into the matching view-model consumer.
 * bindToVM links view clicks and view-model streams (exit, avatar path, errors, progress, button
 * enabled) to the views, and a click on the change button is forwarded to
 * changePasswordClickConsumer. onAttach installs a text watcher and a focus listener on each
 * field, and onDetach must remove them, so the two stay paired for each view.
 */
package com.dradario.karaoke.profile.changepassword

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.base.extensions.BLANK
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.hideKeyboard
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.view.ProfileImageLoader
import com.dradario.karaoke.util.lazyUnsafe
import com.dradario.karaoke.views.SimpleTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.profile_email_change_password_screen.view.*

class ChangePasswordScreen(bundle: Bundle = bundleOf()) : BaseAuthScreen<ChangePasswordContract.ViewModel>(bundle) {

    override val viewId = R.layout.profile_email_change_password_screen

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var imageLoader: ProfileImageLoader

    override val screenName: String? = null

    // Resolved through nullable resources, so the hint itself can be null. The "6" must stay in
    // step with passPattern and with the `< 6` test in checkPasswordLength.
    private val passwordErrorHint by lazyUnsafe {
        resources?.getString(R.string.profile_email_auth_password_at_least_n_characters, "6")
    }

    // Resolved on first use, which is the first InvalidPasswordError handled by
    // handleInvalidPasswordError.
    private val invalidPasswordError by lazyUnsafe {
        context.getString(R.string.profile_change_password_invalid_password)
    }

    // at least 6 characters
    private val passPattern = Pattern.compile("^(?=.{6,}$).*")

    // The instance is built in onAttach for the current view and reused in onDetach, so
    // removeTextChangedListener removes the same watcher that was added.
    private var newPasswordWatcher: PasswordTextWatcher? = null

    private var currentPasswordWatcher: PasswordTextWatcher? = null

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    // Hides the keyboard while the view is still attached, then pops this controller off the
    // router.
    private fun exit(view: View) {
        view.hideKeyboard()
        router.popCurrentController()
    }

    // Clears any invalid-password error left on the current field, so it is not shown beside the
    // generic toast.
    private fun handleCommonError(view: View) {
        view.profile_change_password_current_password_til.error = null
        Toast.makeText(context, R.string.common_error, Toast.LENGTH_LONG).show()
    }

    // Marks only the current-password field; the new-password field is left as it is.
    private fun handleInvalidPasswordError(view: View) {
        view.profile_change_password_current_password_til.error = invalidPasswordError
    }

    // The toast text comes from the error's own message rather than from a fixed resource.
    private fun handleNetworkError(view: View, error: ChangePasswordError.NetworkError) {
        Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
        view.profile_change_password_current_password_til.error = null
    }

    // Avatar and header image are both loaded from the same path.
    private fun setUserImageResource(view: View, path: String) {
        imageLoader.loadAvatarAndBackground(view.profile_change_password_user_image, view.profile_change_password_header_image, path)
    }

    // While isOnScreen is true, a back press opens the exit dialog instead of leaving. Otherwise
    // it exits only if a view is still present.
    override fun bindBackPressedEvents(): Disposable =
        backPressedHandler.backPressedEvents
            .subscribe {
            when {
                isOnScreen -> exitDialogHandler.showExitDialog()
                else -> view?.let { exit(it) }
            }
        }

    // These disposables are added to the base class's list, so both sets share one lifetime.
    // Hiding the keyboard in doOnNext happens before the click reaches the view model.
    override fun bindToVM(view: View): List<Disposable> =
        super.bindToVM(view) + listOf(
            view.profile_change_password_back.clicks()
                .safetySubscribe { exit(view) },

            viewModel.exitObservable
                .observeOnUI()
                .safetySubscribe { exit(view) },

            view.profile_change_password_container.clicks()
                .safetySubscribe { view.hideKeyboard() },

            viewModel.avatarPathObservable
                .observeOnUI()
                .safetySubscribe { path -> setUserImageResource(view, path) },

            viewModel.errorObservable
                .observeOnUI()
                .safetySubscribe { error ->
                    when {
                        // NetworkError is matched by type because it carries a message; the other
                        // two are matched by equality. Any other error value falls through the
                        // when and is ignored.
                        error is ChangePasswordError.NetworkError -> handleNetworkError(view, error)
                        error == ChangePasswordError.CommonError -> handleCommonError(view)
                        error == ChangePasswordError.InvalidPasswordError -> handleInvalidPasswordError(view)
                    }
                },

            viewModel.progressVisibleObservable
                .observeOnUI()
                .safetySubscribe { progress ->
                    view.profile_change_password_loading_fl.isVisible = progress
                },

            viewModel.changePasswordEnabledObservable
                .observeOnUI()
                .safetySubscribe { enabled ->
                    view.profile_change_password_edit_details_btn.isEnabled = enabled
                },

            view.profile_change_password_edit_details_btn.clicks()
                .doOnNext { view.hideKeyboard() }
                .safetySubscribe(viewModel.changePasswordClickConsumer)
        )

    // Watchers are created again on every attach and stored, so onDetach can remove the exact same
    // instances.
    override fun onAttach(view: View) {
        super.onAttach(view)
        newPasswordWatcher = listenToPassword(
            viewModel.newPasswordConsumer,
            view.findViewById(R.id.profile_change_password_new_password_til),
            view.findViewById(R.id.profile_change_password_new_password_et)
        )
        currentPasswordWatcher = listenToPassword(
            viewModel.currentPasswordConsumer,
            view.findViewById(R.id.profile_change_password_current_password_til),
            view.findViewById(R.id.profile_change_password_current_password_et)
        )
    }

    // Adds a watcher and a focus listener built for this view's field; the watcher is returned for onDetach.
    private fun listenToPassword(
        passwordConsumer: Consumer<AccountCredsContainer>,
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText
    ): PasswordTextWatcher {
        val watcher = PasswordTextWatcher(passwordConsumer, textInputLayout, textInputEditText)
        textInputEditText.addTextChangedListener(watcher)
        // This assignment replaces any earlier focus listener, but addTextChangedListener adds to
        // a list. Without the removal in onDetach, each re-attach would stack another watcher.
        textInputEditText.onFocusChangeListener = PasswordFocusChangeListener(passwordConsumer, textInputLayout, textInputEditText)
        return watcher
    }

    // Removes both listeners from both fields, then drops the stored watchers so a later detach
    // cannot remove stale ones.
    override fun onDetach(view: View) {
        super.onDetach(view)
        view.profile_change_password_new_password_et.onFocusChangeListener = null
        newPasswordWatcher?.let { view.profile_change_password_new_password_et.removeTextChangedListener(it) }

        view.profile_change_password_current_password_et.onFocusChangeListener = null
        currentPasswordWatcher?.let { view.profile_change_password_current_password_et.removeTextChangedListener(it) }

        newPasswordWatcher = null
        currentPasswordWatcher = null
    }

    // Runs validation only when a field loses focus; gaining focus changes nothing visible.
    private inner class PasswordFocusChangeListener(
        private val passwordConsumer: Consumer<AccountCredsContainer>,
        private val textInputLayout: TextInputLayout?,
        private val textInputEditText: TextInputEditText?
    ) : View.OnFocusChangeListener {

        private var focusCaptured = false
        private val passwordFocusChangeHandler by lazy { PasswordFocusChangeHandler() }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Without a layout or an edit text the listener does nothing.
            textInputLayout ?: return
            textInputEditText ?: return
            focusCaptured = hasFocus
            if (hasFocus) {
                // passed focus is ours, skip changes
                return
            }
            passwordFocusChangeHandler.onPasswordFocusChange(textInputLayout, textInputEditText, passwordConsumer)
        }
    }

    // On every edit it pushes the text and its validity, then either clears the errors and shows a
    // length hint, or runs full validation when the text did not really change.
    private inner class PasswordTextWatcher(
        private val passwordConsumer: Consumer<AccountCredsContainer>,
        private val textInputLayout: TextInputLayout?,
        private val textInputEditText: TextInputEditText?
    ) : SimpleTextWatcher {

        private val passwordFocusChangeHandler by lazy { PasswordFocusChangeHandler() }

        private var passwordBeforeChanged: String = String.EMPTY

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Snapshot of the text before the edit, compared in onTextChanged to detect a no-op
            // change.
            passwordBeforeChanged = s?.toString() ?: String.EMPTY
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password = s ?: return
            val textInputLayout = textInputLayout ?: return
            val textInputEditText = textInputEditText ?: return
            val newPassword = s.toString()
            // For example, "abc" gives false and "abcdef" gives true, because the lookahead needs
            // six or more characters up to the end of the input.
            val isFormatValid = passPattern.matcher(password).matches()
            passwordConsumer.accept(AccountCredsContainer(newPassword, isFormatValid))

            // The comparison is case-sensitive. When the text is identical, the handler accepts a
            // second container, so the consumer receives two values for one callback.
            if (passwordBeforeChanged.equals(newPassword, false)) {
                // text hasn't changed
                passwordFocusChangeHandler.onPasswordFocusChange(textInputLayout, textInputEditText, passwordConsumer)
            } else {
                // text changed removing all errors
                textInputLayout.error = null
                // notify user if length is wrong
                checkPasswordLength(textInputLayout, newPassword)
            }
        }

        /**
         * With "abcde" (length 5) the helper text becomes the hint; with "abcdef" it becomes
         * BLANK. Since the error is cleared first, only this helper text shows while typing.
         */
        private fun checkPasswordLength(textInputLayout: TextInputLayout, password: CharSequence) {
            textInputLayout.helperText =
                when {
                    password.length < 6 -> passwordErrorHint
                    else -> String.BLANK
                }
        }
    }

    // Validation shared by the focus listener and the text watcher. It sets either the error or
    // the helper text, then reports the result to the consumer.
    private inner class PasswordFocusChangeHandler {

        fun onPasswordFocusChange(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText, passwordConsumer: Consumer<AccountCredsContainer>) {
            // A null text is treated as empty.
            val password = textInputEditText.text?.toString() ?: String.EMPTY
            val noPassword = password.isEmpty()
            val isFormatValid = passPattern.matcher(password).matches()

            // The pattern already rejects empty input, so the noPassword check only makes the
            // success condition explicit.
            if (isFormatValid && !noPassword) {
                // everything is fine
                textInputLayout.error = null
            } else {
                // An empty field gets the hint as gentle helper text, while a non-empty short
                // value like "abc" gets it as an error.
                when {
                    // show validation error only if input field isn't empty
                    noPassword -> textInputLayout.helperText = passwordErrorHint
                    else -> textInputLayout.error = passwordErrorHint
                }
            }
            // The result is reported even when invalid, so the view model always sees the latest
            // text and its validity.
            passwordConsumer.accept(AccountCredsContainer(password, isFormatValid))
        }
    }

}
