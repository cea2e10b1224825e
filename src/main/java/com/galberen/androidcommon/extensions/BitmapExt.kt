/*
 * Bitmap transforms and PNG byte conversion. Each transform returns a new bitmap built from a
 * Matrix, except a rotation of exactly 0, which returns the receiver.
 */
@file:JvmName("BitmapExt")

package com.galberen.androidcommon.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import java.io.ByteArrayOutputStream

fun Bitmap.flipHorizontally(): Bitmap {
    val w = width
    val h = height
    // A negative x scale mirrors the image left to right, and pixels map one to one, so filtering
    // stays off.
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    return Bitmap.createBitmap(this, 0, 0, w, h, matrix, false)
}

fun Bitmap.flipVertically(): Bitmap {
    val w = width
    val h = height
    val matrix = Matrix().apply { preScale(1f, -1f) }
    return Bitmap.createBitmap(this, 0, 0, w, h, matrix, false)
}

fun Bitmap.rotate(angle: Float): Bitmap {
    return if (angle != 0f) {
        val w = width
        val h = height
        val matrix = Matrix().apply { postRotate(angle) }
        // The result takes the rotated bounds, e.g. 100x50 at 90 degrees gives 50x100.
        Bitmap.createBitmap(this, 0, 0, w, h, matrix, true)
    }
    else this
}

fun Bitmap.scale(factor: Float, filter: Boolean = true): Bitmap {
    // Sizes truncate, e.g. 15x10 at 0.5 gives 7x5.
    return Bitmap.createScaledBitmap(this, (width * factor).toInt(), (height * factor).toInt(), filter)
}

fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}

fun Bitmap.toByteArray(): ByteArray {
    return ByteArrayOutputStream().let { stream ->
        compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.toByteArray()
    }
}
