/*
 * Stores Record entries in Realm, converting them to and from RealmRecord. getRecords reads
 * through the Realm given to the constructor and emits the sorted list again on each change.
 * deleteRecord and saveOrUpdateRecords instead open the default instance, make their change in one
 * transaction and then close it.
 */
package com.dradario.karaoke.services.db

import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.songs.RealmSong
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort

class RecordsDbService(private val realm: Realm) {

    /**
     * Each call opens a new handle, and the write methods close their handle when they are done.
     */
    private fun getRealmInstance(): Realm  {
        return Realm.getDefaultInstance()!!
    }

    fun deleteRecord(record: Record): Observable<Record> {
        val realm = getRealmInstance()
        // Records are matched by date, so every record that shares that date is deleted.
        val recordResults = realm.where(RealmRecord::class.java)
                .equalTo("_date", record.date)
                .findAll()
        realm.executeTransaction {
            recordResults.forEach { rec ->
                rec.songInfo?.let { info ->
                    val recOthers = realm.where(RealmRecord::class.java)
                            .equalTo("songInfo.id", info.id)
                            .notEqualTo("_date", rec._date)
                            .findAll()

                    val songs = realm.where(RealmSong::class.java)
                            .equalTo("info.id", info.id)
                            .findAll()

                    rec.deleteFromRealm()
                    // The song info is removed only when nothing else refers to it
                    if (songs.isEmpty() && recOthers.isEmpty()) {
                        info.deleteFromRealm()
                    }
                }
            }
        }
        // The stream maps each emission to the record that was passed in, not to any stored data.
        val result = realm.asFlowable().toObservable().map { record }
        realm.close()
        return result
    }

    /**
     * A closed Realm gives a single empty list instead of running a query.
     */
    fun getRecords(): Observable<List<Record>> = if (realm.isClosed) {
        Observable.just(emptyList())
    } else {
        realm.where(RealmRecord::class.java)
                .findAll()
                .sort("_date", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .map { recordResults ->
                    recordResults.map { it.fromRealm() }
                } ?: Observable.just(emptyList())
    }

    fun saveOrUpdateRecords(vararg records: Record) {
        val realm = getRealmInstance()
        realm.executeTransaction {
            // copyToRealmOrUpdate replaces any entry whose primary key already exists.
            val recList = records.map { RealmRecord(it) }
            realm.copyToRealmOrUpdate(recList)
        }
        realm.close()
    }
}
