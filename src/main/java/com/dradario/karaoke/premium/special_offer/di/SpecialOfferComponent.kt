/*
 * Dagger subcomponent that injects a SpecialOfferScreen under ScreenScope, with its three modules
 * built by hand from the hosting activity. The builder's seedInstance runs before build, so each
 * module gets the BasePurchaseActivity before any provider asks for it.
 */
package com.dradario.karaoke.premium.special_offer.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    SpecialOfferContractReslover::class,
    PremiumCoordinatorModule::class,
    SpecialOfferServices::class
])
interface SpecialOfferComponent : AndroidInjector<SpecialOfferScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SpecialOfferScreen>() {

        abstract fun resolver(contractResolver: SpecialOfferContractReslover): Builder

        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder

        abstract fun services(services: SpecialOfferServices): Builder

        override fun seedInstance(instance: SpecialOfferScreen) {
            (instance.activity as? BasePurchaseActivity)?.let {
                services(SpecialOfferServices())
                resolver(SpecialOfferContractReslover(it))
                coordinator(PremiumCoordinatorModule(it))
            } ?: throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")
        }
    }
}
