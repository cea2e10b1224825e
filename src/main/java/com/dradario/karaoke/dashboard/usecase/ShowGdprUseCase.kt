/*
 * Shows the consent dialog whenever the consent controller judges it needed, once for each privacy
 * settings value the injected Observable emits. Each value is moved to the UI thread and turned
 * into dialog parameters. These hold the app name, strict access mode, the app's legal info, the
 * value's privacy params and the custom consent dialog class. They are passed to ConsentController
 * together with the app's consent theme. Nothing is shown until the returned Observable is
 * subscribed.
 */
package com.dradario.karaoke.dashboard.usecase

import android.content.Context
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.android.controller.DialogParams
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.st.PrivacySettingsFeature
import com.dradario.gdpr.st.toPrivacyParams
import com.dradario.karaoke.R
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.consent.KaraokeConsentDialog
import io.reactivex.Observable

class ShowGdprUseCase(
    private val context: Context,
    private val privacySettingsFeatureObs: Observable<PrivacySettingsFeature>
) : UseCase<Unit, Observable<Unit>> {

    override fun execute(param: Unit): Observable<Unit> {
        return privacySettingsFeatureObs
            .observeOnUI()
            .map {
                // The map emits whatever showConsentDialogIfNeeded returns, and the
                // Observable<Unit> type requires that to be Unit. Each emission therefore only
                // signals that one check ran for one settings value.
                ConsentController.showConsentDialogIfNeeded(
                    DialogParams(
                        context.resources.getString(R.string.app_name),
                        AccessMode.STRICT,
                        AppLegalInfo.Dradario,
                        it.toPrivacyParams(),
                        customDialogParams = CustomDialogParams(KaraokeConsentDialog::class.java)
                    ),
                    R.style.Theme_Al_gdpr_ConsentAppTheme
                )
            }
    }
}
