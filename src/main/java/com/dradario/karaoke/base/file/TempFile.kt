/*
 * Describes one audio or video temp file by its temp type, result type and path, and locates temp
 * and result folders in app storage. It reports no video, so both video names are null, and
 * deleting it empties the temp root folder.
 */
package com.dradario.karaoke.base.file

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.android.parcel.Parcelize
import java.io.File

private const val TEMP_DIR = "/temp/"

@Parcelize
@SuppressLint("ParcelCreator")
class TempFile(
    val fileType: TempFileType,
    val resultFileType: ResultFileType,
    val tempFilePath: String
) : ITempFile {
    override val withVideo: Boolean
        get() = false

    /**
     * For example, result type AUDIO with "song" gives "/audio/song.wav".
     */
    override fun getAudioResultName(fileName: String) = resultFileType.fileDir + fileName + resultFileType.extension

    override fun getVideoMixedName(fileName: String): String? = null

    override fun getVideoCroppedName(fileName: String): String? = null

    override fun getResultRootFolder(context: Context) = context.filesDir.path

    override fun getTempRootFolder(context: Context) = context.noBackupFilesDir.path + TEMP_DIR

    /**
     * Removes each entry directly inside the temp root folder, not only tempFilePath. Non-empty
     * subfolders stay, because File.delete does not remove them.
     */
    override fun delete(context: Context) {
        val dir = File(getTempRootFolder(context))

        if (dir.isDirectory) {
            dir.list().forEach { child -> File(dir, child).delete() }
        }
    }

    enum class ResultFileType(
        val fileDir: String,
        val extension: String
    ) {
        AUDIO(fileDir = "/audio/", extension = ".wav"),
        VIDEO(fileDir = "/video/", extension = ".mp4")
    }

    enum class TempFileType(
        val fileDir: String,
        val filePrefix: String,
        val extension: String
    ) {
        AUDIO_VOICE(fileDir = TEMP_DIR, filePrefix = "_voice_", extension = ".wav"),
        AUDIO_MUSIC(fileDir = TEMP_DIR, filePrefix = "_music_", extension = ".wav"),
        VIDEO(fileDir = TEMP_DIR, filePrefix = "_video_", extension = ".mp4")
    }
}
