/*
 * Carries one camera frame with its rotation, facing and release callback.
 */
package com.dradario.segmentation.camera

import android.media.Image

class CameraImage internal constructor(
    val image: Image,
    val rotationDegrees: Int = 0,
    val isLensFacing: Boolean,
    val processListener: () -> Unit
)
