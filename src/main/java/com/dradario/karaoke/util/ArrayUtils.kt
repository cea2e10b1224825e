/*
 * Packs shorts into little-endian bytes, two per short, so 0x1234 becomes 0x34 then 0x12.
 */
package com.dradario.karaoke.util

import kotlin.experimental.and

fun ShortArray.toByteArray(): ByteArray {
    val byteArray = ByteArray(size * Short.SIZE_BYTES)

    var i = 0
    for (s in this) {
        byteArray[i++] = (s and 0x00FF).toByte()
        byteArray[i++] = (s.toInt() shr Byte.SIZE_BITS and 0x00FF).toByte()
    }

    return byteArray
}
