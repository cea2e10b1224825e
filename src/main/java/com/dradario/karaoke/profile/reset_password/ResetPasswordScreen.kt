/*
 * Shows a reset-password form for an email passed in the bundle under "EmailLoginEmail". After
 * injection the email field is prefilled and its validity reported to the view model. onAttach and
 * onDetach add and remove the focus and text listeners as a pair. bindToVM sends clicks into the
 * view model or navigation and renders the view model's streams, returning every disposable. When
 * the reset completes, the input and send buttons are hidden and a log-in link remains. The back
 * button, that link and back-press events all lead to goToLogin, which clears the stack and opens
 * email login with the same email.
 */
package com.dradario.karaoke.profile.reset_password

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.isEmailValid
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.hideKeyboard
import com.dradario.karaoke.extensions.showToast
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.login.EmailLoginScreen
import com.dradario.karaoke.util.makeClickableStringPart
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ResetPasswordScreen(bundle: Bundle) : BaseAuthScreen<ResetPasswordContract.ViewModel>(bundle) {

    override val viewId: Int = R.layout.profile_email_reset_password_screen

    override val screenName: String? = null

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    /**
     * The Elvis fallback turns a missing key into String.EMPTY, so email is never null and later
     * checks can use isNotEmpty.
     */
    private val email = bundle.getString("EmailLoginEmail", String.EMPTY) ?: String.EMPTY

    // Focusing the disabled send button hides the keyboard.
    private val signFocusListener = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) v.hideKeyboard() }

    /**
     * The field is prefilled only when it is empty, so text already in it is kept. Validity is
     * computed from the bundle email, not from the field's current text, and the view model
     * receives it as an AccountCredsContainer.
     */
    private fun EditText.setUpEmailFromBundle() {
        if (text.isNullOrEmpty() && email.isNotEmpty())
            text = Editable.Factory.getInstance().newEditable(email)
        val emailIsCorrect = email.isEmailValid()
        viewModel.emailIsCorrectConsumer.accept(AccountCredsContainer(email, emailIsCorrect))
    }

    /**
     * popToRoot runs before the push, so the login screen sits directly above the root rather than
     * above this screen. It receives the same email so its field can start filled.
     */
    private fun goToLogin() {
        view?.hideKeyboard()
        router.popToRoot()
        hideTabBar()
        router.pushController(
            RouterTransaction.with(
                EmailLoginScreen(
                    bundleOf(
                        "EmailLoginScreenSource" to "EmailLoginScreenSourceBase",
                        "EmailLoginEmail" to email
                    )
                )
            )
        )
    }

    /**
     * INVISIBLE, unlike GONE, keeps the input's space in the layout. The log-in link becomes the
     * only visible action.
     */
    private fun onResetComplete(view: View) {
        view.run {
            findViewById<AppCompatTextView>(R.id.profile_reset_password_log_in_tv).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.profile_reset_password_send_disabled_button_tv).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.profile_reset_password_send_button_tv).visibility = View.GONE
            findViewById<TextInputLayout>(R.id.profile_reset_password_email_til).visibility = View.INVISIBLE
        }

    }

    /**
     * The full string is shown, and the shorter string part is passed to makeClickableStringPart
     * with the primary color and a goToLogin callback. LinkMovementMethod is what lets the
     * TextView deliver taps on clickable spans.
     */
    private fun View.setLogInClickable() {
        val logInTv = findViewById<AppCompatTextView>(R.id.profile_reset_password_log_in_tv)
        val string = this@ResetPasswordScreen.context.getString(R.string.profile_reset_back_to_log_in_common)
        val stringPart = this@ResetPasswordScreen.context.getString(R.string.profile_reset_back_to_log_in)
        val spannable = SpannableString(string)
        spannable.makeClickableStringPart(this@ResetPasswordScreen.context, stringPart, R.color.colorPrimary) {
            goToLogin()
        }
        logInTv.text = spannable
        logInTv.isClickable = true
        logInTv.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Stores the email views in the base class's emailEt and emailTil before the log-in link is
     * set up.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        emailEt = view.findViewById<TextInputEditText>(R.id.profile_reset_password_email_et)
        emailTil = view.findViewById<TextInputLayout>(R.id.profile_reset_password_email_til)
        view.setLogInClickable()
    }

    /**
     * The listeners are added on each attach and removed in onDetach. Because
     * addTextChangedListener appends to a list, skipping the removal would register emailWatcher
     * again on every reattach.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        view.findViewById<AppCompatTextView>(R.id.profile_reset_password_send_disabled_button_tv).onFocusChangeListener = signFocusListener
        view.findViewById<TextInputEditText>(R.id.profile_reset_password_email_et).run {
            onFocusChangeListener = emailFocusChangeListener
            addTextChangedListener(emailWatcher)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        view.findViewById<AppCompatTextView>(R.id.profile_reset_password_send_disabled_button_tv).onFocusChangeListener = null
        view.findViewById<TextInputEditText>(R.id.profile_reset_password_email_et).run {
            onFocusChangeListener = null
            removeTextChangedListener(emailWatcher)
        }

    }

    override fun bindToVM(view: View): List<Disposable> {
        // The send tap hides the keyboard before reaching sendClickConsumer. RxView.visibility
        // shows the send button when true and sets it GONE when false. The title template is
        // filled with each emitted string, and every view-model stream is moved to the UI thread
        // before it touches a view.
        return super.bindToVM(view) + listOf(
            RxView.clicks(view.findViewById<AppCompatImageButton>(R.id.profile_reset_password_back_button_ib)).map(VoidToUnit).safetySubscribe { goToLogin() },
            RxView.clicks(view.findViewById<AppCompatTextView>(R.id.profile_reset_password_send_button_tv)).map(VoidToUnit).doOnNext { view.hideKeyboard() }.safetySubscribe(viewModel.sendClickConsumer),
            RxView.clicks(view.findViewById<ConstraintLayout>(R.id.profile_reset_password_container)).map(VoidToUnit).safetySubscribe { view.hideKeyboard() },
            viewModel.sendButtonEnableObserver.observeOnUI().safetySubscribe(RxView.visibility(view.findViewById<AppCompatTextView>(R.id.profile_reset_password_send_button_tv))),
            viewModel.progressVisibleObserver.observeOnUI().safetySubscribe(RxView.visibility(view.findViewById<FrameLayout>(R.id.profile_email_reset_password_loading_fl))),
            viewModel.resetCompletedObserver.observeOnUI().safetySubscribe { onResetComplete(view) },
            viewModel.titleTextChangedObservable.observeOnUI().map { view.resources.getString(R.string.profile_reset_password_done, it) }.safetySubscribe(RxTextView.text(view.findViewById<AppCompatTextView>(R.id.profile_reset_password_title_tv))),
            viewModel.commonErrorObserver.observeOnUI().safetySubscribe {
                // activity is nullable here, so no toast appears while the controller is not
                // attached to an activity.
                activity?.showToast()
            },
            backPressedHandler.backPressedEvents.safetySubscribe { goToLogin() }
        )
    }

    /**
     * setUpEmailFromBundle uses viewModel, so it runs after injection. Because emailEt is
     * nullable, nothing is prefilled if it is unset.
     */
    override fun postInject(view: View) {
        super.postInject(view)
        emailEt?.setUpEmailFromBundle()
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> {
        return childrenInjector
    }

    /**
     * Returning true marks every back press as handled, so the router does not pop this screen
     * itself.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
