/*
 * Declares the screen-scoped Dagger subcomponent that injects PremiumScreenType5. Its three
 * modules are built by hand from the screen's host activity rather than left to Dagger.
 */
package com.dradario.karaoke.premium.type5.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.type5.PremiumScreenType5

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [PremiumContractResolverType5::class, PremiumCoordinatorModule::class, PremiumServicesType5::class])
interface PremiumComponentType5 : AndroidInjector<PremiumScreenType5> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumScreenType5>() {

        abstract fun services(services: PremiumServicesType5): Builder

        abstract fun resolver(contractResolver: PremiumContractResolverType5): Builder

        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder

        /**
         * AndroidInjector.Builder.create calls this before build, so all three modules are set
         * when the graph is made. The let block evaluates to the non-null Builder, so
         * requireNotNull throws IllegalArgumentException only when the screen's activity is not a
         * BasePurchaseActivity.
         */
        override fun seedInstance(instance: PremiumScreenType5) {
            requireNotNull((instance.activity as? BasePurchaseActivity)?.let {
                services(PremiumServicesType5())
                resolver(PremiumContractResolverType5(it))
                coordinator(PremiumCoordinatorModule(it))
            }) {
                "Screen must be a part of BasePurchaseActivity"
            }
        }
    }
}
