/*
 * Plays raw sound resources through a SoundPoolCompat. init must run first to create the pool;
 * prepareSound then loads each resource and records its sample id under the resource id. The load
 * listener marks samples loaded and fires the callback once all are. playSound records the stream
 * it starts per resource and as the latest, which isPlaying, setVolume and the stop methods use,
 * while the stopped flag set by stop blocks playback until start.
 */
package com.dradario.karaoke.services.sound

import android.content.Context
import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import com.galberen.soundpool.SoundPoolCompat

private const val DEFAULT_BUFFER_SIZE = 100000
private const val DEFAULT_RATE = 1f

class SoundPoolPlayer(private val context: Context) : SoundPlayer {

    private data class SoundPoolSound(
        val resId: Int,
        val id: Int,
        var isLoaded: Boolean = false
    )

    private var soundPool: SoundPoolCompat? = null
    /**
     * Maps resource id to its pool sample and whether it has loaded.
     */
    private val sounds = mutableMapOf<Int, SoundPoolSound>()
    /**
     * Maps resource id to the stream of its most recent play; replaying a resource overwrites the
     * older stream id.
     */
    private val streams = mutableMapOf<Int, Int>()
    private var stopped = false
    /**
     * Stream id of the last play from any resource; -1 until something has played.
     */
    private var currentStreamId = -1

    override fun dispose() {
        soundPool?.release()
    }

    override fun init(streams: Int, onLoadListener: (() -> Unit)?) {
        soundPool = SoundPoolCompat(context, streams, DEFAULT_BUFFER_SIZE).apply {
            setOnLoadCompleteListener(object : SoundPoolCompat.OnLoadCompleteListener {
                override fun onLoadComplete(
                    soundPool: SoundPoolCompat,
                    sampleId: Int,
                    isSuccess: Boolean,
                    errorMsg: String?
                ) {
                    // Looks up the prepared sound by sample id; first() throws if no entry has
                    // that id.
                    val currentSound = sounds.values.first { it.id == sampleId }
                    // Replaces the entry with a loaded copy. With A and B prepared, A completing
                    // does nothing and B completing fires the callback.
                    sounds[currentSound.resId] = SoundPoolSound(currentSound.resId, sampleId, true)
                    if (sounds.values.all { it.isLoaded }) {
                        onLoadListener?.invoke()
                    }
                }
            })
        }
    }

    override fun isPlaying(@RawRes resId: Int): Boolean {
        val streamId = streams[resId]
        return streamId?.let { soundPool?.isPlaying(it) } ?: false
    }

    override fun playRandomSound() {
        // random() throws when no sounds are prepared.
        playSound(sounds.keys.random())
    }

    override fun playSound(
        @RawRes resId: Int,
        loop: Int,
        @FloatRange(from = 0.0, to = 1.0) volume: Float
    ) {
        // After stop() nothing plays until start() clears the flag.
        if (stopped) return
        sounds[resId]?.let {
            soundPool?.let { soundPool ->
                streams[resId] = soundPool
                    .play(it.id, volume, volume, loop, DEFAULT_RATE)
                    .also { id -> currentStreamId = id }
            }
        }
    }

    override fun prepareSound(@RawRes resId: Int) {
        // Fails fast when init() has not created the pool.
        val pool = soundPool ?: error("Should call init() before")
        sounds[resId] = SoundPoolSound(resId, pool.load(resId, isStatic = false))
    }

    override fun releaseSound(@RawRes resId: Int) {
        sounds.remove(resId)?.also { soundPool?.unload(it.id) }
    }

    override fun setVolume(@RawRes resId: Int, @FloatRange(from = 0.0, to = 1.0) volume: Float) {
        val streamId = streams[resId]
        streamId?.let { soundPool?.setVolume(it, volume) }
    }

    override fun start() {
        stopped = false
    }

    override fun stop() {
        stopped = true
        // Stops every recorded stream but keeps the stream ids in the map.
        soundPool?.also { sp ->
            streams.values.forEach { streamId -> sp.stop(streamId) }
        }
    }

    override fun stopSound() {
        soundPool?.stop(currentStreamId)
    }

    override fun stopSound(@RawRes resId: Int) {
        streams[resId]?.let { soundPool?.stop(it) }
    }

}
