/*
 * Builds the RouteHandler that acts on the PerformanceActivity. A finish route pops the current
 * controller, a result route hands the song back to the calling activity and closes this one, and
 * the premium route opens the upgrade screen for song completion.
 */
package com.dradario.karaoke.performance.routing

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.premium.ScreenType

class ActivityRouterFactory(private val activity: PerformanceActivity) {

    fun createRouter() : RouteHandler = object : RouteHandler {
        override fun invoke(route: Route) {
            when (route) {
                FinishRoute -> activity.popCurrentController()
                is ResultRoute -> {
                    val resultCode = if (route.success) RESULT_OK else RESULT_CANCELED
                    // The song travels under the extra key BUNDLE_SONG, whatever the result code.
                    activity.setResult(resultCode, Intent().putExtra("BUNDLE_SONG", route.song))
                    activity.finish()
                }
                PremiumCompletionRoute -> activity.openUpgradeStatus(ScreenType.SONG_COMPLETION)
            }
        }
    }

}
