/*
 * Provides the premium screen's two routers. Each one, when invoked, calls a single method on the
 * BasePurchaseActivity given at construction.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import dagger.Module
import dagger.Provides

@Module
class PremiumCoordinatorModule(private val activity: BasePurchaseActivity) {

    @Provides
    @ScreenScope
    fun provideBackNavigationRouting(): BackNavigationRouter {
        return object : BackNavigationRouter {
            /**
             * The Unit argument carries nothing, and each call closes the premium screen.
             */
            override fun invoke(ignored: Unit) {
                activity.closePremium()
            }
        }
    }
    
    @Provides
    @ScreenScope
    fun provideSkipPremiumRouter(): SkipPremiumRouter {
        return object : SkipPremiumRouter {
            override fun invoke(ignored: Unit) {
                // Delegates skipping to the activity and ignores the argument.
                activity.skipPremium()
            }
        }
    }

}
