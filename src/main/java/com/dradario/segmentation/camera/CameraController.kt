/*
 * Defines a camera source that opens at a requested size, cycles cameras and shuts down, reporting
 * frame rotation, size changes and mask images to one registered listener.
 */
package com.dradario.segmentation.camera

import android.Manifest
import android.util.Size
import androidx.annotation.RequiresPermission

interface CameraController {
    @RequiresPermission(Manifest.permission.CAMERA)
    fun open(requestedSize: Size)

    @RequiresPermission(Manifest.permission.CAMERA)
    fun switch(requestedSize: Size)

    fun close()

    fun destroy()

    fun setStateListener(l: StateListener)

    interface StateListener {
        fun onImageRotation(rotationDegrees: Int, flip: Boolean)
        fun onNewSize(size: Size)

        fun onNewMaskImage(cameraImage: CameraImage)
    }
}
