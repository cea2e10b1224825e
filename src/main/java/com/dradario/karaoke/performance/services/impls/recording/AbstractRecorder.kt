/*
 * Base class for recorders. It tracks started and paused flags through open start, stop, pause and
 * resume methods that subclasses may override. It keeps one cached temp file name per file type,
 * so repeated getTempPath calls for a type return the same path under filesContainer.tempDir.
 * createIfNeeded makes sure a file and its parent directories exist. The companion finds a public
 * media folder, and subclasses supply createTempFile.
 */
package com.dradario.karaoke.performance.services.impls.recording

import android.os.Environment
import com.dradario.karaoke.performance.services.FilesContainer
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.base.file.TempFile.FileType.AUDIO_MUSIC
import com.dradario.karaoke.base.file.TempFile.FileType.AUDIO_VOICE
import com.dradario.karaoke.base.file.TempFile.FileType.VIDEO
import timber.log.Timber
import java.io.File

abstract class AbstractRecorder(protected val filesContainer: FilesContainer) {
    protected open var _isStarted = false
    /**
     * Kept apart from _isStarted; no method here reads or sets it.
     */
    var isRecordingStarted = false
    protected open var _isPaused = false

    protected var tempAudioMusicFileName: String? = null
    protected var tempAudioVoiceFileName: String? = null
    protected var tempVideoFileName: String? = null

    open fun isStarted() = _isStarted

    open fun isPaused() = _isPaused

    open fun start() {
        this._isStarted = true
    }

    open fun stop() {
        this._isStarted = false
    }

    open fun resume() {
        this._isPaused = false
    }

    open fun pause() {
        this._isPaused = true
    }

    protected fun createIfNeeded(filePath: String) {
        val file = File(filePath)
        // Parent directories are made first so that createNewFile does not fail on a missing
        // folder.
        file.parentFile.mkdirs()
        if (!file.exists())
            file.createNewFile()
    }

    // Reuses the cached temp file name for this type, or creates a timestamped one and caches it.
    protected fun getTempPath(fileType: TempFile.FileType): String {
        var fileName = when (fileType) {
            AUDIO_VOICE -> tempAudioVoiceFileName
            AUDIO_MUSIC -> tempAudioMusicFileName
            VIDEO -> tempVideoFileName
        }
        if (fileName == null) {
            // The new name is the current epoch milliseconds followed by the type's extension.
            fileName = System.currentTimeMillis().toString() + fileType.getExtension()
        }

        // Storing the name back makes later calls for this type reuse it; nothing here clears
        // these fields.
        when (fileType) {
            AUDIO_VOICE -> tempAudioVoiceFileName = fileName
            AUDIO_MUSIC -> tempAudioMusicFileName = fileName
            VIDEO -> tempVideoFileName = fileName
        }
        return filesContainer.tempDir.absolutePath + File.separator + fileName
    }

    abstract fun createTempFile(): TempFile

    companion object {
        fun getPublicMediaFolder(fileType: TempFile.FileType, folderName: String): File? {
            val state = Environment.getExternalStorageState()

            // Null is returned unless external storage reports mounted, compared ignoring case.
            if (!Environment.MEDIA_MOUNTED.equals(state, true)) {
                return null
            }

            // VIDEO goes under Movies, and both audio types go under Music.
            val directory = when (fileType) {
                VIDEO -> Environment.DIRECTORY_MOVIES
                else -> Environment.DIRECTORY_MUSIC
            }

            val dir: File = File(Environment.getExternalStoragePublicDirectory(directory), "Karaoke/$folderName")

            // Null is returned only when the folder is missing and mkdirs fails.
            if (!dir.exists() && !dir.mkdirs()) {
                Timber.d("failed to create directory")
                return null
            }

            return File(dir.path)
        }
    }
}
