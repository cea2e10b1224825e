/*
 * Provides the authentication use cases and user repository needed by the change password screen.
 * AuthManager, AuthAnalytics, SaveLoginTypeUseCase and the login provider map come from the
 * enclosing graph. None of these bindings is scoped, so each injection point receives a new
 * instance.
 */
package com.dradario.karaoke.profile.changepassword.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmSuppressWildcards

@Module
class ChangePasswordServices {

    @Provides
    fun provideCheckAccountExistsUseCase(
        authManager: AuthManager
    ): CheckAccountExistsUseCase {
        return CheckAccountExistsUseCase(authManager)
    }

    /**
     * JvmSuppressWildcards keeps the Map parameter's Java signature free of wildcards, so Dagger
     * can match it to the Map<String, LoginProvider> binding.
     */
    @Provides
    @JvmSuppressWildcards
    fun provideSignInUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        userRepository: UserRepository
    ): SignInUseCase {
        // The argument order differs from this method's parameter list, with analytics passed
        // before the auth manager.
        return SignInUseCase(
            providers,
            authAnalytics,
            authManager,
            saveLoginTypeUseCase,
            userRepository
        )
    }

    @Provides
    fun provideUpdateUserPasswordUseCase(
        authManager: AuthManager
    ): UpdateUserPasswordUseCase {
        return UpdateUserPasswordUseCase(authManager)
    }

    /**
     * Returns a new KaraokeUserRepository on every request, and provideSignInUseCase receives one
     * through its userRepository parameter.
     */
    @Provides
    fun provideUserRepository(): UserRepository {
        return KaraokeUserRepository()
    }
}
