/*
 * Dagger module that supplies playback and helper services for the completion screen. It is
 * configured by the record's video flag, the screen's lifecycle events and its player view. The
 * Exoplayer service is built from the OkHttp client, the cache and that lifecycle. The playback
 * provider then wraps it in either a video or an audio record playback service, both in COMPLETE
 * mode.
 */
package com.dradario.karaoke.performance.completion.di

import android.app.job.JobScheduler
import android.content.Context

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.AudioRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.PlaybackMode
import com.dradario.karaoke.dashboard.playback.services.impls.VideoRecordPlaybackService
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService
import com.dradario.karaoke.services.mp4.Mp4EditService
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.Cache

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import okhttp3.OkHttpClient

@Module
class CompletionServices(
    private val withVideo: Boolean,
    private val screenLifecycle: Observable<ControllerEvent>,
    private val videoView: StyledPlayerView
) {

    /**
     * withVideo is fixed when the module is created, so the choice between video and audio
     * playback is made once per screen. For example, a record with withVideo false gets
     * AudioRecordPlaybackService, and videoView is not used.
     */
    @Provides
    @ScreenScope
    fun providePlaybackService(playbackService: ExoplayerPlaybackService): IRecordPlaybackService =
        if (withVideo) VideoRecordPlaybackService(
            videoView,
            playbackService,
            PlaybackMode.COMPLETE
        )
        else AudioRecordPlaybackService(playbackService, PlaybackMode.COMPLETE)

    /**
     * Passing screenLifecycle ties this player to the screen's controller events. Because it is
     * screen-scoped, this same instance is the one wrapped by the playback provider.
     */
    @Provides
    @ScreenScope
    fun provideFeedPlaybackService(
        okHttpClient: OkHttpClient,
        applicationContext: Context,
        cacheInstance: Cache,
    ): ExoplayerPlaybackService =
        ExoplayerPlaybackService(
            applicationContext,
            screenLifecycle,
            okHttpClient,
            cacheInstance,
        )

    /**
     * Preferences, MP4 editing and the upload use case are plain constructor calls, each shared
     * for the screen's lifetime.
     */
    @Provides
    @ScreenScope
    fun providePreferencesService(context: Context): CompletionPreferencesService =
        CompletionPreferencesService(context)

    @Provides
    @ScreenScope
    fun provideMp4EditorService(applicationContext: Context): Mp4EditService =
        Mp4EditService(applicationContext)

    @Provides
    @ScreenScope
    fun provideUploadRecordUseCase(
        context: Context,
        jobScheduler: JobScheduler
    ): UploadRecordUseCase = UploadRecordUseCase(context, jobScheduler)
}
