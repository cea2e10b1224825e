/*
 * Routes the splash activity to onboarding or the dashboard only on the first call and ignores
 * later calls. The activity is held weakly, so nothing happens if it has been collected.
 */
package com.dradario.karaoke.splash

import java.lang.ref.WeakReference

internal class SplashActivityRouter(private val activityRef: WeakReference<SplashActivity>) :
    SplashRouter {

    private var invoked: Boolean = false

    override fun invoke(needToShowOnboarding: Boolean) {
        if (invoked) return
        invoked = true
        if (needToShowOnboarding) {
            activityRef.get()?.openOnboarding()
        } else {
            activityRef.get()?.openDashboard()
        }
    }
}
