/*
 * Persists and queries the upload queue in Realm, where each RealmUploadingRecord wraps a
 * RealmRecord and is matched to it through the nested record's _date. Every public call first
 * resolves a Realm from the injected Single, and most then run an async query whose Flowable emits
 * once the results are loaded. Writes go through executeTransaction on that same Realm, with the
 * queries subscribed on the Android main thread. Callers move a record through the UploadingStatus
 * values by creating it as PENDING, marking it UPLOADING, and then marking it SUCCESS or FAILED.
 */
package com.dradario.karaoke.uploading.service

import com.dradario.karaoke.entities.RealmRecord
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.uploading.entity.RealmUploadingRecord
import com.dradario.karaoke.uploading.entity.UploadingRecord
import com.dradario.karaoke.uploading.entity.UploadingStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.realm.Realm
import java.util.concurrent.Callable
import timber.log.Timber

/**
 * The Realm instance comes from realmSingle on every call, so all queries and transactions below
 * share whatever Realm that Single resolves to.
 */
class UploadingDbService(
    private val realmSingle: Single<Realm>

) {

    private fun convertUploadingRecord(
        uploadingRecord: RealmUploadingRecord
    ): UploadingRecord? {
        // Returns null when the stored uploading row has no nested record, and callers treat that
        // null as "nothing to emit". Null URLs become empty strings.
        return with(uploadingRecord) {
            record?.run {
                UploadingRecord(
                    id = id,
                    record = fromRealm(),
                    status = status,
                    timestamp = timestamp,
                    tryCount = tryCount,
                    uploadingUrl = uploadingUrl.orEmpty(),
                    viewerUrl = viewerUrl.orEmpty()
                )
            }
        }
    }

    private fun markNewStatus(
        uploadingRecord: UploadingRecord,
        status: UploadingStatus
    ): Completable {
        // Finds rows by the nested record date instead of the id. Completes without writing
        // anything when no row matches, because the loaded but empty result still passes the
        // isLoaded filter. Each matching row is updated in its own transaction.
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", uploadingRecord.record.date)
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map { result -> realm to result }
            }
            .filter { (_, result) -> result.isLoaded }
            .firstElement()
            .doOnSuccess { (realm, result) ->
                result.forEach { record ->
                    realm.executeTransaction {
                        record.status = status.name
                    }
                }
            }
            .ignoreElement()
    }

    /**
     * Deletes a managed row inside a transaction. It is used only to remove uploading rows whose
     * nested record is missing.
     */
    private fun deleteRecord(uploadingRecord: RealmUploadingRecord): Completable {
        return realmSingle
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { realm ->
                realm.executeTransaction {
                    uploadingRecord.deleteFromRealm()
                }
            }
            .ignoreElement()
    }

    /**
     * Emits true after inserting a new PENDING row, and false when a row for this date already
     * exists. For example, a second call for a record with date 1500 finds the first row and
     * yields false. The new row's id is the record date.
     */
    fun createPendingUploading(record: Record): Single<Boolean> {
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", record.date)
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
            .filter { result -> result.isLoaded }
            .firstOrError()
            .filter { result -> result.isEmpty() }
            .flatMap { realmSingle.doOnSuccess { realm ->
                realm.executeTransaction {
                    // Runs only when the filter above saw an empty result, so an existing row is
                    // never overwritten here.
                    realm.insertOrUpdate(
                        RealmUploadingRecord(
                            id = record.date,
                            record = RealmRecord(record),
                            status = UploadingStatus.PENDING.name
                        )
                    )
                }
            }.flatMapMaybe { Maybe.just(true) } }
            .switchIfEmpty(Single.just(false))
    }

    /**
     * Matches the nested record date against the uploading id and deletes only the first match.
     * The caller gets just the outer subscription's Disposable, and the inner take(1) subscription
     * runs on its own.
     */
    fun deleteRecord(uploadingRecord: UploadingRecord): Disposable {
        return realmSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { realm ->
                realm.where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", uploadingRecord.id)
                    .findAll()
                    .asFlowable()
                    .take(1)
                    .subscribe { results ->
                        realm.executeTransaction { results.deleteFirstFromRealm() }
                    }
            }
    }

    /**
     * True when any row for this record is in SUCCESS or UPLOADING state. A non-numeric recordId
     * makes toLong throw inside flatMapPublisher, which becomes an error of the returned Single.
     */
    fun hasRecordUploadedOrInProcess(recordId: String): Single<Boolean> {
        return realmSingle
            .flatMapPublisher { realm ->
                realm.where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", recordId.toLong())
                    .`in`("status", arrayOf(UploadingStatus.SUCCESS.name, UploadingStatus.UPLOADING.name))
                    .findAllAsync()
                    .asFlowable()
            }
            .filter { result -> result.isLoaded }
            .firstOrError()
            .map { result -> !result.isEmpty() }
    }

    /**
     * Delegates to markNewStatus, so the match is by the nested record's date.
     */
    fun markFailed(uploadingRecord: UploadingRecord): Completable {
        return markNewStatus(uploadingRecord, UploadingStatus.FAILED)
    }

    /**
     * Writes a copy with status UPLOADING and one more try, so a record at tryCount 2 is stored
     * and returned with tryCount 3.
     */
    fun markStartUploading(record: UploadingRecord): Single<UploadingRecord> {
        return realmSingle
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { realm ->
                val copy = record.copy(
                    status = UploadingStatus.UPLOADING,
                    tryCount = record.tryCount + 1
                )
                // Builds the Realm row from the updated copy, not from the caller's record, so the
                // stored and returned values agree.
                val uploadingRecord = RealmUploadingRecord(copy)
                realm.executeTransaction { realm.insertOrUpdate(uploadingRecord) }
                copy
            }
    }

    /**
     * Same path as markFailed, but the rows end up with SUCCESS.
     */
    fun markUploaded(uploadingRecord: UploadingRecord): Completable {
        return markNewStatus(uploadingRecord, UploadingStatus.SUCCESS)
    }

    /*
     * TODO: Need to consider realm lifetime, as disposing this flowable does not dispose
     * Realm instance.
     */
    fun queryPendingRecords(): Flowable<UploadingRecord> {
        // Pulls one PENDING row per downstream request. The list of ids already emitted is the
        // generator state, and it excludes those ids from the next query.
        return realmSingle.flatMapPublisher { realm ->
            Flowable.generate<RealmUploadingRecord, MutableList<Long>>(
                Callable { mutableListOf<Long>() },
                BiFunction { queriedIds, emitter ->
                    try {
                        // With pending ids 10 and 20, the first pull emits 10 and the state
                        // becomes [10]. The second pull emits 20 and the state becomes [10, 20].
                        // The third pull finds nothing and completes.
                        Timber.d("Querying next record to be uploaded.")
                        // The query runs synchronously with findFirst on the Realm from
                        // realmSingle, so the main-thread subscribeOn below matters for this
                        // access.
                        val nextRecord = realm
                            .where(RealmUploadingRecord::class.java)
                            .equalTo("status", UploadingStatus.PENDING.name)
                            .not()
                            .`in`("id", queriedIds.toTypedArray())
                            .findFirst()
                            ?.also { pendingRecord ->
                                emitter.onNext(pendingRecord)
                                // Recording the id keeps a row that is still PENDING from being
                                // emitted again on the next pull.
                                queriedIds.add(pendingRecord.id)
                            }

                        // Completing on null ends the stream, so rows added as PENDING after this
                        // point are not picked up by this subscription.
                        if (nextRecord == null) {
                            emitter.onComplete()
                            Timber.d("No record to be uploaded. Completing.")
                        }
                    } catch (e: Throwable) {
                        // Any query failure ends the Flowable with that error, and the state is
                        // returned unchanged.
                        emitter.onError(e)
                    }
                    // The same mutable list is returned each time, so the exclusions keep growing
                    // across pulls.
                    queriedIds
                }
            )
                .subscribeOn(AndroidSchedulers.mainThread())
        }
            .flatMapMaybe({ record ->
                Maybe.fromCallable { convertUploadingRecord(record) }
                    .switchIfEmpty(
                        deleteRecord(record)
                            .andThen(Maybe.fromAction {
                                // A row without a nested record is deleted first and then logged.
                                // The Maybe completes empty, so nothing is emitted for that row,
                                // and the maxConcurrency of 1 handles rows strictly one at a time.
                                Timber.e(
                                    IllegalStateException(),
                                    "No record for uploading record (deleting UploadingRecord). $record"
                                )
                            })
                    )
            }, false, 1)
    }

    /**
     * Reads the plain record by its _date and yields at most the first match. The Maybe is empty
     * when there are no rows.
     */
    fun queryRecord(recordId: String): Maybe<Record> {
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmRecord::class.java)
                    .equalTo("_date", recordId.toLong())
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
            .filter { results -> results.isLoaded }
            .firstElement()
            .filter { result -> !result.isEmpty() }
            .map { result -> result.first() }
            .map(RealmRecord::fromRealm)
    }

    /**
     * Empty when no row exists for the record, and also when the row's nested record is null,
     * because fromCallable completes empty when its callable returns null.
     */
    fun queryUploadingRecord(recordId: String): Maybe<UploadingRecord> {
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", recordId.toLong())
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
            .filter { results -> results.isLoaded }
            .firstElement()
            .filter { result -> !result.isEmpty() }
            .map { result -> result.first() }
            .flatMap { result -> Maybe.fromCallable { convertUploadingRecord(result) } }
    }

    /**
     * Takes one snapshot of rows in any of the given statuses and emits each converted row. Rows
     * without a nested record produce nothing, and later changes in Realm are not seen.
     */
    fun queryUploadingRecords(vararg statuses: UploadingStatus): Flowable<UploadingRecord> {
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .`in`("status", statuses.map { it.name }.toTypedArray())
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
            .filter { results -> results.isLoaded }
            .firstElement()
            .filter { result -> !result.isEmpty() }
            .flatMapPublisher { result -> Flowable.fromIterable(result) }
            .switchMapMaybe { record -> Maybe.fromCallable { convertUploadingRecord(record) } }
    }

    /**
     * Moves every row in the given statuses to newStatus, for example UPLOADING back to PENDING.
     */
    fun resetUploadingState(
        statuses: Array<UploadingStatus>,
        newStatus: UploadingStatus
    ): Completable {
        // Each row gets its own transaction for the status change, and a final transaction then
        // writes the whole result set again.
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .`in`("status", statuses.map { it.name }.toTypedArray())
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map { results -> realm to results }
            }
            .filter { (_, result) -> result.isLoaded }
            .firstElement()
            .map { (realm, results) ->
                results.forEach { record ->
                    realm.executeTransaction { record.status = newStatus.name }
                }
                // The pair is passed on so that doOnSuccess can reach both the Realm and the
                // already-updated results.
                realm to results
            }
            .doOnSuccess { (realm, results) ->
                realm.executeTransaction { realm.insertOrUpdate(results) }
            }
            .ignoreElement()
    }

    /**
     * Writes the full record only when a row for its nested date already exists. With no match,
     * the filter leaves the Maybe empty and the Completable finishes without writing.
     */
    fun update(uploadingRecord: UploadingRecord) : Completable {
        return realmSingle
            .flatMapPublisher { realm ->
                realm
                    .where(RealmUploadingRecord::class.java)
                    .equalTo("record._date", uploadingRecord.record.date)
                    .findAllAsync()
                    .asFlowable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map { results -> realm to results }
            }
            .filter { (_, result) -> result.isLoaded }
            .firstElement()
            .filter { (_, result) -> !result.isEmpty() }
            .doOnSuccess { (realm) ->
                realm.executeTransaction { realm.insertOrUpdate(RealmUploadingRecord(uploadingRecord)) }
            }
            .ignoreElement()
    }
}
