/*
 * Provides the UploadRouter that turns upload routes into actions on the PerformanceActivity given
 * at construction.
 */
package com.dradario.karaoke.performance.upload.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import dagger.Module
import dagger.Provides

@Module
class UploadCoordinatorModule(private val activity: PerformanceActivity) {

    @Provides
    @ScreenScope
    fun provideBackRoutingService(): UploadRouter {
        return object: UploadRouter {
            override fun invoke(route: UploadRoute) {
                // A BackToSonglist route finishes the activity. This when is a statement, so any
                // other UploadRoute subclass is ignored.
                when (route) {
                    is BackToSonglist -> activity.finish()
                }
            }
        }
    }

}
