package com.galberen.soundpool

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.os.SystemClock

/**
 * Plays short raw-resource sounds through the platform SoundPool and keeps what SoundPool does
 * not tell: whether a stream is still playing (a looping stream until it is stopped, another one
 * for the sound's length at its rate). bufferSize and isStatic (streamed or fully loaded samples)
 * leave the platform pool to choose.
 */
class SoundPoolCompat(private val context: Context, maxStreams: Int, @Suppress("UNUSED_PARAMETER") bufferSize: Int) {

    interface OnLoadCompleteListener {
        fun onLoadComplete(soundPool: SoundPoolCompat, sampleId: Int, isSuccess: Boolean, errorMsg: String?)
    }

    private class Stream(val startedAt: Long, val durationMs: Long, val loop: Int)

    private val pool = SoundPool.Builder()
        .setMaxStreams(maxStreams)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private val durations = mutableMapOf<Int, Long>()
    private val streams = mutableMapOf<Int, Stream>()

    fun setOnLoadCompleteListener(listener: OnLoadCompleteListener?) {
        pool.setOnLoadCompleteListener { _, sampleId, status ->
            listener?.onLoadComplete(this, sampleId, status == 0, if (status == 0) null else "Load failed with status $status")
        }
    }

    fun load(resId: Int, @Suppress("UNUSED_PARAMETER") isStatic: Boolean): Int {
        val sampleId = pool.load(context, resId, 1)
        durations[sampleId] = durationOf(resId)
        return sampleId
    }

    /** The sound's length in ms, or -1 when it can't be read (then it plays until stopped). */
    private fun durationOf(resId: Int): Long = try {
        context.resources.openRawResourceFd(resId).use { fd ->
            MediaMetadataRetriever().run {
                try {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    duration ?: -1L
                } finally {
                    release()
                }
            }
        }
    } catch (e: Exception) {
        -1L
    }

    fun play(sampleId: Int, leftVolume: Float, rightVolume: Float, loop: Int, rate: Float): Int {
        val streamId = pool.play(sampleId, leftVolume, rightVolume, 1, loop, rate)
        if (streamId != 0) {
            val duration = durations[sampleId] ?: -1L
            streams[streamId] = Stream(SystemClock.uptimeMillis(), if (duration < 0) -1L else (duration / rate).toLong(), loop)
        }
        return streamId
    }

    fun isPlaying(streamId: Int): Boolean {
        val stream = streams[streamId] ?: return false
        return stream.loop < 0 || stream.durationMs < 0 || SystemClock.uptimeMillis() - stream.startedAt < stream.durationMs * (stream.loop + 1)
    }

    fun setVolume(streamId: Int, volume: Float) {
        pool.setVolume(streamId, volume, volume)
    }

    fun stop(streamId: Int) {
        pool.stop(streamId)
        streams.remove(streamId)
    }

    fun unload(sampleId: Int) {
        pool.unload(sampleId)
        durations.remove(sampleId)
    }

    fun release() {
        pool.release()
        streams.clear()
        durations.clear()
    }
}
