/*
 * Declares a screen-scoped Dagger subcomponent that injects MoreAppsScreen, and whose builder
 * refuses screens not hosted by a BasePurchaseActivity.
 */
package com.dradario.karaoke.moreapps.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.moreapps.MoreAppsScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface MoreAppsComponent : AndroidInjector<MoreAppsScreen> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MoreAppsScreen>() {
        override fun seedInstance(instance: MoreAppsScreen) {
            // Throws IllegalArgumentException with this message when the screen's activity is null
            // or another type, so building the component fails.
            requireNotNull(instance.activity as? BasePurchaseActivity) {
                "Screen must be a part of BasePurchaseActivity"
            }
        }
    }
}
