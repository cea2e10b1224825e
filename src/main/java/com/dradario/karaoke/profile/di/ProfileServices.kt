/*
 * Dagger module that supplies the profile screen's services: the user repository, upload and share
 * helpers, and the sign-in and sign-out use cases. None of its bindings carries a scope, so each
 * injection point gets a new instance. Sign-in and sign-out both receive a map of login providers
 * keyed by string, taken from the graph.
 */
package com.dradario.karaoke.profile.di

import android.app.job.JobScheduler
import android.content.Context
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences
import com.dradario.karaoke.profile.data.repositories.KaraokeUserRepository
import com.dradario.karaoke.profile.data.repositories.UserRepository
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.uploading.SyncUploadingController
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.presenters.UploadErrorSnackbarPresenter
import com.dradario.karaoke.uploading.service.ShareService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Retrofit

@Module
class ProfileServices {

    @Provides
    fun provideCheckLocalFileUseCase() = CheckLocalFileUseCase()

    @Provides
    fun provideUserRepository(): UserRepository {
        return KaraokeUserRepository()
    }

    @Provides
    fun provideUploadingAllowedUseCase(
        uploadingPreferencesService: UploadingPreferencesService,
        networkAccessibilityService: NetworkAccessibilityService
    ): UploadingAllowedUseCase =
        UploadingAllowedUseCase(uploadingPreferencesService, networkAccessibilityService)

    @Provides
    fun provideUploadErrorPresenter() = UploadErrorSnackbarPresenter()

    /**
     * A new ShareService is built for each injection, wrapping the uploading controller and the
     * no-Wi-Fi dialog use case taken from the graph.
     */
    @Provides
    fun provideShareService(
        context: Context,
        uploadingController: SyncUploadingController,
        showNoWifiDialogUseCase: ShowNoWifiDialogUseCase
    ) = ShareService(
        context,
        uploadingController,
        showNoWifiDialogUseCase
    )

    @Provides
    fun provideAuthStateFlowableUseCase(authManager: AuthManager): AuthStateFlowableUseCase {
        return AuthStateFlowableUseCase(authManager)
    }

    @Provides
    fun provideCheckAccountExistsUseCase(authManager: AuthManager): CheckAccountExistsUseCase {
        return CheckAccountExistsUseCase(authManager)
    }

    @Provides
    fun provideUploadingNetworkApi(retrofit: Single<Retrofit>): Single<UploadingNetworkApi> =
        retrofit.map { it.create(UploadingNetworkApi::class.java) }

    @Provides
    fun provideUploadRecordUseCase(
        context: Context,
        jobScheduler: JobScheduler
    ): UploadRecordUseCase =
        UploadRecordUseCase(context, jobScheduler)

    /**
     * Without this annotation, Kotlin compiles Map<String, LoginProvider> to a Java wildcard type,
     * which would not match the map binding that Dagger provides.
     */
    @JvmSuppressWildcards
    @Provides
    fun provideSignInUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        authAnalytics: AuthAnalytics,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        userRepository: UserRepository,
    ): SignInUseCase {
        // Arguments are positional and ordered differently from the parameters, with analytics
        // before the auth manager, to match SignInUseCase's constructor.
        return SignInUseCase(
            providers,
            authAnalytics,
            authManager,
            saveLoginTypeUseCase,
            userRepository
        )
    }

    @JvmSuppressWildcards
    @Provides
    fun provideSignOutUseCase(
        providers: Map<String, LoginProvider>,
        authManager: AuthManager,
        saveLoginTypeUseCase: SaveLoginTypeUseCase,
        authAnalytics: AuthAnalytics,
        authPreferences: AuthPreferences
    ): SignOutUseCase {
        // Here the auth manager goes first and the providers second, again following the
        // constructor rather than the parameter order.
        return SignOutUseCase(
            authManager,
            providers,
            saveLoginTypeUseCase,
            authAnalytics,
            authPreferences
        )
    }
}
