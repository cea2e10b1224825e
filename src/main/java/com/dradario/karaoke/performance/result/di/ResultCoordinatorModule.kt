/*
 * Dagger module binding ResultCompletionRouter to the hosting PerformanceActivity; the activity
 * reference is held for the subcomponent's lifetime.
 */
package com.dradario.karaoke.performance.result.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.entities.TempRecord
import dagger.Module
import dagger.Provides

@Module
internal class ResultCoordinatorModule(private val activity: PerformanceActivity) {

    @ScreenScope
    @Provides
    fun provideResultCompleteRouter(): ResultCompletionRouter = object : ResultCompletionRouter {
        // Delegates straight to the activity, which opens the complete screen with the given
        // record.
        override fun invoke(temp: TempRecord) {
            activity.openCompleteScreen(temp)
        }
    }

}
