/*
 * Declares the start, pause and release calls and the started and paused flags that every media
 * service implements.
 */
package com.dradario.karaoke.services.audio

interface MediaService {
    fun prepare()
    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun release()
    var isStarted :Boolean
    var isPaused :Boolean
}
