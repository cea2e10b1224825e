package com.dradario.moreapps.audio

/**
 * Sound manager.
 */

interface IMusicPlayer {

    /**
     * Every member is abstract; implementations decide what init prepares and whether calls before
     * it are allowed.
     */
    fun init()

    /** Play music **/
    fun playMusic(file: String)

    /** Play music **/
    fun playMusic(file: String, onComplete: (() -> Unit)?)

    /** Prepare music to play **/
    fun prepareMusic(file: String)

    /** Setting volume for music file **/
    fun setMusicVolume(name: String, volume: Float)

    /** Stops music **/
    fun stop()

    /** Release assets (sound, music) **/
    fun releaseMusic(name: String)

    /** Return true if sound currently playing **/
    fun isPlaying(name: String): Boolean

    /** Disposing resources */
    fun dispose()
}
