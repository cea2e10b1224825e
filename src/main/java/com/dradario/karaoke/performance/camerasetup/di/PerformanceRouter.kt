/*
 * Turns each performance route into an action on the activity. The finish route closes it, the
 * setup route pushes the recording controller, and the camera setup route opens the upgrade
 * screen.
 */
package com.dradario.karaoke.performance.camerasetup.di

import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.premium.ScreenType

internal class PerformanceRouter(private val activity: PerformanceActivity) {

    fun createRouteHandler(): RouteHandler = object : RouteHandler {

        override fun invoke(route: PerformanceRoute) {
            // This is a when statement, so any new route subclass must also be added here.
            when (route) {
                is FinishRoute -> activity.finish()
                is SetupRoute -> activity.pushRecordingController(route.setup)
                is CameraSetupRoute -> activity.openUpgradeStatus(ScreenType.CAMERA_SETUP)
            }
        }
    }
}
