/*
 * Contract exposing one read-only, nullable bitmap frame for implementers to supply.
 */
package com.dradario.segmentation.opengl

import android.graphics.Bitmap

interface OnBackgroundFrameListener {
    val frame: Bitmap?
}
