/*
 * Keeps the recording state flags and builds, caches and creates the temporary file paths that
 * subclasses record into. getTempPath makes one path per file type from the app files directory,
 * the type's directory, prefix and extension, and the current clock time. It keeps reusing that
 * path while the matching field stays set. createIfNeeded makes parent directories and an empty
 * file unless fakeMode is on.
 */
package com.dradario.karaoke.services.impls.audio.recording

import android.content.Context
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.audio.MediaService
import com.dradario.karaoke.services.recording.RecordingService
import java.io.File

abstract class BaseRecordingService(private val context: Context, private val clockService: IClockService) : RecordingService, MediaService {

    abstract fun createTempFile(): TempFile

    override var fakeMode: Boolean = false

    override var isPaused: Boolean = false

    override var isStarted: Boolean = false

    var isRecordingStarted = false

    protected var tempAudioVoiceFileName: String? = null
    protected var tempAudioMusicFileName: String? = null
    protected var tempVideoFileName: String? = null

    protected fun createIfNeeded(filePath: String) {
        // In fake mode nothing is written to disk.
        if (fakeMode) return

        val file = File(filePath)
        file.parentFile?.mkdirs()
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    protected fun getTempPath(fileType: TempFile.TempFileType): String {
        // A cached name for the type wins, and a new name is built only when it is null.
        val path = when (fileType) {
            TempFile.TempFileType.AUDIO_VOICE -> tempAudioVoiceFileName
            TempFile.TempFileType.AUDIO_MUSIC -> tempAudioMusicFileName
            TempFile.TempFileType.VIDEO -> tempVideoFileName
        } ?: context.filesDir.path + fileType.fileDir + fileType.filePrefix + clockService.getCurrentTime() + fileType.extension
        // Storing the path means later calls for this type return the same file.
        when (fileType) {
            TempFile.TempFileType.AUDIO_VOICE -> tempAudioVoiceFileName = path
            TempFile.TempFileType.AUDIO_MUSIC -> tempAudioMusicFileName = path
            TempFile.TempFileType.VIDEO -> tempVideoFileName = path
        }
        return path
    }

    override fun pause() {
        isPaused = true
    }

    override fun resume() {
        isPaused = false
    }

    override fun start() {
        isStarted = true
    }

    override fun stop() {
        isStarted = false
    }
}
