/*
 * Pairs an audio TempFile with a video TempFile and handles them as one ITempFile that always
 * reports video. Audio result names come from the audio part, while video names and both root
 * folders come from the video part. delete clears the audio part first, then the video part.
 */
package com.dradario.karaoke.base.file

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
class CombinedTempFile(
    val audioFile: TempFile,
    val videoFile: TempFile
) : ITempFile {
    override val withVideo: Boolean
        get() = true

    /**
     * Builds a name from the video part's temp type. For example, type VIDEO with "song" gives
     * "/temp/song_mixed.mp4".
     */
    private fun getVideoName(fileName: String, postfix: String) = videoFile.fileType.fileDir + fileName + postfix + videoFile.fileType.extension
    private fun getVideoResultName(fileName: String, postfix: String) = videoFile.resultFileType.fileDir + fileName + postfix + videoFile.resultFileType.extension

    override fun getAudioResultName(fileName: String): String = audioFile.getAudioResultName(fileName)

    override fun getVideoMixedName(fileName: String) = getVideoName(fileName, "_mixed")

    override fun getVideoCroppedName(fileName: String) = getVideoResultName(fileName, "_cropped")

    override fun getResultRootFolder(context: Context) = if (withVideo) videoFile.getResultRootFolder(context) else audioFile.getResultRootFolder(context)

    override fun getTempRootFolder(context: Context) = if (withVideo) videoFile.getTempRootFolder(context) else audioFile.getTempRootFolder(context)

    override fun delete(context: Context) {
        audioFile.delete(context)
        videoFile.delete(context)
    }
}
