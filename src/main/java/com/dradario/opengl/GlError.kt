/*
 * Reads the pending GL error after an operation and either throws or logs a message naming the
 * operation, the error in hex and GlTools' text for it.
 */
package com.dradario.opengl

import android.opengl.GLES20
import timber.log.Timber

internal object GlError {
    const val TAG = "_GlError"

    fun checkGlError(throwException: Boolean = false, op: () -> String) {
        val error = GLES20.glGetError()
        // The op lambda and the message are built on every call, even when there is no error. With
        // an error value of 255, the message reads "op: glError 0xff, ...".
        val message = op() + ": glError 0x" + toHexString(error) + ", " + GlTools.toGlErrorMessage(error)
        if (throwException) {
            // check throws an IllegalStateException with the message whenever an error is pending.
            check(error == GLES20.GL_NO_ERROR) { message }
        } else {
            if (error != GLES20.GL_NO_ERROR) {
                Timber.tag(TAG).e(message)
            }
        }
    }

    fun toHexString(value: Int): String = Integer.toHexString(value)
}
