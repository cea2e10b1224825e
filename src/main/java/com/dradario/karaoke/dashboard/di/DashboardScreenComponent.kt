/*
 * Subcomponent in PagerScope that injects a DashboardScreen. It installs DashboardScreenBinder, so
 * every child screen injector bound there hangs beneath it.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.base.di.scope.PagerScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.dashboard.DashboardScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PagerScope
@Subcomponent(
    modules = [ControllerInjectionModule::class, DashboardScreenBinder::class]
)
interface DashboardScreenComponent : AndroidInjector<DashboardScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DashboardScreen>()
}
