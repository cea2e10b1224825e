/*
 * Fulfils IMusicPlayer with no effect at all: every method returns immediately, and isPlaying
 * always reports false, so callers can run without any audio.
 */
package com.dradario.moreapps.android.audio

import com.dradario.moreapps.audio.IMusicPlayer

class EmptyMusicPlayer : IMusicPlayer {

    override fun init() {}

    override fun dispose() {}

    override fun stop() {}

    override fun playMusic(file: String) {}

    override fun playMusic(file: String, onComplete: (() -> Unit)?) {}

    override fun prepareMusic(file: String) {}

    override fun setMusicVolume(name: String, volume: Float) = Unit

    override fun releaseMusic(name: String) = Unit

    override fun isPlaying(name: String): Boolean = false

}
