/*
 * Trims and combines MP4 files through the mp4parser authoring API. crop reads a movie and moves
 * the requested start and end onto sync-sample times of tracks that have them. It then turns those
 * times into per-track sample index ranges, wraps each track in CropTrack and writes the result.
 * mux adds an AAC track, read from a separate file, to a video movie. Both finish in write, which
 * builds the container with DefaultMp4Builder into a new or overwritten file.
 */
package com.dradario.karaoke.services.mp4

import android.content.Context
import com.dradario.karaoke.services.media.CropTrack
import com.googlecode.mp4parser.FileDataSourceImpl
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.LinkedList

@Suppress("UNCHECKED_CAST")
class Mp4EditService(val context: Context) {
    /**
     * Times are in seconds, summed from sample durations over the track timescale. With sync
     * samples at 0, 2 and 4 s and cutHere 3, next=false gives 2 and next=true gives 4. A cutHere
     * past the last sync time returns 4 either way. A cutHere before the first one returns 0.0
     * when next is false.
     */
    private fun correctTimeToSyncSample(track: Track,
                                        cutHere: Double,
                                        next: Boolean): Double {
        val timeOfSyncSamples = DoubleArray(track.syncSamples.size)
        var currentTime = 0.0
        for (i in track.sampleDurations.indices) {
            val delta: Long = track.sampleDurations[i]
            // syncSamples holds 1-based sample numbers in ascending order, which binarySearch
            // needs. Sample i is therefore looked up as i+1, and the found index is its slot in
            // timeOfSyncSamples.
            if (Arrays.binarySearch(track.syncSamples, (i.toLong() + 1)) >= 0) {
                timeOfSyncSamples[Arrays.binarySearch(track.syncSamples, (i + 1).toLong())] = currentTime
            }
            currentTime += delta / track.trackMetaData.timescale.toDouble()
        }
        var previous = 0.0
        for (timeOfSyncSample in timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                return if (next) timeOfSyncSample else previous
            }
            previous = timeOfSyncSample
        }
        return timeOfSyncSamples[timeOfSyncSamples.size - 1]
    }

    @Throws(IOException::class)
    fun crop(inputFile: File, outputFile: File, cropSeconds: Pair<Double, Double>) {
        val source = FileDataSourceImpl(inputFile)
        val movie = MovieCreator.build(source)
        val tracks = movie.tracks
        movie.tracks = LinkedList<Track>()

        // remove all tracks we will create new tracks from the old
        var startTime = cropSeconds.first
        var endTime = cropSeconds.second
        // Each track with sync samples adjusts the already adjusted times, so with several such
        // tracks the result depends on track order.
        for (track in tracks) {
            if (track.syncSamples != null && track.syncSamples.isNotEmpty()) {
                // Cuts only at syncsamples
                startTime = correctTimeToSyncSample(track, startTime, false)
                endTime = correctTimeToSyncSample(track, endTime, true)
            }
        }
        for (track in tracks) {
            var currentTime = 0.0
            var lastTime = -1.0
            var startSample: Long = -1
            var endSample: Long = -1
            for (i in track.sampleDurations.indices) {
                val delta: Long = track.sampleDurations[i]
                // A sample counts only if its start time grows, so after a zero-duration sample
                // the earlier index is kept. With 1 s samples, startTime 2 and endTime 4 give
                // startSample 2 and endSample 4.
                if (currentTime > lastTime && currentTime <= startTime) {
                    // current sample is still before the new starttime
                    startSample = i.toLong()
                }
                if (currentTime > lastTime && currentTime <= endTime) {
                    // current sample is still before the new endtime
                    endSample = i.toLong()
                }
                lastTime = currentTime
                currentTime += delta / track.trackMetaData.timescale.toDouble()
            }
            movie.addTrack(CropTrack(track, startSample, endSample))
        }
        // The input source is closed only after the output has been written.
        source.use { write(movie, outputFile) }
    }

    @Throws(IOException::class)
    fun mux(videoPath: String, audioPath: String, outputFile: File) {
        // Both sources stay open until the muxed movie is written, and are then closed in reverse
        // order.
        FileDataSourceImpl(audioPath).use { audio ->
            val videoAudio = AACTrackImpl(audio)

            FileDataSourceImpl(videoPath).use { video ->
                val movie = MovieCreator.build(video)
                movie.addTrack(videoAudio)

                write(movie, outputFile)
            }
        }
    }

    // Closing the stream closes its channel too.
    private fun write(movie: Movie, outputFile: File) {
        FileOutputStream(outputFile).use { DefaultMp4Builder().build(movie).writeContainer(it.channel) }
    }
}
