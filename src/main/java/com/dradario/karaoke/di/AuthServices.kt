/*
 * Provides authentication helpers as singletons, one instance each per component; the preferences
 * service is built on the application Context supplied by AppModule.
 */
package com.dradario.karaoke.di

import android.content.Context
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthServices {

    @Provides @Singleton
    fun provideAuthHeaderRequiredUseCase() = AuthHeaderRequiredUseCase()

    @Provides @Singleton
    fun provideAuthPreferencesService(context: Context) = AuthPreferencesService(context)
}
