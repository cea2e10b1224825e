/*
 * Backs the settings screen. Click relays from the view are wired in initVM to open web pages,
 * contact support or open privacy settings. Behavior relays hold the state the view renders:
 * wifi-only, whether privacy settings are enabled, and whether logout is shown. Those values and
 * subscriptions exist only after initVM runs. The wifi-only toggle reads and writes
 * UploadingPreferencesService.
 */
package com.dradario.karaoke.dashboard.settings

import android.app.Activity
import com.dradario.karaoke.dashboard.settings.usecases.EnablePrivacySettingsUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenPrivacySettingsUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single
import io.reactivex.functions.Consumer

class SettingsViewModel(
        private val openUrlUseCase: OpenWebLinkUserCase,
        private val contactSupportUseCase: ContactSupportUseCase,
        private val uploadingPreferencesService: UploadingPreferencesService,
        private val enablePrivacySettingsUseCase: EnablePrivacySettingsUseCase,
        private val openPrivacySettingsUseCase: OpenPrivacySettingsUseCase,
        private val signOutUseCase: SignOutUseCase,
        private val getLoginTypeUseCase: GetLoginTypeUseCase
) : SettingsContract.ViewModel() {

    override val settingPrivacyPolicyClick: PublishRelay<Unit> = PublishRelay.create()
    override val settingPrivacySettingsClick: PublishRelay<Unit> = PublishRelay.create()
    override val settingTermsClick: PublishRelay<Unit> = PublishRelay.create()
    override val settingFAQClick: PublishRelay<Unit> = PublishRelay.create()
    override val settingContactUsClick: PublishRelay<Activity> = PublishRelay.create()
    override val settingWifiOnlyClick: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Behavior relays replay their latest value to new subscribers, but they hold nothing until
     * initVM accepts a first value.
     */
    override val settingWifiOnlySelectedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val settingPrivacySettingsEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * A publish relay emits only to current subscribers, so a settingsDialogVisibility Single must
     * be subscribed before logout is clicked, or it misses the value.
     */
    private val settingsDialogVisibilityRelay: PublishRelay<Boolean> = PublishRelay.create()
    override val settingShowLogoutRelay: Relay<Boolean> = BehaviorRelay.create()

    /**
     * Signs out, then emits false on the dialog relay.
     */
    override val settingLogOutClick: Consumer<Unit> = Consumer {
        signOutUseCase.execute(Unit)
        settingsDialogVisibilityRelay.accept(false)
    }

    override val settingsDialogVisibility: Single<Boolean>
        get() {
            // Each access builds a new Single that succeeds with the first value the relay emits
            // after subscription.
            return settingsDialogVisibilityRelay.firstOrError()
        }

    override fun initVM() {
        // Logout is shown for every login type except LOGGED_OUT.
        settingShowLogoutRelay.accept(getLoginTypeUseCase.execute(Unit) != LoginType.LOGGED_OUT)
        subscribeTillDestroy(settingPrivacyPolicyClick) {
            openUrlUseCase.execute("http://vendor.example/privacy-policy/")
        }
        subscribeTillDestroy(settingTermsClick) {
            openUrlUseCase.execute("https://vendor.example/terms-of-service/")
        }
        subscribeTillDestroy(settingFAQClick) {
            openUrlUseCase.execute("https://download.vendor.example/html/android_subscriptions_karaoke.html")
        }
        subscribeTillDestroy(settingContactUsClick) {
            contactSupportUseCase.execute(it)
        }

        subscribeTillDestroy(settingPrivacySettingsClick) {
            openPrivacySettingsUseCase.execute(Unit)
        }

        settingPrivacySettingsEnabledRelay.accept(enablePrivacySettingsUseCase.execute(Unit))

        // The relay holds the inverse of canUseCellularNetwork: true for cellular gives false for
        // wifi-only.
        settingWifiOnlySelectedRelay.accept(!uploadingPreferencesService.canUseCellularNetwork)
        // Toggles wifi-only: leaving wifi-only mode allows cellular uploads
        subscribeTillDestroy(settingWifiOnlyClick) {
            // Reading == true turns a missing value into false. If wifi-only is true, cellular
            // becomes true and the relay emits false. If wifi-only is false, cellular becomes
            // false and the relay emits true.
            val newValueOfSetting = settingWifiOnlySelectedRelay.value == true
            uploadingPreferencesService.canUseCellularNetwork = newValueOfSetting
            settingWifiOnlySelectedRelay.accept(!newValueOfSetting)
        }

    }
}
