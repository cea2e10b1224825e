/*
 * Provides the create-account view model to the email screen's subcomponent. It builds the
 * concrete EmailCreateAccountViewModel from the injected context, sign-in, billing and
 * account-check dependencies, and exposes it only through the contract interface.
 */
package com.dradario.karaoke.profile.auth.email.di

import android.content.Context
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountContract
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountViewModel
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import dagger.Module
import dagger.Provides

@Module
class EmailCreateAccountContractResolver {

    /**
     * ScreenScope caches the result for each subcomponent, so every injection into one screen
     * instance shares the same view model. The use cases passed in are unscoped.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        checkAccountExistsUseCase: CheckAccountExistsUseCase
    ): EmailCreateAccountContract.ViewModel {
        return EmailCreateAccountViewModel(
            context,
            signInUseCase,
            billingService,
            checkAccountExistsUseCase
        )
    }
}
