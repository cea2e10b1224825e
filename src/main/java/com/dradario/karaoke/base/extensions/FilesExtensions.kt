/*
 * Deletes the file only if it exists and ignores delete's result.
 */
package com.dradario.karaoke.base.extensions

import java.io.File

fun File.deleteIfExists() {
    if (exists()) {
        delete()
    }
}
