/*
 * Dagger subcomponent that injects a PremiumScreenType2 using the resolver, services and
 * coordinator modules, all at screen scope. dagger-android calls seedInstance with the screen
 * before build(), so the builder creates the three modules from the screen's host activity and
 * binds them. A screen whose activity is not a BasePurchaseActivity stops the build with an
 * exception.
 */
package com.dradario.karaoke.premium.type2.di

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.PremiumCoordinatorModule
import com.dradario.karaoke.premium.type2.PremiumScreenType2
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [
        PremiumContractResolverType2::class,
        PremiumServicesType2::class,
        PremiumCoordinatorModule::class
    ]
)
@ScreenScope
interface PremiumComponentType2 : AndroidInjector<PremiumScreenType2> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumScreenType2>() {

        override fun seedInstance(instance: PremiumScreenType2) {
            // The safe cast gives null for any other activity type, so the let block is skipped
            // and the elvis throw runs.
            val activity = instance.activity as? BasePurchaseActivity
            activity?.let {
                services(PremiumServicesType2())
                resolver(PremiumContractResolverType2(it))
                coordinator(PremiumCoordinatorModule(it))
            } ?: throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")
        }

        abstract fun services(services: PremiumServicesType2): Builder

        abstract fun resolver(contractResolver: PremiumContractResolverType2): Builder

        abstract fun coordinator(coordinator: PremiumCoordinatorModule): Builder
    }
}
