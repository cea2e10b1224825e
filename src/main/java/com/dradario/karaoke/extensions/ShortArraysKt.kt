/*
 * Packs 16-bit samples into little-endian bytes, low byte first, so the output is twice as long.
 */
package com.dradario.karaoke.extensions

fun ShortArray.toByteArray() = ByteArray(size * 2).apply {
    for (i in 0 until this@toByteArray.size) {
        val sample = this@toByteArray[i].toInt()
        val byteIndex = 2 * i
        set(byteIndex, (sample and 0xff).toByte())
        set(byteIndex + 1, (sample shr 8 and 0xff).toByte())
    }
}
