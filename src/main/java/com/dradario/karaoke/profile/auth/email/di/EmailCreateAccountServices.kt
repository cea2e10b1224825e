/*
 * Supplies the authentication use cases and the user repository that the email create-account
 * graph needs. Each is built by hand from AuthManager, analytics, preferences and the login-type
 * use case. None of these provider methods is scoped, so Dagger calls them again for every
 * injection point rather than sharing instances.
 */
package com.dradario.karaoke.profile.auth.email.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmSuppressWildcards

@Module
class EmailCreateAccountServices {

    @Provides
    fun provideCheckAccountExistsUseCase(authManager: AuthManager): CheckAccountExistsUseCase =
        CheckAccountExistsUseCase(authManager)

    @Provides
    fun provideSignInUseCase(
        providers: @JvmSuppressWildcards Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        userRepository: UserRepository
    ): SignInUseCase = SignInUseCase(providers, authAnalytics, authManager, saveLoginTypeUseCase, userRepository)

    /**
     * Uses the same providers map and AuthManager as sign-in, plus AuthPreferences, passed in the
     * order of SignOutUseCase's constructor.
     */
    @Provides
    fun provideSignOutUseCase(
        providers: @JvmSuppressWildcards Map<String, LoginProvider>,
        authManager: AuthManager,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        authPreferences: AuthPreferences,
        authAnalytics: AuthAnalytics
    ): SignOutUseCase =
        SignOutUseCase(authManager, providers, saveLoginTypeUseCase, authAnalytics, authPreferences)

    /**
     * Binds UserRepository to KaraokeUserRepository; a new repository is created for each request
     * since nothing scopes it.
     */
    @Provides
    fun provideUserRepository(): UserRepository = KaraokeUserRepository()
}
