/*
 * Dagger subcomponent that injects a PremiumScreenType4 within ScreenScope, using the three listed
 * modules. Before the component is built, the builder's seedInstance reads the screen's activity
 * and requires it to be a BasePurchaseActivity. It then passes new instances of the services,
 * resolver and coordinator modules to the builder, and the resolver and coordinator modules keep
 * that activity to serve the screen's bindings.
 */
package com.dradario.karaoke.premium.type4.di

import android.app.Activity
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.type4.PremiumScreenType4
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        PremiumContractResolverType4::class,
        PremiumCoordinatorModule::class,
        PremiumServicesType4::class
    ]
)
interface PremiumComponentType4 : AndroidInjector<PremiumScreenType4> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumScreenType4>() {

        /**
         * Runs before build. A null activity, or one of any other type, ends in
         * IllegalArgumentException, so no module is ever supplied without a purchase activity.
         */
        override fun seedInstance(instance: PremiumScreenType4) {
            val activity: Activity? = instance.getActivity()
            val purchaseActivity: BasePurchaseActivity? =
                if (activity is BasePurchaseActivity) activity else null
            if (purchaseActivity != null) {
                services(PremiumServicesType4())
                resolver(PremiumContractResolverType4(purchaseActivity))
                coordinator(PremiumCoordinatorModule(purchaseActivity))
            } else {
                throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")
            }
        }

        /**
         * Each setter hands Dagger a ready module instance in place of one it would construct, and
         * returns the builder so the calls can chain.
         */
        abstract fun resolver(contractResolver: PremiumContractResolverType4): Builder
        abstract fun services(services: PremiumServicesType4): Builder
        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder

    }
}
