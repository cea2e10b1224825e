/*
 * Supplies the screen's BackActionRouter as an anonymous subclass that forwards each invocation to
 * the held activity's backImpl().
 */
package com.dradario.karaoke.dashboard.playback.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import dagger.Module
import dagger.Provides

@Module
class PlaybackCoordinatorModule(private val activity: KaraokeActivity) {

    @ScreenScope
    @Provides
    fun provideBackRoutingService(): BackActionRouter {
        // The router keeps a reference to the activity for as long as the component caches it.
        return object : BackActionRouter() {
            override fun invoke(unit: Unit) {
                activity.backImpl()
            }
        }
    }
}
