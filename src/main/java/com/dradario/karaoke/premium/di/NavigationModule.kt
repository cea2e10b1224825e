/*
 * Supplies both router bindings as anonymous objects that forward each invoke call to the
 * BillingActivity given at construction; the Unit argument is ignored.
 */
package com.dradario.karaoke.premium.di

import com.dradario.karaoke.base.BillingActivity
import dagger.Module
import dagger.Provides

@Module
class NavigationModule(private val activity: BillingActivity) {

    @Provides
    fun provideClosePremiumRouter(): BackNavigationRouter = object : BackNavigationRouter {
        override fun invoke(ignored: Unit) {
            activity.closePremium()
        }
    }

    @Provides
    fun provideSkipPremiumRouter(): SkipPremiumRouter = object : SkipPremiumRouter {
        override fun invoke(ignored: Unit) {
            activity.skipPremium()
        }
    }

}
