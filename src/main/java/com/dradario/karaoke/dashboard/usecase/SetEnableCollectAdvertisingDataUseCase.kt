/*
 * Passes the user's advertising-data consent choice to the AppLovin SDK's privacy settings, using
 * the injected Context.
 */
package com.dradario.karaoke.dashboard.usecase

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.DialogType
import com.dradario.karaoke.base.UseCase
import javax.inject.Inject

class SetEnableCollectAdvertisingDataUseCase @Inject constructor(
    private val context: Context
) : UseCase<Boolean, Unit> {

    override fun execute(param: Boolean) {
        AppLovinPrivacySettings.setHasUserConsent(
            param, context
        )
        // Do-not-sell is the inverse of consent and is written only when the consent controller
        // reports a CCPA dialog; for example, false becomes do-not-sell true.
        if (ConsentController.consentType() == DialogType.CCPA) {
            AppLovinPrivacySettings.setDoNotSell(
                !param, context
            )
        }
    }
}
