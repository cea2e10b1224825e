/*
 * A Dagger module with screen-scoped uploading, sharing and playback bindings for the playback
 * screens, extending FeedServices. Its constructor values come from the screen through
 * seedInstance. withVideo picks which IRecordPlaybackService wraps the injected
 * ExoplayerPlaybackService, and videoView is used only in the video case.
 */
package com.dradario.karaoke.dashboard.playback.di

import android.app.job.JobScheduler
import android.content.Context
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.feed.di.FeedServices
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.AudioRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.PlaybackMode
import com.dradario.karaoke.dashboard.playback.services.impls.VideoRecordPlaybackService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.uploading.SyncUploadingController
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.service.ShareService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * context here is the screen's applicationContext, and withVideo mirrors record.withVideo.
 */
@Module
class PlaybackServices(
    private val context: Context,
    private val withVideo: Boolean,
    private val videoView: StyledPlayerView
) : FeedServices() {

    @Provides
    @ScreenScope
    fun provideUploadingAllowedUseCase(
        uploadingPreferencesService: UploadingPreferencesService,
        networkAccessibilityService: NetworkAccessibilityService
    ): UploadingAllowedUseCase {
        // Whether uploading is allowed depends on both the stored uploading preferences and
        // network accessibility.
        return UploadingAllowedUseCase(uploadingPreferencesService, networkAccessibilityService)
    }

    @Provides
    @ScreenScope
    fun provideUploadingNetworkApi(
        retrofit: Single<Retrofit>
    ): Single<UploadingNetworkApi> {
        // map runs create only once the Retrofit Single emits, and again for each subscription to
        // the returned Single.
        return retrofit.map { it.create(UploadingNetworkApi::class.java) }
    }

    @Provides
    @ScreenScope
    fun provideUploadRecordUseCase(context: Context, jobScheduler: JobScheduler): UploadRecordUseCase {
        return UploadRecordUseCase(context, jobScheduler)
    }

    @Provides
    @ScreenScope
    fun provideShareService(
        uploadingController: SyncUploadingController,
        showNoWifiDialogUseCase: ShowNoWifiDialogUseCase
    ): ShareService {
        // Unlike provideUploadRecordUseCase, this uses the constructor's context field, not an
        // injected one.
        return ShareService(context, uploadingController, showNoWifiDialogUseCase)
    }

    @Provides
    @ScreenScope
    fun provideCheckLocalFileUseCase(): CheckLocalFileUseCase {
        return CheckLocalFileUseCase()
    }

    @Provides
    @ScreenScope
    fun providePlaybackService(playbackService: ExoplayerPlaybackService): IRecordPlaybackService {
        // For example, a record with withVideo true gets VideoRecordPlaybackService rendering into
        // videoView, and false gets AudioRecordPlaybackService with no view. Both use
        // PlaybackMode.REPLAY.
        return if (withVideo) {
            VideoRecordPlaybackService(videoView, playbackService, PlaybackMode.REPLAY)
        } else {
            AudioRecordPlaybackService(playbackService, PlaybackMode.REPLAY)
        }
    }
}
