/*
 * Keeps a live list of the stored records and deletes a record when one is pushed into
 * deleteRecord. Each such record first has its files removed through the files service and then
 * its database entry removed, and whatever that database call emits is forwarded to
 * onRecordDeleted.
 */
package com.dradario.karaoke.profile.mysongs

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.profile.ProfileContract
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.db.RecordsDbService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MySongsModel(
    database: RecordsDbService,
    filesService: FilesService
) : ProfileContract.MySongsModel {

    /**
     * Holds the latest list, so a subscriber that arrives after the database has emitted still
     * gets it at once.
     */
    private val recordsSubject = BehaviorSubject.create<List<Record>>()

    override val records: Observable<List<Record>>
        get() = recordsSubject.hide()

    override val deleteRecord: PublishRelay<Record> = PublishRelay.create()

    override val onRecordDeleted: PublishRelay<Record> = PublishRelay.create()

    init {
        database.getRecords().safetySubscribe(recordsSubject)
        deleteRecord.safetySubscribe {
            filesService.deleteRecordFiles(it)
            database.deleteRecord(it).safetySubscribe(
                onRecordDeleted
            )
        }
    }

}
