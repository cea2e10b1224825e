/*
 * Returns the actionRequired flag of the consent type that ConsentController currently reports;
 * the Unit parameter is ignored.
 */
package com.dradario.karaoke.dashboard.settings.usecases

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.karaoke.base.UseCase

import javax.inject.Inject

class EnablePrivacySettingsUseCase @Inject constructor(): UseCase<Unit, Boolean> {
    override fun execute(param: Unit): Boolean = ConsentController.consentType().actionRequired
}
