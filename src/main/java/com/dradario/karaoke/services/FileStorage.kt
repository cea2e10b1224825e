/*
 * Resolves file locations inside the app's cache directories and removes files or directory trees.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.os.Environment
import timber.log.Timber
import java.io.File

class FileStorage(
    private val context: Context
) {

    fun getCacheFile(name: String): File {
        // Only the last path segment is kept, so "a/b/song.mp3" becomes "song.mp3".
        val fileName = File(name).name
        // Uses the external cache while external storage is mounted, otherwise the internal cache.
        val directory = if (isExternalStorageMounted()) context.externalCacheDir else context.cacheDir
        return File(directory, fileName)
    }

    fun getVideoFile(name: String): File {
        val fileName = File(name).name
        // Videos go in a "video" subfolder of the internal cache, created here if it is missing.
        return File(context.cacheDir, "video/$fileName").apply { parentFile?.mkdirs() }
    }

    private fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun deleteRecursively(path: String) {
        val resolvedFile = File(path)
        if (!resolvedFile.exists()) {
            Timber.d("file $path not found in external memory")
        } else {
            // A plain file is deleted directly; for a directory, each child is visited and handled
            // the same way.
            if (!resolvedFile.isDirectory) {
                resolvedFile.delete()
            } else {
                // list() yields bare names, so resolve each against this directory
                resolvedFile.list()
                        .forEach { deleteRecursively(File(resolvedFile, it).path) }
            }
        }
    }
}
