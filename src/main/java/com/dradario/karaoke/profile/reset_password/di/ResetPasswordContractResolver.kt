/*
 * Dagger module that binds the reset-password contract's ViewModel type to ResetPasswordViewModel.
 * It passes through the context, sign-in use case and billing service that the base contract
 * needs, plus the reset, account-check and analytics dependencies that the send flow uses.
 */
package com.dradario.karaoke.profile.reset_password.di

import android.content.Context
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.reset_password.ResetPasswordContract
import com.dradario.karaoke.profile.reset_password.ResetPasswordViewModel
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordContractResolver {

    /**
     * Screen scope gives one view model per component, so every injection within a screen shares
     * the same relays and email state.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
            context: Context,
            signInUseCase: SignInUseCase,
            billingService: BillingService,
            resetPasswordUseCase: ResetPasswordUseCase,
            checkAccountExistsUseCase: CheckAccountExistsUseCase,
            authAnalytics: AuthAnalytics
    ): ResetPasswordContract.ViewModel = ResetPasswordViewModel(
            context,
            signInUseCase,
            billingService,
            resetPasswordUseCase,
            checkAccountExistsUseCase,
            authAnalytics
    )
}
