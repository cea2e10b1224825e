/*
 * Bundles the settings passed to SegmentationController.initRecording: the output file, the
 * display and desired video sizes, an orientation hint (default 0) and optional MediaRecorder
 * error and info listeners.
 */
package com.dradario.segmentation.android

import android.media.MediaRecorder
import java.io.File

data class InitRecordingData(
    val saveToFile: File,
    val displayWidth: Int,
    val displayHeight: Int,
    val desiredWidth: Int,
    val desiredHeight: Int,
    val orientationHint: Int = 0,
    val errorListener: MediaRecorder.OnErrorListener?,
    val infoListener: MediaRecorder.OnInfoListener?
)
