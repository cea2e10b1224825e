/*
 * Creates a file together with its parent directories, and copies a file's bytes into another file
 * in 1 KB chunks.
 */
package com.dradario.karaoke.extensions

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.createWithDirs() {
    parentFile?.mkdirs()
    if (!exists()) {
        createNewFile()
    }
}

/**
 * The source is left in place, dest is truncated and overwritten, and use closes both streams even
 * when an error is thrown.
 */
fun File.moveTo(dest: File) {
    FileInputStream(this).use { input ->
        FileOutputStream(dest).use { output ->
            val buffer = ByteArray(1024)
            var length = input.read(buffer)
            // read returns -1 at end of stream, which ends the loop.
            while (length > 0) {
                output.write(buffer, 0, length)
                length = input.read(buffer)
            }
        }
    }
}
