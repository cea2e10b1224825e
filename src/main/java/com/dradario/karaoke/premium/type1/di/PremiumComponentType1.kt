/*
 * Builds the screen-scoped Dagger subcomponent that injects a PremiumScreenType1. When Dagger
 * seeds it with the screen, the builder requires the screen's activity to be a
 * BasePurchaseActivity. It then hands fresh instances of the three modules to the builder, two of
 * them wrapping that activity. Any other host aborts injection with an IllegalArgumentException.
 */
package com.dradario.karaoke.premium.type1.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.type1.PremiumScreenType1
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [PremiumContractResolver::class,
    PremiumCoordinatorModule::class,
    PremiumServicesType1::class])
interface PremiumComponentType1: AndroidInjector<PremiumScreenType1> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumScreenType1>() {
        /**
         * AndroidInjector.Builder.create calls seedInstance before build(), so the modules set
         * here are the ones the built component uses. The as? cast yields null for any other
         * activity type, and that null falls through to the throw.
         */
        override fun seedInstance(instance: PremiumScreenType1) {
            val screen = instance.activity as? BasePurchaseActivity
            screen?.let {
                services(PremiumServicesType1())
                resolver(PremiumContractResolver(screen))
                coordinator(PremiumCoordinatorModule(screen))
            } ?: throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")
        }

        abstract fun services(services: PremiumServicesType1): Builder
        abstract fun resolver(contractResolver: PremiumContractResolver): Builder
        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder
    }
}
