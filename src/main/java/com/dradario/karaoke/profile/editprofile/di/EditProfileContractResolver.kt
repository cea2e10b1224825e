/*
 * Tells Dagger how to build the edit-profile view model from the context, analytics, billing and
 * the auth and profile use cases, and hands it out as the contract's ViewModel type.
 */
package com.dradario.karaoke.profile.editprofile.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase
import com.dradario.karaoke.profile.editprofile.EditProfileContract
import com.dradario.karaoke.profile.editprofile.EditProfileViewModel

import dagger.Module
import dagger.Provides

@Module
class EditProfileContractResolver {

    /**
     * Because of ScreenScope, one view model is created per EditProfileComponent and reused for
     * every request within it. Dagger matches these parameters by type, so their order is free.
     * The constructor call is positional, though, and must follow EditProfileViewModel's own
     * parameter order, which differs from the list above.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        context: Context,
        authAnalytics: AuthAnalytics,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        getLoginTypeUseCase: GetLoginTypeUseCase,
        authStateFlowableUseCase: AuthStateFlowableUseCase,
        updateUserNameUseCase: UpdateUserNameUseCase,
        updateUserAvatarUseCase: UpdateUserAvatarUseCase,
        getUserAvatarUseCase: GetUserAvatarUseCase
    ): EditProfileContract.ViewModel = EditProfileViewModel(
        context,
        signInUseCase,
        billingService,
        authStateFlowableUseCase,
        getLoginTypeUseCase,
        getUserAvatarUseCase,
        authAnalytics,
        updateUserNameUseCase,
        updateUserAvatarUseCase
    )
}
