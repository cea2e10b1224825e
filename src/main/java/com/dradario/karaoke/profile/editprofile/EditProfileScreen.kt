/*
 * Runs a Conductor screen for editing the signed-in user's profile. Button clicks become Rx
 * streams that navigate, hide the keyboard or feed consumers on the view model. View-model
 * observables are moved to the UI thread and drive the text fields, the email-only rows, the
 * loading overlay, the save button and the avatar images. onAttach and onDetach register and
 * remove the name watcher as a pair, and an avatar path chosen elsewhere reaches the view model
 * through updateAvatar.
 */
package com.dradario.karaoke.profile.editprofile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.hideKeyboard
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen
import com.dradario.karaoke.profile.view.ProfileImageLoader
import com.dradario.karaoke.views.SimpleTextWatcher
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.profile_edit_profile_screen.view.*

@Suppress("EXPERIMENTAL_API_USAGE", "JoinDeclarationAndAssignment")
class EditProfileScreen(bundle: Bundle) :
    BaseAuthScreen<EditProfileContract.ViewModel>(bundle) {

    // Returned from controllerInjector, so child controllers are injected through it.
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    override val viewId: Int = R.layout.profile_edit_profile_screen

    @Inject
    lateinit var imageLoader: ProfileImageLoader

    override val screenName: String? = null

    // Reports the typed name and whether it is non-blank to the view model
    private val nameWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text sends nothing, so the view model keeps its previous name value.
            if (s == null) return
            val name = s.toString()
            // Example: typing "  " sends the raw string with false, because isNotBlank treats
            // whitespace-only text as blank.
            viewModel.nameIsCorrectConsumer.accept(AccountCredsContainer(name, name.isNotBlank()))
        }
    }


    private fun exit(view: View) {
        // Hidden while this view still exists, before the router removes it.
        view.hideKeyboard()
        // popToRoot drops every controller above the root, not only this screen.
        router.popToRoot()
    }

    private fun navigateToUpdateAvatar() {
        // The avatar screen is started with an empty argument bundle.
        router.pushController(RouterTransaction.with(UpdateAvatarScreen(bundleOf())))
    }


    private fun navigateToUpdatePassword() {
        router.pushController(RouterTransaction.with(ChangePasswordScreen()))
    }


    // An empty URL skips loading and keeps whatever images are already shown, whereas
    // setUserImageResource loads any path it gets.
    private fun setUserImageIfNeeded(view: View, authState: AuthState.LoggedIn) {
        if (authState.photoUrl.isNotEmpty()) {
            imageLoader.loadAvatarAndBackground(
                view.edit_profile_user_image,
                view.edit_profile_header_image,
                authState.photoUrl
            )
        }
    }

    private fun setUserImageResource(view: View, path: String) {
        imageLoader.loadAvatarAndBackground(
            view.edit_profile_user_image,
            view.edit_profile_header_image,
            path
        )
    }


    // Appends this screen's subscriptions to the base class's list; every one captures this view
    // instance.
    override fun bindToVM(view: View): List<Disposable> = super.bindToVM(view) + listOf(
        RxView.clicks(view.edit_profile_back).map(VoidToUnit).safetySubscribe {
            exit(view)
        },

        RxView.clicks(view.edit_profile_edit_details_btn).map(VoidToUnit)
            .doOnNext {
                // The keyboard is hidden before the click reaches updateDetailsClickConsumer.
                view.hideKeyboard()
            }
            .safetySubscribe(viewModel.updateDetailsClickConsumer),


        RxView.clicks(view.edit_profile_change_password_et).map(VoidToUnit)
            .safetySubscribe {
                navigateToUpdatePassword()
            },

        RxView.clicks(view.edit_profile_user_image).map(VoidToUnit)
            .safetySubscribe {
                navigateToUpdateAvatar()
            },

        RxView.clicks(view.edit_profile_change_avatar).map(VoidToUnit)
            .safetySubscribe {
                navigateToUpdateAvatar()
            },

        RxView.clicks(view.edit_profile_container).map(VoidToUnit).safetySubscribe {
            // Tapping the background container only dismisses the keyboard.
            view.hideKeyboard()
        },


        viewModel.exitObservable
            .observeOnUI()
            .safetySubscribe {
                exit(view)
            },

        viewModel.authStateObservable
            .observeOnUI()
            .safetySubscribe {
                when (it) {
                    is AuthState.LoggedIn -> {

                        // Fields are filled only while empty, so later LoggedIn emissions never
                        // overwrite user edits. For example, after the name is changed to "Ann", a
                        // new state carrying "Bob" leaves "Ann".
                        if (view.edit_profile_name_et.text.isNullOrEmpty()) {
                            view.edit_profile_name_et.setText(it.userName)
                        }
                        if (view.edit_profile_email_et.text.isNullOrEmpty()) {
                            view.edit_profile_email_et.setText(it.userMail)
                        }

                        setUserImageIfNeeded(view, it)
                    }
                    // LoggedOut leaves the fields and images unchanged.
                    AuthState.LoggedOut -> {
                    }
                }
            },

        viewModel.loginTypeObservable
            .observeOnUI()
            .safetySubscribe {
                // Any login type other than EMAIL hides both the change-password row and the email
                // row.
                val isEmail = it == LoginType.EMAIL
                with(view) {
                    edit_profile_change_password_til.visibility =
                            if (isEmail) View.VISIBLE else View.GONE
                    edit_profile_email_til.visibility =
                            if (isEmail) View.VISIBLE else View.GONE
                }
            },

        viewModel.progressVisibleObserver
            .observeOnUI()
            .safetySubscribe {
                view.edit_profile_loading_fl.visibility = if (it) View.VISIBLE else View.GONE
            },

        viewModel.needToSaveChangesObservable
            .observeOnUI()
            .safetySubscribe {
                // The save button follows the view model; until the first emission it stays
                // disabled from onAttach.
                view.edit_profile_edit_details_btn.isEnabled = it
            },

        viewModel.avatarPathObservable
            .observeOnUI()
            .safetySubscribe{
                setUserImageResource(view, it)
            }

    )

    override fun onAttach(view: View) {
        super.onAttach(view)

        view.edit_profile_name_et.addTextChangedListener(nameWatcher)
        // Reset on every attach, so the button is off until needToSaveChangesObservable emits
        // true.
        view.edit_profile_edit_details_btn.isEnabled = false

    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Matches the add in onAttach; without it, a second attach would register the watcher
        // twice and send each change twice.
        view.edit_profile_name_et.removeTextChangedListener(nameWatcher)
    }


    fun updateAvatar(path: String) {
        // Nothing is loaded here; the image changes only when the view model emits on
        // avatarPathObservable.
        viewModel.avatarConsumer.accept(path)
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

}
