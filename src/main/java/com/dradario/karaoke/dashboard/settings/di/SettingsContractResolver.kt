/*
 * Dagger module that supplies the settings screen, its view model and the sign-out dependencies
 * for an activity-level component. Dagger resolves each provider's parameters from the graph, so
 * SettingsScreen receives the SettingsViewModel built here. That view model receives the
 * SignOutUseCase from provideSignOutUseCase, which in turn depends on the AuthPreferences provided
 * below. The screen and view model are scoped to the activity, while the auth preferences and
 * sign-out use case are created again for each injection.
 */
package com.dradario.karaoke.dashboard.settings.di

import android.content.Context

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.dashboard.settings.SettingsScreen
import com.dradario.karaoke.dashboard.settings.SettingsViewModel
import com.dradario.karaoke.dashboard.settings.usecases.EnablePrivacySettingsUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenPrivacySettingsUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences
import com.dradario.karaoke.profile.data.preferences.KaraokeAuthPreferences
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmSuppressWildcards

@Module
class SettingsContractResolver(private val activity: KaraokeActivity) {

    /**
     * Activity scope makes the component return the same screen instance on every request within
     * one activity.
     */
    @ActivityScope
    @Provides
    fun provideSettingsScreen(
        settingsViewModel: SettingsViewModel,
        tabBarHandler: TabBarHandler,
        showSpecialOfferNotificationUseCase: ShowSpecialOfferNotificationUseCase
    ) =
        SettingsScreen(settingsViewModel, tabBarHandler, showSpecialOfferNotificationUseCase)

    /**
     * Scoped like the screen, so the screen and any other consumer in the same component share one
     * view model.
     */
    @ActivityScope
    @Provides
    fun provideSettingsScreenViewModel(
        openWebLinkUserCase: OpenWebLinkUserCase,
        contactSupportUseCase: ContactSupportUseCase,
        uploadingPreferencesService: UploadingPreferencesService,
        enablePrivacySettingsUseCase: EnablePrivacySettingsUseCase,
        openPrivacySettingsUseCase: OpenPrivacySettingsUseCase,
        signOutUseCase: SignOutUseCase,
        getLoginTypeUseCase: GetLoginTypeUseCase
    ) =
        SettingsViewModel(
            openWebLinkUserCase,
            contactSupportUseCase,
            uploadingPreferencesService,
            enablePrivacySettingsUseCase,
            openPrivacySettingsUseCase,
            signOutUseCase,
            getLoginTypeUseCase
        )

    /**
     * Binds the AuthPreferences interface to KaraokeAuthPreferences; being unscoped, each
     * injection builds a new instance from the context.
     */
    @Provides
    @Suppress("unused")
    fun provideAuthPreferences(context: Context): AuthPreferences =
        KaraokeAuthPreferences(context)

    /**
     * JvmSuppressWildcards keeps the map parameter as Map<String, LoginProvider> in bytecode, so
     * Dagger can match it to a binding of that exact map type instead of a wildcard type. The
     * SignOutUseCase constructor takes authManager before providers, so the arguments are passed
     * in a different order from this parameter list.
     */
    @Provides
    @JvmSuppressWildcards
    @Suppress("unused")
    fun provideSignOutUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        authAnalytics: AuthAnalytics,
        authPreferences: AuthPreferences
    ): SignOutUseCase = SignOutUseCase(
        authManager,
        providers,
        saveLoginTypeUseCase,
        authAnalytics,
        authPreferences
    )
}
