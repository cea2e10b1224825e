/*
 * Module that binds the screen's abstract contract ViewModel to EmailLoginViewModel. Context,
 * SignInUseCase and BillingService come from the surrounding graph or from EmailLoginServices.
 */
package com.dradario.karaoke.profile.login.di

import android.content.Context
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.login.EmailLoginContract
import com.dradario.karaoke.profile.login.EmailLoginViewModel
import dagger.Module
import dagger.Provides

@Module
class EmailLoginContractResolver {

    @ScreenScope
    @Provides
    fun provideViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ): EmailLoginContract.ViewModel =
            EmailLoginViewModel(context, signInUseCase, billingService)
}
