/*
 * Dagger subcomponent that injects a FilteredCategoryScreen in screen scope. Its builder builds
 * the module from the screen itself, so the screen's parsed categories and the screen as view
 * reach the providers.
 */
package com.dradario.karaoke.dashboard.filter.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FilteredCategoryContractResolver::class])
@ScreenScope
interface FilteredCategoryComponent : AndroidInjector<FilteredCategoryScreen> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FilteredCategoryScreen>() {
        override fun seedInstance(instance: FilteredCategoryScreen) {
            // Reads categories from the screen's arguments when the injector is seeded, before
            // build.
            contractResolver(FilteredCategoryContractResolver(instance.categories, instance))
        }

        abstract fun contractResolver(resolver: FilteredCategoryContractResolver): Builder
    }
}
