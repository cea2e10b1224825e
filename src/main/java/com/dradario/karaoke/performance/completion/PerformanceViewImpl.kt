/*
 * Presents a temporary recording as the performance view. Paths for the audio, video and waveform
 * are fixed from the temp file at construction. Saving renames the audio permanently and, when a
 * video exists, muxes the audio into it and may apply volumes. It then discards the temp file and
 * stores a Record. Discarding only drops the temp file.
 */
package com.dradario.karaoke.performance.completion

import com.dradario.karaoke.entities.PathContainer
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.base.file.CombinedTempFile
import com.dradario.karaoke.performance.services.LoadingCompleted
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.performance.services.impls.recording.WaveFormGenerator
import com.dradario.karaoke.services.RecordRepository
import com.dradario.karaoke.services.mp4.Mp4EditService
import java.io.File

class PerformanceViewImpl(
        resources: ResourceLoader,
        private val temp: TempRecord,
        private val db: RecordRepository,
        private val mp4EditService: Mp4EditService
) : PerformanceContract.PerformanceView {

    /**
     * Takes the resources from the first LoadingCompleted event. The cast expects that event to be
     * a LoadingSuccess, and otherwise the Single fails.
     */
    private val songResources = resources.load(temp.song)
            .filter { it is LoadingCompleted }
            .firstOrError()
            .map { (it as LoadingSuccess).resources }

    /**
     * Construction throws for any temp file kind other than TempFile or CombinedTempFile.
     */
    override val audioPath: String =
            when (val file = temp.file) {
                is TempFile -> file.tempFilePath
                is CombinedTempFile -> file.audioFile.tempFilePath
                else -> throw IllegalStateException()
            }
    /**
     * Null unless the temp file is combined, which means a video track was recorded.
     */
    override val videoPath = (temp.file as? CombinedTempFile)?.videoFile?.tempFilePath

    override val song: Song = temp.song

    override val fileExists = temp.fileExists

    /**
     * Fixed once, from the audio path known at construction.
     */
    override val waveFormPath = WaveFormGenerator.getWaveFormFile(File(audioPath)).absolutePath

    override fun discard() {
        temp.discardFile()
    }

    override fun save(audioPath: String, volumes: Pair<Double, Double>?) {
        val timeStamp = System.currentTimeMillis()
        // For example, artist Foo, title Bar and time 1234 give Foo-Bar_1234, which is then
        // resolved to a full path by the temp file.
        val path = String.format("%s-%s_%d", song.artist, song.title, timeStamp)
        val resultFile = File(temp.file.resolvePath(path))

        val saved = File(audioPath)
        // renameTo can fail, for example across file systems, so the code falls back to copying
        // with overwrite and then deleting the source.
        if (!saved.renameTo(resultFile)) {
            saved.copyTo(resultFile, overwrite = true)
            saved.delete()
        }

        // fileExists is taken to mean a combined file, and the cast throws if the file is a plain
        // TempFile.
        val recordPaths = if (temp.fileExists) {
            val file = temp.file as CombinedTempFile
            // This local `temp` shadows the field and names the video file. The discardFile call
            // after this block uses the field again.
            val temp = File(file.videoFile.tempFilePath)
            val newFile = File(file.getMixedPath(path))

            mp4EditService.mux(temp.absolutePath, resultFile.absolutePath, newFile)
            // With volumes, a new volume-adjusted file replaces the muxed one, which is deleted.
            // Without volumes, the muxed file is the result.
            val result = if (volumes != null) {
                val cropped = File(file.getCroppedPath(path))
                mp4EditService.applyVolumes(newFile, cropped, volumes)
                newFile.delete()
                cropped
            } else {
                newFile
            }
            PathContainer(resultFile.absolutePath, result.absolutePath)
        } else PathContainer(resultFile.absolutePath, null)

        temp.discardFile()

        // The record reuses the timestamp from the file name, so the stored time and the name
        // match.
        db.saveRecords(
                Record(
                        timeStamp,
                        temp.song.currentInfo,
                        temp.fileExists,
                        recordPaths
                )
        )
    }


}
