/*
 * Wraps one stored Record as playback state. It exposes the record as the track, reports whether a
 * video exists and deletes the record through the repository. The resource loader is called once
 * during construction to build a Single of the song's resources.
 */
package com.dradario.karaoke.dashboard.playback

import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.performance.services.LoadingState
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.ResourceLoader
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.services.RecordRepository

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RecordPlaybackState(
    resources: ResourceLoader,
    private val record: Record,
    private val db: RecordRepository
) :
    PlaybackContract.PlaybackState {
    override fun getSong(): TrackInfo = loadedRecord

    val loadedRecord: Record = record
    /**
     * Skips every loading state until the first LoadingSuccess and emits its resources. It errors
     * if the stream ends without one. Nothing runs until the Single is subscribed.
     */
    private val resourcesSingle: Single<SongResources> =
        resources.load(record).filter(ReadyResourceFilter()).firstOrError()
            .map(ReadyResourceMapper())
    /**
     * Computed once at construction, so a later change to videoPath is not reflected by
     * hasPerformance().
     */
    private val performanceFlag = record.videoPath != null

    override fun hasPerformance(): Boolean {
        return performanceFlag
    }

    override fun getRecord(): Record {
        return record
    }

    override fun removeRecord() {
        db.deleteRecord(record)
    }
}


private class ReadyResourceFilter : Predicate<LoadingState> {
    override fun test(it: LoadingState) = it is LoadingSuccess
}

private class ReadyResourceMapper : Function<LoadingState, SongResources> {
    override fun apply(it: LoadingState): SongResources {
        // The cast holds only because ReadyResourceFilter runs first; any other state would throw
        // ClassCastException.
        return (it as LoadingSuccess).resources
    }
}
