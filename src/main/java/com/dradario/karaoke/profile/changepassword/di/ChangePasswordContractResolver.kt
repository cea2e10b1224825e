/*
 * Supplies the change password screen's view model to the subcomponent. It builds a
 * ChangePasswordViewModel from the context and from the sign-in, billing, password update, avatar
 * and analytics dependencies resolved elsewhere in the graph.
 */
package com.dradario.karaoke.profile.changepassword.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase
import com.dradario.karaoke.profile.changepassword.ChangePasswordContract
import com.dradario.karaoke.profile.changepassword.ChangePasswordViewModel

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordContractResolver {

    /**
     * Screen scope makes all injections within one subcomponent instance share a single view
     * model. The return type exposes only the contract interface to consumers.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        updateUserPasswordUseCase: UpdateUserPasswordUseCase,
        getUserAvatarObservableUseCase: GetUserAvatarObservableUseCase,
        authAnalytics: AuthAnalytics
    ): ChangePasswordContract.ViewModel {
        return ChangePasswordViewModel(
            context,
            signInUseCase,
            billingService,
            updateUserPasswordUseCase,
            getUserAvatarObservableUseCase,
            authAnalytics
        )
    }
}
