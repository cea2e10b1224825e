/*
 * Injects SplashActivity; when seeded with the activity, its builder creates a SplashRouter and a
 * SplashOnboardingModule from that same instance.
 */
package com.dradario.karaoke.splash.di

import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.splash.SplashRouter
import dagger.android.AndroidInjector

interface SplashSubcomponent : AndroidInjector<SplashActivity> {

    abstract class Builder : AndroidInjector.Builder<SplashActivity>() {

        abstract fun addSplashModule(splashModule: SplashRouter): Builder
        abstract fun addActivityModule(activityModule: SplashOnboardingModule): Builder

        /**
         * Runs before build, so both modules hold the activity being injected.
         */
        override fun seedInstance(instance: SplashActivity) {
            addSplashModule(SplashRouter(instance))
            addActivityModule(SplashOnboardingModule(instance))
        }
    }
}
