/*
 * Dagger module that builds the profile screen's view model and the song-list model it depends on.
 * Both are scoped to ScreenScope, so one component shares a single instance of each. Dependencies
 * such as billing, sign-in and score use cases come from elsewhere in the graph and are passed
 * through unchanged.
 */
package com.dradario.karaoke.profile.di

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase
import com.dradario.karaoke.game.usecase.TotalScoreUseCase
import com.dradario.karaoke.profile.ProfileContract
import com.dradario.karaoke.profile.ProfileViewModel
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.mysongs.MySongsModel
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.uploading.service.ShareService
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import dagger.Module
import dagger.Provides

@Module
class ProfileContractResolver {

    @ScreenScope
    @Provides
    fun provideModel(database: RecordsDbService, filesService: FilesService) =
        MySongsModel(database, filesService)

    @ScreenScope
    @Provides
    fun provideViewModel(
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        context: Context,
        authStateFlowableUseCase: AuthStateFlowableUseCase,
        maxUnlockedLevelUseCase: MaxUnlockedLevelUseCase,
        totalScoreUseCase: TotalScoreUseCase,
        getUserAvatarObservableUseCase: GetUserAvatarObservableUseCase,
        model: MySongsModel,
        shareService: ShareService,
        checkLocalFileUseCase: CheckLocalFileUseCase,
        configHelper: ConfigHelper
    ): ProfileContract.ViewModel =
        ProfileViewModel(
            context,
            signInUseCase,
            billingService,
            authStateFlowableUseCase,
            maxUnlockedLevelUseCase,
            getUserAvatarObservableUseCase,
            totalScoreUseCase,
            model,
            shareService,
            checkLocalFileUseCase,
            configHelper
        )
}
