/*
 * Supplies the profile data repository and the auth use cases that the edit-profile graph needs.
 * Each is built directly from collaborators such as the auth manager, analytics, preferences and
 * login providers, which come from outside this module. None of the providers is scoped, so every
 * request builds a new object.
 */
package com.dradario.karaoke.profile.editprofile.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmSuppressWildcards

@Module
class EditProfileServices {

    /**
     * This provider is unscoped, so the sign-in, name-update and avatar-update use cases each
     * receive a separate KaraokeUserRepository when built in the same graph.
     */
    @Provides
    fun provideUserRepository(): UserRepository = KaraokeUserRepository()

    @Provides
    fun provideAuthStateFlowableUseCase(authManager: AuthManager): AuthStateFlowableUseCase {
        return AuthStateFlowableUseCase(authManager)
    }

    @Provides
    fun provideCheckAccountExistsUseCase(authManager: AuthManager): CheckAccountExistsUseCase {
        return CheckAccountExistsUseCase(authManager)
    }

    /**
     * JvmSuppressWildcards keeps the Java signature as Map<String, LoginProvider>. Without it,
     * Kotlin emits a wildcard value type, and Dagger would look for a binding that the plain map
     * does not match.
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
        // Arguments are positional and follow SignInUseCase's constructor order, not the parameter
        // list above.
        return SignInUseCase(
            providers,
            authAnalytics,
            authManager,
            saveLoginTypeUseCase,
            userRepository
        )
    }

    @Provides
    @JvmSuppressWildcards
    fun provideSignOutUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        authPreferences: AuthPreferences
    ): SignOutUseCase {
        // Argument order follows SignOutUseCase's constructor, which differs from SignInUseCase's,
        // so copying one call's order into the other will not compile.
        return SignOutUseCase(
            authManager,
            providers,
            saveLoginTypeUseCase,
            authAnalytics,
            authPreferences
        )
    }

    @Provides
    fun provideUpdateUserNameUseCase(
        authManager: AuthManager,
        userRepository: UserRepository
    ): UpdateUserNameUseCase {
        return UpdateUserNameUseCase(
            authManager,
            userRepository
        )
    }

    @Provides
    fun provideUpdateUserAvatarUseCase(
        authManager: AuthManager,
        userRepository: UserRepository,
        authPreferences: AuthPreferences
    ): UpdateUserAvatarUseCase {
        return UpdateUserAvatarUseCase(
            authManager,
            userRepository,
            authPreferences
        )
    }
}
