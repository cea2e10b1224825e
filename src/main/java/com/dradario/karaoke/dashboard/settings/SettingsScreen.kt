/*
 * Shows settings as a full-screen bottom sheet bound to a SettingsContract.ViewModel. When the
 * dialog is shown, it hides the tab bar and calls onAttached, which initialises the view model and
 * keeps the subscriptions from bindToVM. dismiss undoes this by showing the tab bar and calling
 * onDetached. Item clicks are forwarded to the view model's Consumers. The view model's streams
 * drive the Wi-Fi checkbox, the visibility of two items and the closing of the sheet.
 */
package com.dradario.karaoke.dashboard.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.applovin.sdk.AppLovinSdk
import com.dradario.karaoke.R
import com.dradario.karaoke.base.BaseBottomSheet
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.checked
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_settings_dialog.*
import kotlinx.android.synthetic.main.layout_settings_dialog.view.*

class SettingsScreen(
    override val viewModel: SettingsContract.ViewModel,
    private val tabBarHandler: TabBarHandler,
    private val showSpecialOfferNotificationUseCase: ShowSpecialOfferNotificationUseCase
) : BaseBottomSheet(), SettingsContract.View {

    override val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame style with a full-screen theme lets the sheet cover the whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenBottomSheetTheme)
    }

    @CallSuper
    override fun onAttached() {
        // The qualified super call runs the contract's default body, which initialises the view
        // model and stores the bindToVM subscriptions.
        super<SettingsContract.View>.onAttached()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Binding waits until the dialog is shown, since bindToVM reads views from the
            // inflated layout.
            setOnShowListener {
                tabBarHandler.hideTabBar()
                onAttached()
            }
            // The system-bar flag is needed for the status bar colour on the next line to take
            // effect.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = context.getColor(R.color.colorPrimaryDark)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? = inflater.inflate(
        R.layout.layout_settings_dialog,
        container,
        false
    ).apply {
        // The inflated view is passed in because the fragment's own view is not yet set while
        // onCreateView runs.
        setVersion(this)
    }

    private fun setVersion(view: android.view.View) {
        // The label comes from a format resource filled with two fixed strings, not from package
        // info.
        view.settingsAppVersion.text =
                getString(
                    R.string.settings_app_version,
                    "1.29",
                    "209"
                )
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching from the host closes the sheet, and the overridden dismiss then restores the
        // tab bar and releases subscriptions.
        dismiss()
    }

    @CallSuper
    override fun onDetached() {
        super<SettingsContract.View>.onDetached()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ads debug item is hidden here, while its click binding in bindToVM stays in place.
        settingItemAdsDebug.visibility = android.view.View.GONE
    }

    private fun showSpecialOffer(view: android.view.View) {
        showSpecialOfferNotificationUseCase.execute(view.context)
    }

    override fun bindToVM(): List<Disposable> {

        // onAttached adds each returned Disposable to the view's CompositeDisposable, and
        // onDetached clears them. The back button and ads debug item act locally; every other
        // click goes to the view model.
        return listOf(
            settingItemAdsDebug.clicks().safetySubscribe {
                AppLovinSdk.getInstance(context).showMediationDebugger();
            },
            settings_back_button_ib.clicks().safetySubscribe {
                dismiss()
            },
            settingItemPrivacyPolicy.clicks()
                .safetySubscribe(viewModel.settingPrivacyPolicyClick),
            settingItemTermsOfUse.clicks().safetySubscribe(viewModel.settingTermsClick),
            settingItemFAQ.clicks().safetySubscribe(viewModel.settingFAQClick),
            settingItemContactUs.clicks().map { requireActivity() }
                .safetySubscribe(viewModel.settingContactUsClick),
            settingItemWifiOnly.clicks()
                .safetySubscribe(viewModel.settingWifiOnlyClick),
            settingItemPrivacySettings.clicks()
                .safetySubscribe(viewModel.settingPrivacySettingsClick),
            settingsItemLogOut.clicks().safetySubscribe(viewModel.settingLogOutClick),
            viewModel.settingWifiOnlySelectedRelay
                .safetySubscribe(settingItemWifiOnlyCb.checked()),
            viewModel.settingsDialogVisibility
                .filter { false == it }
                .safetySubscribe { dismiss() },
            viewModel.settingPrivacySettingsEnabledRelay
                .safetySubscribe(settingItemPrivacySettings.visibility()),
            viewModel.settingShowLogoutRelay
                .safetySubscribe(settingsItemLogOut.visibility())
        )
    }

    // Order on close: dismiss the dialog, restore the tab bar, then release the view and
    // view-model subscriptions.
    override fun dismiss() {
        super.dismiss()
        tabBarHandler.showTabBar()
        onDetached()
    }
}
