/*
 * Deletes the file only when present, ignoring delete's result.
 */
package com.dradario.karaoke.extensions2

import java.io.File

fun File.deleteIfExists() {
    if (exists()) {
        delete()
    }
}
