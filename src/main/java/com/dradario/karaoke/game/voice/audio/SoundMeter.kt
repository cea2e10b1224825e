package com.dradario.karaoke.game.voice.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Samples the microphone at 8 kHz mono 16-bit and exposes the peak absolute sample of each read,
 * from 0 up to 32768.
 */
class SoundMeter {

    @Volatile
    var amplitude: Double = 0.0

    @Volatile
    private var started: AtomicBoolean = AtomicBoolean(false)
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    private var minSize: Int = 0

    /**
     * The caller must already hold the RECORD_AUDIO permission.
     */
    @SuppressLint("MissingPermission")
    @Synchronized
    fun start() {
        // A run still going is stopped; its thread releases its own recorder.
        started.set(false)

        minSize = AudioRecord.getMinBufferSize(
            8_000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            8_000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            minSize
        )
            .apply { startRecording() }

        started = AtomicBoolean(true)
        val running = started
        val recorder = audioRecord

        // Polls about every 50 ms until stop() or the next start() clears the flag. The recorder is
        // released on this thread after the loop exits.
        thread = Thread {
            while (running.get()) {
                try {
                    // read audio data to buffer
                    Thread.sleep(50)
                    val buffer = ShortArray(minSize)
                    recorder?.read(buffer, 0, minSize)

                    // search max amplitude
                    var max = 0
                    buffer.forEach { shortValue ->
                        if (abs(shortValue.toInt()) > max) {
                            max = abs(shortValue.toInt())
                        }
                    }
                    // Holds the last read's peak until the next read replaces it.
                    amplitude = max.toDouble()
                } catch (e: InterruptedException) {}
            }
            recorder?.release()
            synchronized(this) { if (audioRecord === recorder) audioRecord = null }
        }.apply { start() }
    }

    @Synchronized
    fun stop() {
        // Only signals the worker thread, so this returns before the recorder is released.
        started.set(false)
    }
}
