/*
 * Supplies the recording screen's routers as small objects that turn a callback into a call on the
 * captured PerformanceActivity. Depending on the router, that call finishes the activity or opens
 * its result, complete or camera setup screen. Each provider is screen scoped, so a component
 * built from one module instance hands out one router of each kind.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.entities.TempRecord

import dagger.Module
import dagger.Provides

@Module
class RecordingCoordinatorModule(
    val activity: PerformanceActivity
) {

    @Provides
    @ScreenScope
    fun providePauseMenuRouter(
        configHelper: ConfigHelper,
        analyst: IAnalyst
    ): PauseMenuRouter = object : PauseMenuRouter {
        override fun invoke(action: PauseMenuAction) {
            // Whatever the action, the pause menu closes the performance screen.
            activity.finish()
        }
    }

    @Provides
    @ScreenScope
    fun provideRecordingResultRouter(): RecordingResultRouter = object : RecordingResultRouter {
        // The result and complete routers both forward the same TempRecord unchanged and differ
        // only in which activity screen they open.
        override fun invoke(temp: TempRecord) {
            activity.openResultScreen(temp)
        }
    }

    @Provides
    @ScreenScope
    fun provideRecordingCompleteRouter(): RecordingCompletionRouter = object : RecordingCompletionRouter {
        override fun invoke(temp: TempRecord) {
            activity.openCompleteScreen(temp)
        }
    }

    @Provides
    @ScreenScope
    fun provideRecordingRecreateRouter(): RecordingRecreateRouter = object : RecordingRecreateRouter {
        override fun invoke(setup: RecordingSetup) {
            // Opens camera setup with the flag fixed at true, whatever setup is passed in.
            activity.openCameraSetupScreen(true)
        }
    }

    @Provides
    @ScreenScope
    fun provideRecordingBackToCameraSetupRouter(): RecordingBackToCameraSetupRouter =
        object : RecordingBackToCameraSetupRouter {
            override fun invoke(setup: RecordingSetup) {
                // Unlike the recreate router, this one forwards the setup's saved camera state
                // instead of a fixed true.
                activity.openCameraSetupScreen(setup.cameraSavedState)
            }
        }
}
