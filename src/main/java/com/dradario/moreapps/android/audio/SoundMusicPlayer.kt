/*
 * Plays short asset files through a single-stream SoundPool. init must run before prepareMusic,
 * which loads each asset file and keeps its sample id under the file name. playMusic then plays a
 * prepared id and remembers the stream id, so stop can halt it. dispose releases the pool and
 * forgets all samples, so files must be prepared again after the next init. Completion callbacks,
 * per-file volume, release and play-state queries are not supported.
 */
package com.dradario.moreapps.android.audio

import android.app.Application
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import androidx.collection.ArrayMap
import com.dradario.moreapps.android.isAtLeastLollipop
import com.dradario.moreapps.audio.IMusicPlayer
import java.io.IOException

@Suppress("DEPRECATION")
class SoundMusicPlayer(private val application: Application) : IMusicPlayer {

    /**
     * Maps a file name to its SoundPool sample id; the id is null if the file was loaded while no
     * pool existed.
     */
    private val sounds = ArrayMap<String, Int?>()
    private var soundPool: SoundPool? = null
    /**
     * Stream id of the last play call; -1 means nothing has been played yet.
     */
    private var currentMusicId = -1

    override fun init() {
        soundPool = createSoundPool()
    }

    override fun dispose() {
        soundPool?.release()
        soundPool = null
        sounds.clear()
    }

    override fun stop() {
        if (currentMusicId != -1) {
            soundPool?.stop(currentMusicId)
        }
    }

    override fun playMusic(file: String) {
        // Files that were never prepared, or that have a null id, are silently ignored.
        sounds[file]?.also { play(it) }
    }

    override fun playMusic(file: String, onComplete: (() -> Unit)?) {
        playMusic(file)
        Log.d(TAG, "onComplete not support")
    }

    override fun prepareMusic(file: String) {
        val afd: AssetFileDescriptor = try {
            application.assets.openFd(file)
        } catch (e: IOException) {
            e.printStackTrace()
            return // for return from function
        }
        try {
            // Priority 1; if init has not run, soundPool is null and the stored id is null.
            sounds[file] = soundPool?.load(afd, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            afd.close()
        }
    }

    override fun isPlaying(name: String): Boolean {
        return false
    }

    override fun releaseMusic(name: String) {
    }

    override fun setMusicVolume(name: String, volume: Float) {
    }

    private fun createSoundPool(): SoundPool {
        // With a single stream allowed, starting a new sound stops the one already playing.
        return if (isAtLeastLollipop()) {
            SoundPool.Builder()
                    .setMaxStreams(1)
                    .build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 100)
        }
    }

    private fun play(id: Int) {
        soundPool?.also {
            // Full left and right volume, priority 1, loop 0 (play once), normal rate 1.
            currentMusicId = it.play(id, 1f, 1f, 1, 0, 1f)
        }
    }

    companion object {
        private const val TAG = "SoundMusicPlayer"
    }
}
