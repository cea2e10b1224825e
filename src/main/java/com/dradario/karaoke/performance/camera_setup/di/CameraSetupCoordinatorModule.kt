/*
 * Provides the screen-scoped router that turns each route into a call on the performance activity.
 * Back returns to the songbook. ToRecording opens recording with its setup. ToPayment opens the
 * upgrade payment screen, marked with the camera setup source.
 */
package com.dradario.karaoke.performance.camera_setup.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.premium.PremiumSource

import dagger.Module
import dagger.Provides

@Module
class CameraSetupCoordinatorModule(private val activity: PerformanceActivity) {

    @ScreenScope
    @Provides
    fun provideRoutingService(): CameraSetupRouter {
        return object : CameraSetupRouter {
            override fun invoke(it: CameraSetupRoute) {
                when (it) {
                    is Back -> activity.backToSongbook()
                    is ToRecording -> {
                        activity.openRecordingScreen(it.setup)
                    }
                    is ToPayment -> {
                        activity.openUpgradePaymentStatusActivity(PremiumSource.CAMERA_SETUP)
                    }
                }
            }
        }
    }
}
