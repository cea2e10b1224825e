/*
 * Dagger module that provides an activity-scoped SplashRouter, which wraps the given splash
 * activity in a weak reference.
 */
package com.dradario.karaoke.splash

import com.dradario.karaoke.base.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

@Module
class SplashCoordinatorModule(private val activity: SplashActivity) {

    @ActivityScope
    @Provides
    fun provideSplashRouter(): SplashRouter = SplashActivityRouter(WeakReference(activity))

}
