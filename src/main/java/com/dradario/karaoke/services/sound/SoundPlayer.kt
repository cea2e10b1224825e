/*
 * Describes a player that prepares raw sound resources, plays, loops and stops them by resource
 * id, and can block playback until start is called.
 */
package com.dradario.karaoke.services.sound

import androidx.annotation.FloatRange
import androidx.annotation.RawRes

interface SoundPlayer {

    companion object {
        /**
         * Default stream count for init.
         */
        const val DEFAULT_STREAMS_COUNT = 5
        const val DEFAULT_VOLUME = 1f
        /**
         * Loop counts passed to play: 0 plays once, -1 repeats until stopped.
         */
        const val NOT_LOOPED = 0
        const val LOOP_FOREVER = -1
    }

    fun dispose()

    /**
     * The optional listener is called once every prepared sound has finished loading.
     */
    fun init(streams: Int = DEFAULT_STREAMS_COUNT, onLoadListener: (() -> Unit)? = null)

    fun isPlaying(@RawRes resId: Int): Boolean

    fun playRandomSound()

    fun playSound(
        @RawRes resId: Int,
        loop: Int = NOT_LOOPED,
        @FloatRange(from = 0.0, to = 1.0) volume: Float = DEFAULT_VOLUME
    )

    fun prepareSound(@RawRes resId: Int)

    fun releaseSound(@RawRes resId: Int)

    fun setVolume(
            @RawRes resId: Int,
            @FloatRange(from = 0.0, to = 1.0) volume: Float)

    fun start()

    fun stop()

    fun stopSound()

    fun stopSound(@RawRes resId: Int)
}
