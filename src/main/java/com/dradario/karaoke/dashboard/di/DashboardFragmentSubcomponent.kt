/*
 * Dagger injector for DashboardController, with a builder that adds nothing to the standard one.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.DashboardController
import dagger.android.AndroidInjector

interface DashboardFragmentSubcomponent : AndroidInjector<DashboardController> {
    abstract class Builder : AndroidInjector.Builder<DashboardController>()
}
