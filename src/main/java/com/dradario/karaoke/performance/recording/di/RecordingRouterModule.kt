/*
 * Binds the recording screen's two navigation callbacks to a PerformanceActivity. Leaving through
 * the pause menu finishes the activity with either exit action, and completion hands the
 * TempRecord to the activity's result controller.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.entities.TempRecord
import dagger.Module
import dagger.Provides

@Module
class RecordingRouterModule(val activity: PerformanceActivity) {

    @Provides
    fun provideExitRouter(): PauseMenuRouter {
        return object : PauseMenuRouter {
            override fun invoke(action: RecordingExitAction) {
                activity.finish()
            }
        }
    }

    @Provides
    fun provideCompletionRouter(): CompletionRouter {
        return object : CompletionRouter {
            override fun invoke(temp: TempRecord) {
                activity.pushResultController(temp)
            }
        }
    }
}
