/*
 * Registers the subcomponent builder that creates the injector for each activity using Dagger
 * Android injection. Each listed subcomponent becomes a child of the component that includes this
 * module. Each @Binds @IntoMap method adds one entry, keyed by activity class, to the map of
 * AndroidInjector.Factory values that dagger.android looks up when an activity is injected.
 */
package com.dradario.karaoke.di

import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.di.DashboardComponent
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.onboarding.di.OnboardingComponent
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.di.PerformanceComponent
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity
import com.dradario.karaoke.premium.localtrial.di.LocalTrialComponent
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.splash.di.SplashComponent
import com.dradario.karaoke.web.WebActivity
import com.dradario.karaoke.web.di.WebviewComponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Subcomponents must be listed here for their Builders to be injectable into the binding methods
 * below.
 */
@Module(subcomponents = [

    OnboardingComponent::class,
    DashboardComponent::class,
    PerformanceComponent::class,
    SplashComponent::class,
    UpgradeStatusComponent::class,
    WebviewComponent::class,
    LocalTrialComponent::class

])
interface ActivityBinder {

    /**
     * Each binding pairs one activity class key with one subcomponent Builder. A new activity
     * needs both a subcomponent entry above and a method like this, and a duplicate class key
     * fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity::class)
    fun bindOnboarding(builder: OnboardingComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(DashboardActivity::class)
    fun bindDashboard(builder: DashboardComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PerformanceActivity::class)
    fun bindPerformance(builder: PerformanceComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SplashActivity::class)
    fun bindSplash(builder: SplashComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(UpgradeStatusActivity::class)
    fun bindUpgradeStatus(builder: UpgradeStatusComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(WebActivity::class)
    fun bindWeb(builder: WebviewComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(LocalTrialActivity::class)
    fun bindLocalTrial(builder: LocalTrialComponent.Builder): AndroidInjector.Factory<*>
}
