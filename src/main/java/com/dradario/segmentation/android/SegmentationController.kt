/*
 * Declares the control surface of a camera segmentation pipeline. create binds it to a
 * SegmentationGlView and a BackgroundController. start, resume and switch take the CAMERA
 * permission. Other methods change the LUT, filter, background, their volumes and whether
 * segmentation runs. Recording is set up by initRecording and then driven by start, pause, resume
 * and stop.
 */
package com.dradario.segmentation.android

import android.Manifest
import android.util.Size
import androidx.annotation.RequiresPermission
import com.dradario.segmentation.android.background.BackgroundController
import com.dradario.segmentation.opengl.FilterInfo
import com.dradario.segmentation.opengl.LutInfo
import com.dradario.segmentation.opengl.SegmentationGlView
import java.io.IOException

interface SegmentationController {

    @RequiresPermission(
        allOf = [
            Manifest.permission.CAMERA
        ]
    )
    fun start(size: Size)

    fun create(segmentationGlView: SegmentationGlView, backgroundController: BackgroundController)

    @RequiresPermission(
        allOf = [
            Manifest.permission.CAMERA
        ]
    )
    fun resume()

    @RequiresPermission(
        allOf = [
            Manifest.permission.CAMERA
        ]
    )
    fun switch(size: Size)

    fun pause()

    fun destroy(force: Boolean)

    fun stop()

    fun changeLut(lutInfo: LutInfo)

    fun changeFilter(filterInfo: FilterInfo)

    fun changeBackground(position: Int)

    /**
     * Takes any ChangeBackgroundData subtype, as an alternative to choosing a background by
     * position.
     */
    fun <T : BackgroundController.ChangeBackgroundData> changeBackground(changeBackgroundData: T)

    fun changeLutVolume(volume: Float)

    fun changeFilterVolume(volume: Float)

    fun changeBackgroundController(backgroundController: BackgroundController)

    fun enableSegmentation(enable: Boolean)

    /**
     * Declared to throw IOException, so callers handle failures while preparing the recording
     * described by InitRecordingData.
     */
    @Throws(IOException::class)
    fun initRecording(initRecordingData: InitRecordingData)
    fun startRecording()
    fun resumeRecording()
    fun pauseRecording()
    fun stopRecording()
    fun setRecordingStateListener(l : RecordingStateListener)

    interface RecordingStateListener {
        fun onNewState(state: RecordingState)
    }

    /**
     * These three constants are the only values a RecordingStateListener can receive through
     * onNewState.
     */
    enum class RecordingState {
        IDLE, STARTED, PAUSED
    }
}
