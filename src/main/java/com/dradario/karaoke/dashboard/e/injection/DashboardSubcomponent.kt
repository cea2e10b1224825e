/*
 * A Dagger Android injector for FilteredCategoriesFragment whose builder turns the fragment being
 * injected into a DashboardModule.
 */
package com.dradario.karaoke.dashboard.e.injection

import com.dradario.karaoke.dashboard.injection.FilteredCategoriesContract
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesFragment
import dagger.android.AndroidInjector

interface DashboardSubcomponent : AndroidInjector<FilteredCategoriesFragment> {
    abstract class Builder : AndroidInjector.Builder<FilteredCategoriesFragment>() {
        override fun seedInstance(instance: FilteredCategoriesFragment) {
            // The fragment's tags become the category list, and the fragment itself, which must
            // implement BasePresenter, becomes the module's view.
            setModule(DashboardModule(instance.tags, instance as FilteredCategoriesContract.BasePresenter))
        }

        abstract fun setModule(module: DashboardModule): DashboardSubcomponent.Builder
    }
}
