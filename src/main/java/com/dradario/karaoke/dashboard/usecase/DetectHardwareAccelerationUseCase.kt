/*
 * Logs a DeviceDoesntSupportHAException through Timber when the given View is not hardware
 * accelerated; nothing is thrown or returned.
 */
package com.dradario.karaoke.dashboard.usecase

import android.view.View
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.util.SystemInfoHelper
import javax.inject.Inject
import timber.log.Timber

class DetectHardwareAccelerationUseCase @Inject constructor() : UseCase<View, Unit> {

    override fun execute(view: View) {
        if (!view.isHardwareAccelerated) {
            // trimMargin strips the "|" prefixes and the leading newline, leaving two lines:
            // "Device: …" and "OS: …".
            Timber.e(
                DeviceDoesntSupportHAException(
                    """
                    |Device: ${SystemInfoHelper.deviceInfo}
                    |OS: ${SystemInfoHelper.androidVersion}""".trimMargin().trim()
                )
            )
        }
    }
}
