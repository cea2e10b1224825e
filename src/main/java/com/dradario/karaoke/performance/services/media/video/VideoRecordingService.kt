/*
 * Declares a recording service that is given a CameraService and view size, may throw IOException
 * from init, and passes on camera facing, background and filter changes.
 */
package com.dradario.karaoke.performance.services.media.video

import android.util.Size
import java.io.IOException

interface VideoRecordingService {
    companion object {
        const val TEMP_FOLDER = "TempRecords"
        const val RECORDS_FOLDER = "Records"
    }

    @Throws(IOException::class)
    fun init()
    fun setCamera(service: CameraService)
    fun setViewSize(size: Size)
    fun switchCameraFacing()
    fun setVideoBg(position: Int)
    fun setFilter(position: Int)
    fun pauseRecording()
    fun resumeRecording()
}
