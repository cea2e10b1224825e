/*
 * A Dagger module that supplies the playback screen's presenters, model and view model, each under
 * ScreenScope, so one instance per component is reused. The record given at construction goes into
 * the model. The view model combines that model with the BackActionRouter from
 * PlaybackCoordinatorModule and the IRecordPlaybackService from PlaybackServices, so these modules
 * only resolve when installed together.
 */
package com.dradario.karaoke.dashboard.playback.di

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.playback.PlaybackContract
import com.dradario.karaoke.dashboard.playback.PlaybackModel
import com.dradario.karaoke.dashboard.playback.PlaybackPresenters
import com.dradario.karaoke.dashboard.playback.PlaybackViewModel
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.uploading.service.ShareService
import dagger.Module
import dagger.Provides

/**
 * record and screenName come from the screen in the subcomponent builders' seedInstance.
 */
@Module
class PlaybackContractResolver(
    private val record: Record,
    private val screenName: String
) {
    @ScreenScope
    @Provides
    fun providesPresenters(context: Context): PlaybackContract.Presenters {
        // Presenters only receive the context's Resources, not the context itself.
        return PlaybackPresenters(context.resources)
    }

    @ScreenScope
    @Provides
    fun providesModel(
        resources: IResourceProviderService,
        db: RecordsDbService,
        filesService: FilesService
    ): PlaybackContract.Model {
        // The constructor's record is passed straight through, so the model is bound to the single
        // record shown on this screen.
        return PlaybackModel(resources, record, db, filesService)
    }

    @ScreenScope
    @Provides
    fun providesViewModel(
        shareService: ShareService,
        audioService: HeadphonesService,
        playback: IRecordPlaybackService,
        exoplayerPlaybackService: ExoplayerPlaybackService,
        backActionRouter: BackActionRouter,
        model: PlaybackContract.Model,
        configHelper: ConfigHelper
    ): PlaybackContract.ViewModel {
        // Both the chosen IRecordPlaybackService and the raw ExoplayerPlaybackService are passed
        // in, and the argument list is positional, including the literal false, so order must
        // match PlaybackViewModel's constructor.
        return PlaybackViewModel(
            backActionRouter,
            configHelper,
            shareService,
            audioService,
            playback,
            exoplayerPlaybackService,
            false,
            model
        )
    }
}
