/*
 * Forwards the user's analytics consent choice to the injected analyst, so data collection follows
 * the given flag.
 */
package com.dradario.karaoke.dashboard.usecase

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.base.UseCase
import javax.inject.Inject

class SetEnableCollectAnalyticsDataUseCase @Inject constructor(
    private val analyst: IAnalyst
) : UseCase<Boolean, Unit> {

    override fun execute(param: Boolean) {
        analyst.updatePrivacyConsentStatus(param)
    }
}
