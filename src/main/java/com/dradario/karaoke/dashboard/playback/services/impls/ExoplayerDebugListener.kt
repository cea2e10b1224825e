/*
 * Logs ExoPlayer analytics and video renderer events through Timber for debugging, and prefixes
 * each message with the name of the method that logged it. Every handler calls the inline
 * currentMethodName helper, then logs one line built from its event arguments. Load and player
 * errors go to the error level with the throwable attached, and the rest go to debug. No state is
 * kept between calls.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.video.VideoRendererEventListener
import timber.log.Timber
import java.io.IOException

class ExoplayerDebugListener : VideoRendererEventListener, AnalyticsListener {

    // Inlined so the stack trace is taken from the calling listener method
    private inline fun currentMethodName() =
        Thread.currentThread().stackTrace
            .let { stack -> stack.find { it.fileName?.startsWith("javaClass") == true } ?: stack[2] }
            .methodName

    fun onDecoderDisabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        counters: DecoderCounters
    ) {
        // Logs the decoder init and release counts with the numeric track type; eventTime is not
        // used.
        Timber.d("${currentMethodName()} Inits: ${counters.decoderInitCount}, Releases: ${counters.decoderReleaseCount}, Track Type: $trackType")
    }

    fun onDecoderEnabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        counters: DecoderCounters
    ) {
        Timber.d("${currentMethodName()} Inits: ${counters.decoderInitCount}, Releases: ${counters.decoderReleaseCount}, Track Type: $trackType")
    }

    fun onDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {
        // Only the decoder name and track type are logged; initializationDurationMs is dropped.
        Timber.d("${currentMethodName()} Name: $decoderName Track Type: $trackType")
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        Timber.d("${currentMethodName()} Track type: ${mediaLoadData.trackType}")
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Passing the exception to Timber.e keeps its stack trace in the log; the load info, media
        // data and wasCanceled are not logged.
        Timber.e(error, "${currentMethodName()} ${error.message}")
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // The millisecond bounds are divided by 1000f to print seconds, so 4500 ms becomes 4.5s.
        // The bitrate prints as null when the chunk has no trackFormat.
        Timber.d(
            "${currentMethodName()} Track type: ${mediaLoadData.trackType}, " +
                    "chunk timeframe: ${mediaLoadData.mediaStartTimeMs / 1000f}s - ${mediaLoadData.mediaEndTimeMs / 1000f}s , " +
                    "selected bitrate: ${mediaLoadData.trackFormat?.bitrate}, " +
                    "selection reason: ${mediaLoadData.trackSelectionReason}"
        )
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        Timber.d("${currentMethodName()} meta: $metadata")
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Timber.e(error, "${currentMethodName()} ${error.message}")
    }

    override fun onVideoDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        Timber.d("${currentMethodName()} $decoderName")
    }

    override fun onVideoDisabled(counters: DecoderCounters) {
        Timber.d("${currentMethodName()} Inits: ${counters.decoderInitCount}, Releases: ${counters.decoderReleaseCount}")
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        Timber.d("${currentMethodName()} Inits: ${counters.decoderInitCount}, Releases: ${counters.decoderReleaseCount}")
    }
}
