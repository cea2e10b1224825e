/*
 * Dagger module that builds the use cases the reset screen needs, most of them around an
 * AuthManager supplied from elsewhere in the graph. None of these providers is scoped, so each
 * injection request creates a new instance.
 */
package com.dradario.karaoke.profile.reset_password.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordServices {

    @Provides
    fun provideResetPasswordUseCase(authManager: AuthManager): ResetPasswordUseCase =
            ResetPasswordUseCase(authManager)

    @Provides
    fun provideCheckAccountExistsUseCase(authManager: AuthManager): CheckAccountExistsUseCase =
            CheckAccountExistsUseCase(authManager)

    /**
     * JvmSuppressWildcards keeps the Map parameter as Map<String, LoginProvider> in bytecode, with
     * no wildcard on the value type, so it matches the bound map type. The constructor takes
     * analytics before authManager, unlike the parameter order here.
     */
    @Provides
    @JvmSuppressWildcards
    fun provideSignInUseCase(
            providers: Map<String, LoginProvider>,
            authManager: AuthManager,
            authAnalytics: AuthAnalytics,
            saveLoginTypeUseCase: SaveLoginTypeUseCase,
            userRepository: UserRepository
    ): SignInUseCase =
            SignInUseCase (providers, authAnalytics, authManager, saveLoginTypeUseCase, userRepository)

    /**
     * Each request gets a new KaraokeUserRepository, bound to the UserRepository interface that
     * provideSignInUseCase asks for.
     */
    @Provides
    fun provideUserRepository(): UserRepository = KaraokeUserRepository()
}
