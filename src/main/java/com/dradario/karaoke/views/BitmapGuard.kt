package com.dradario.karaoke.views

import android.graphics.Bitmap

/**
 * Runs [closure] with [bitmap] unless it is null or already recycled.
 */
internal fun use(bitmap: Bitmap?, closure: (Bitmap) -> Unit) = bitmap?.let {
    // The result is null when the closure did not run.
    if (!it.isRecycled) closure.invoke(it) else null
}
