/*
 * Declares camera preview and recording controls: lifecycle calls, camera switching, background
 * and filter selection by list position, and recording start, pause, resume and end. Some calls
 * report completion through callbacks, and prepareRecording may throw IOException.
 */
package com.dradario.karaoke.performance.services.media.video

import android.util.Size
import java.io.IOException

interface CameraService {
    fun init()
    fun release(onComplete: () -> Unit)
    fun pause()
    fun resume()
    fun start()
    fun stop()
    fun switchCamera()
    fun setVideoBg(position: Int)
    fun setFilter(position: Int)
    fun startRecording(onStarted: () -> Unit)
    fun pauseRecording()
    fun resumeRecording()
    fun endRecording()
    fun endRecording(onComplete: () -> Unit)
    fun presetRecordingSize(width: Int, height: Int)
    @Throws(IOException::class)
    fun prepareRecording(path: String, viewSize: Size)
}
