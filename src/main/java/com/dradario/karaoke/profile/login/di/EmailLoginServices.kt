/*
 * Unscoped providers for the sign-in chain, so a new instance is built on every request for these
 * types. SignInUseCase is built from the account map, auth manager, analytics, login-type saving
 * and a fresh user repository.
 */
package com.dradario.karaoke.profile.login.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmSuppressWildcards

@Module
class EmailLoginServices {

    /**
     * Wraps the shared AuthManager. This is not needed by SignInUseCase here and is available to
     * other injections.
     */
    @Provides
    fun provideCheckAccountExistsUseCase(authManager: AuthManager): CheckAccountExistsUseCase =
            CheckAccountExistsUseCase(authManager)

    /**
     * Each call returns a new KaraokeUserRepository, and that instance is the one passed to
     * SignInUseCase.
     */
    @Provides
    fun provideUserRepository(): UserRepository = KaraokeUserRepository()

    @Provides
    @JvmSuppressWildcards
    fun provideSignInUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        userRepository: UserRepository
    ): SignInUseCase = SignInUseCase(providers, authAnalytics, authManager, saveLoginTypeUseCase, userRepository)
}
