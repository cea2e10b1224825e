/*
 * Dagger injector for DashboardActivity. When its builder is given the activity, it creates the
 * routing, the activity module and the dashboard module from it, so callers need not supply these
 * three modules by hand.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.DashboardActivity
import dagger.android.AndroidInjector

interface DashboardActivitySubcomponent : AndroidInjector<DashboardActivity> {
    abstract class Builder : AndroidInjector.Builder<DashboardActivity>() {
        abstract fun withRouting(routing: DashboardRouting): Builder
        abstract fun withActivityModule(activityModule: DashboardActivityModule): Builder
        abstract fun withDashboardModule(dashboardModule: DashboardModule): Builder

        // Builds the activity-bound modules from the injected activity
        override fun seedInstance(instance: DashboardActivity) {
            // Each of these three modules keeps a reference to this activity instance.
            withRouting(DashboardRouting(instance))
            withActivityModule(DashboardActivityModule(instance))
            withDashboardModule(DashboardModule(instance))
        }
    }
}
