/*
 * Provides the start screen's completion router: invoking it asks the navigation delegate to
 * complete the screen, and LocalTrialActivity does this by finishing.
 */
package com.dradario.karaoke.premium.localtrial.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.localtrial.LocalTrialNavigationDelegate
import dagger.Module
import dagger.Provides

@Module
class LocalTrialStartCoordinatorModule(val navigationDelegate: LocalTrialNavigationDelegate) {

    @Provides
    @ScreenScope
    fun provideLocalTrialStartedRouter(): LocalTrialStartedRouter = object : LocalTrialStartedRouter {
        override fun invoke(ignored: Unit) {
            navigationDelegate.completeLocalStartScreen()
        }
    }
}
