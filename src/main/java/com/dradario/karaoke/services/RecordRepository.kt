/*
 * Reads and writes karaoke records stored in Realm. The records stream uses the Realm passed in
 * and re-emits the whole list, newest date first, as plain Record objects whenever the results
 * change; saving and deleting each open and close their own default Realm.
 */
package com.dradario.karaoke.services

import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.RecordEntity
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort

class RecordRepository(private val realm: Realm) {

    private fun defaultRealm(): Realm = Realm.getDefaultInstance()!!

    /**
     * Each access builds a fresh query and stream bound to the injected realm.
     */
    val records: Observable<List<Record>>
        get() {
            return realm
                .where(RecordEntity::class.java)
                .findAll()
                .sort("_date", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .map { it.map { entity -> entity.toRecord() }.toList() }!!
        }

    fun saveRecords(vararg records: Record) {
        val realm = defaultRealm()
        realm.executeTransaction {
            // All records are inserted in one transaction, so either all are saved or none are.
            realm.copyToRealm(records.map { RecordEntity(it) }.toList())
        }
        realm.close()
    }

    fun deleteRecord(record: Record) {
        val realm = defaultRealm()
        // Every entity whose _date equals the record's date is deleted, so records sharing a date
        // go together.
        val records = realm.where(RecordEntity::class.java).equalTo("_date", record.date).findAll()
        realm.executeTransaction {
            records.forEach {
                // read the song before the record is gone
                val recordSong = it.song
                it.deleteFromRealm()
                // The song goes too, but only when it is non-null and its isEmpty returns true.
                if (recordSong != null && recordSong.isEmpty()) recordSong.deleteFromRealm()
            }
        }
        realm.close()
    }
}
