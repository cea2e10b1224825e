/*
 * Defines the Dagger subcomponent that injects PremiumScreenType3, building its three modules from
 * the screen's host activity.
 */
package com.dradario.karaoke.premium.type3.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.type3.PremiumScreenType3
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [
        PremiumContractResolverType3::class,
        PremiumCoordinatorModule::class,
        PremiumServicesType3::class
    ]
)
@ScreenScope
interface PremiumComponentType3 : AndroidInjector<PremiumScreenType3> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumScreenType3>() {

        /**
         * Runs when the injector is built for a screen. The activity must be a
         * BasePurchaseActivity, or an IllegalArgumentException is thrown. That activity is handed
         * to the resolver and coordinator modules, while the services module takes no arguments.
         */
        override fun seedInstance(instance: PremiumScreenType3) {

            (instance.activity as? BasePurchaseActivity)?.let {
                services(PremiumServicesType3())
                resolver(PremiumContractResolverType3(it))
                coordinator(PremiumCoordinatorModule(it))
            } ?: throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")

        }

        /**
         * seedInstance calls these setters to supply each module instance.
         */
        abstract fun services(services: PremiumServicesType3): Builder

        abstract fun resolver(contractResolver: PremiumContractResolverType3): Builder

        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder

    }
}
