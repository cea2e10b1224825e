/*
 * Keeps the latest list of records and deletes records pushed into selectedRecords. In init, the
 * repository's records stream is subscribed into a BehaviorSubject, so a new subscriber gets the
 * last list at once. Each accepted record is deleted from the database and its video path, if
 * present, and audio path are removed recursively.
 */
package com.dradario.karaoke.dashboard.mysongs

import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.services.FileStorage
import com.dradario.karaoke.services.RecordRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RecordsStore(database: RecordRepository, filesService: FileStorage) {
    private val recordsSubject = BehaviorSubject.create<List<Record>>()
    private val selectedRelay = BehaviorRelay.create<Record>()

    val records: Observable<List<Record>>
        get() = recordsSubject.hide()

    val selectedRecords: BehaviorRelay<Record>
        get() = selectedRelay

    init {
        database.records.subscribe(recordsSubject)

        // A record pushed here is removed from the database together with its files.
        selectedRecords.subscribe { record ->
            database.deleteRecord(record)

            record.videoPath?.run { filesService.deleteRecursively(this) }
            filesService.deleteRecursively(record.audioPath)
        }
    }
}
