/*
 * Dagger module that builds the screen's view model from injected context, sign-in, billing,
 * avatar repository and current-avatar use case. It exposes the result only as the contract's
 * ViewModel type.
 */
package com.dradario.karaoke.profile.avatar.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.avatar.UpdateAvatarContract
import com.dradario.karaoke.profile.avatar.UpdateAvatarViewModel
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository

import dagger.Module
import dagger.Provides

@Module
class UpdateAvatarContractResolver {

    /**
     * Screen scope gives one view model per component, so every injection within a screen shares
     * one selection relay and avatar list.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        avatarRepository: AvatarRepository,
        getUserAvatarUseCase: GetUserAvatarUseCase
    ): UpdateAvatarContract.ViewModel {
        return UpdateAvatarViewModel(
            context,
            signInUseCase,
            billingService,
            avatarRepository,
            getUserAvatarUseCase
        )
    }
}
