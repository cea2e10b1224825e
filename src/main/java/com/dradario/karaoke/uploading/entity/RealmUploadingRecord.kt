/*
 * Realm-stored form of an upload job. It pairs a stored record with a status name, a try count, a
 * timestamp and the upload and viewer URLs. It can be built from an UploadingRecord and prints a
 * multi-line summary for logs.
 */
package com.dradario.karaoke.uploading.entity

import com.dradario.karaoke.entities.RealmRecord
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs. The class
 * is open because Realm subclasses model classes.
 */
open class RealmUploadingRecord(
        @PrimaryKey var id: Long = 0,
        var record: RealmRecord? = null,
        var status: String = UploadingStatus.UNKNOWN.name,
        var timestamp: Long = 0,
        var tryCount: Int = 0,
        var uploadingUrl: String? = null,
        var viewerUrl: String? = null
        ) : RealmObject() {

    companion object {
        const val ID_FIELD = "id"
        const val RECORD_FIELD = "record"
        /**
         * A dotted path into the linked RealmRecord, used to query or sort on that record's _date
         * field.
         */
        const val RECORD_DATE_FIELD = "$RECORD_FIELD._date"
        const val STATUS_FIELD = "status"
    }

    /**
     * Copies the scalar fields, stores the status by its enum name and wraps the record in a new
     * RealmRecord.
     */
    constructor(uploadingRecord: UploadingRecord): this(
            uploadingRecord.id,
            RealmRecord(uploadingRecord.record),
            uploadingRecord.status.name,
            uploadingRecord.timestamp,
            uploadingRecord.tryCount,
            uploadingRecord.uploadingUrl,
            uploadingRecord.viewerUrl
                                                       )

    override fun toString(): String {

        val recordStr = record?.let { rec ->
            ("\n            || song: ${rec.songInfo?.title ?: "unknown"}" +
                    "\n            || snap author: ${rec.snapAuthor?.let { author -> "[id:${author.id}, name: ${author.userName}]" } ?: "unknown"}" +
                    "\n            || with video: ${rec.withVideo}" +
                    "\n            || path: ${if (rec.withVideo) rec.videoFile else rec.audioFile}" +
                    "\n        ").trimMargin().trimIndent()
        } ?: "no record"

        return "RealmUploadingRecord:\n" +
                "    | record: $recordStr\n" +
                "    | status $status\n" +
                "    | url timestamp: $timestamp\n" +
                "    | URL: ${uploadingUrl ?: "no url"}\n" +
                "    | view URL: ${viewerUrl ?: "no url"}\n" +
                "    | try count: $tryCount\n" +
                "    "
    }

}
