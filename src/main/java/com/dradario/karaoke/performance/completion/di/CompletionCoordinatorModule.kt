/*
 * Dagger module that turns completion routes into navigation calls on the hosting
 * PerformanceActivity. The provided router is a screen-scoped anonymous object. It compares a
 * route by equality against the singleton routes and checks for BackToSonglist by type.
 */
package com.dradario.karaoke.performance.completion.di

import android.app.Activity
import android.content.Intent

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.premium.PremiumSource

import dagger.Module
import dagger.Provides

@Module
class CompletionCoordinatorModule(private val activity: PerformanceActivity) {

    @Provides
    @ScreenScope
    fun provideBackRoutingService(): CompletionRouter = object : CompletionRouter {
        override fun invoke(route: CompletionRoute) {
            if (route == BackToRecord) {
                activity.openCameraSetupScreen(true)
            } else if (route == GoToUpload) {
                activity.openUploadScreen()
            } else if (route is BackToSonglist) {
                // The success flag picks the activity result, with true giving RESULT_OK and false
                // giving RESULT_CANCELED. The song, which may be null, is put under
                // BUNDLE_SONG_ARG.
                val i = if (route.isSuccess) {
                    Activity.RESULT_OK
                } else {
                    Activity.RESULT_CANCELED
                }
                activity.setResult(
                    i,
                    Intent().putExtra(CompletionRoute.BUNDLE_SONG_ARG, route.song)
                )
                // setResult is called before finish so that the caller receives this result and
                // intent.
                activity.finish()
            } else if (route == BackToPayment) {
                activity.openUpgradePaymentStatusActivity(PremiumSource.SONG_COMPLETION)
            }
        }
    }
}
