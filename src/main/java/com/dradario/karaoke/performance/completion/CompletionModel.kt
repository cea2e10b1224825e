/*
 * Holds a finished recording's temporary files and turns them into a saved record. On save it
 * builds a file name from author, title and clock time, then moves the mixed audio into the result
 * folder. When video was recorded, it muxes that audio into the video and optionally crops the
 * result. It then deletes the temporary record and stores a Record in the database. delete only
 * removes the temporary record.
 */
package com.dradario.karaoke.performance.completion

import android.content.Context

import com.dradario.karaoke.base.file.CombinedTempFile
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.entities.PathContainer
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.extensions.createWithDirs
import com.dradario.karaoke.extensions.moveTo
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.LoadingResult
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.services.impls.audio.WaveFormGenerator
import com.dradario.karaoke.services.mp4.Mp4EditService
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase

import io.reactivex.Single

import java.io.File
import java.io.IOException

class CompletionModel(
    resources: IResourceProviderService,
    private val temp: TempRecord,
    private val db: RecordsDbService,
    private val mp4EditService: Mp4EditService,
    private val context: Context,
    private val clockService: IClockService,
    private val uploadRecordUseCase: UploadRecordUseCase
) : CompletionContract.Model {

    /**
     * The audio path depends on the kind of temp file; any other file type throws when the model
     * is constructed.
     */
    override val recordedAudioPath: String = with(temp.file) {
        when (this) {
            is TempFile -> tempFilePath
            is CombinedTempFile -> audioFile.tempFilePath
            else -> throw IllegalStateException()
        }
    }

    /**
     * Null unless the temp file is a CombinedTempFile.
     */
    override val recordedVideoPath = (temp.file as? CombinedTempFile)?.videoFile?.tempFilePath

    /**
     * Waits for the first item that is a LoadingResult and unwraps its resources. If that item is
     * not a LoadingSuccess, the cast fails and the Single errors.
     */
    override val resources: Single<SongResources> = resources.loadResourcesFor(temp.song)
        .filter { it is LoadingResult }
        .firstOrError()
        .map { (it as LoadingSuccess).resources }

    override val extremesFilePath: String = WaveFormGenerator.getExtremesFilePath(File(recordedAudioPath)).absolutePath

    override val withVideo: Boolean = temp.withVideo

    override val song: Song = temp.song

    /**
     * Matches one character that is neither a word character nor a dot, and each match becomes an
     * underscore. For example, author "AC/DC" and title "Back in Black" at time 1700 give
     * "AC_DC-Back_in_Black_1700".
     */
    private val fileNamePattern = "(?![\\w.]).".toRegex()

    @Throws(IOException::class)
    override fun save(isVip: Boolean, mixedAudioPath: String, crop: Pair<Double, Double>?) {
        // The same timestamp names the result files and is the first argument of the stored
        // Record.
        val timeStamp = clockService.getCurrentTime()
        val preparedSongName = "%s-%s_%d"
            .format(
                fileNamePattern.replace(song.author, "_"),
                fileNamePattern.replace(song.title, "_"),
                timeStamp
            )
        val audioMixedFile = File(mixedAudioPath)
        val tempRootPath = temp.file.getTempRootFolder(context)

        val resultRootPath = temp.file.getResultRootFolder(context)

        val resultAudioDest = File(resultRootPath + temp.file.getAudioResultName(preparedSongName)).apply { createWithDirs() }

        // withVideo assumes a CombinedTempFile. Otherwise the cast below throws.
        val pathContainer = if (temp.withVideo) {
            val videoFile = File((temp.file as CombinedTempFile).videoFile.tempFilePath)

            val videoFileDest = File(tempRootPath + temp.file.getVideoMixedName(preparedSongName)).apply { createWithDirs() }
            val rawVideoResultDest = File(resultRootPath + temp.file.getVideoCroppedName(preparedSongName)).apply { createWithDirs() }
            // The muxed file goes to the temp folder first. With a crop, a cropped copy is written
            // to the result folder; without one, the muxed file itself is moved there.
            mp4EditService.mux(videoFile.absolutePath, mixedAudioPath, videoFileDest)
            audioMixedFile.moveTo(resultAudioDest)
            crop?.let { mp4EditService.crop(videoFileDest, rawVideoResultDest, it) }
            if (crop == null) videoFileDest.moveTo(rawVideoResultDest)
            PathContainer(resultAudioDest.absolutePath, rawVideoResultDest.absolutePath)
        } else {
            audioMixedFile.moveTo(resultAudioDest)
            PathContainer(resultAudioDest.absolutePath, null)
        }
        // The temp record is deleted only after the results are in place. An exception above
        // leaves it in place and skips the database write.
        temp.delete(context)
        val record = Record(timeStamp, temp.song.info, temp.withVideo, pathContainer, isVip = isVip)
        db.saveOrUpdateRecords(record)
    }

    override fun delete() {
        temp.delete(context)
    }
}
