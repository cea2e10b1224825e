/*
 * Delegates directly to ConsentController to open its privacy settings; it takes and returns only
 * Unit.
 */
package com.dradario.karaoke.dashboard.settings.usecases

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.karaoke.base.UseCase

import javax.inject.Inject

class OpenPrivacySettingsUseCase @Inject constructor(): UseCase<Unit, Unit> {
    override fun execute(param: Unit) = ConsentController.openPrivacySettings()

}
