package com.dradario.segmentation.core.data

import android.media.Image

/**
 * Accepts an [Image] and the rotation degrees needed to bring the raw image to the right orientation.
 */
class SegmentationInput(val bitmap: Image, val rotationDegrees: Int)
