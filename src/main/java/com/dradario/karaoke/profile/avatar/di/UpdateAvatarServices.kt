/*
 * Dagger module that provides sign-in and user storage for the avatar screen. The sign-in use case
 * is assembled from a provider map and auth services, and it receives the user repository this
 * module creates.
 */
package com.dradario.karaoke.profile.avatar.di

import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmSuppressWildcards

@Module
class UpdateAvatarServices {

    @Provides
    @JvmSuppressWildcards
    fun provideSignInUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        userRepository: UserRepository
    ): SignInUseCase {
        // The constructor takes analytics before the auth manager, which is the reverse of this
        // method's parameter order.
        return SignInUseCase(
            providers,
            authAnalytics,
            authManager,
            saveLoginTypeUseCase,
            userRepository
        )
    }

    /**
     * Unscoped, so each request for a UserRepository gets a new KaraokeUserRepository.
     */
    @Provides
    fun provideUserRepository() : UserRepository {
        return KaraokeUserRepository()
    }
}
