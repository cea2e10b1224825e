/*
 * Builds File handles under the app's cache directory and deletes files or directory contents,
 * including a Record's recorded media.
 */
package com.dradario.karaoke.services

import android.content.Context
import com.dradario.karaoke.entities.Record
import java.io.File
import timber.log.Timber

class FilesService(val context: Context) {
    fun createFileInCache(name: String): File {
        // Keeps only the last path segment, so "songs/take1.wav" maps to cacheDir/take1.wav; the
        // file itself isn't created.
        val fName = File(name).name
        val cache = context.cacheDir
        return File(cache, fName)
    }

    fun createVideoFileInInternalCache(name: String): File {
        val fName = File(name).name
        val cacheDir = context.cacheDir

        val videoFolder = File(cacheDir, "video")
        val filePath = File(videoFolder, fName)
        // Creates the video folder so the returned path can be written to, but does not create the
        // file.
        videoFolder.mkdirs()
        return filePath
    }

    fun delete(path: String) {
        val fileOrDirectory = File(path)
        if (!fileOrDirectory.exists()) {
            Timber.w("file $path not found in external memory")
        } else if (!fileOrDirectory.isDirectory) {
            fileOrDirectory.delete()
        } else {
            // Only the directory's contents are removed, not the directory itself
            for (child in fileOrDirectory.list())
                delete(File(fileOrDirectory, child).path)
        }
    }

    /**
     * Null paths are skipped; a path pointing to a directory only empties it.
     */
    fun deleteRecordFiles(record: Record) {
        record.recordedVideoPath?.let { delete(it) }
        record.recordedAudioPath?.let { delete(it) }
    }
}
