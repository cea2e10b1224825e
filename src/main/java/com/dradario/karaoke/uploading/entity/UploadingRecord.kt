/*
 * Holds one recording queued for upload with its status, URLs, timestamp and retry count, and
 * renders it as multi-line log text. The secondary constructor takes the status as its name and
 * turns it into an UploadingStatus.
 */
package com.dradario.karaoke.uploading.entity

import com.dradario.karaoke.entities.Record

data class UploadingRecord(
        val id: Long,
        val record: Record,
        val status: UploadingStatus,
        val timestamp: Long,
        var tryCount: Int,
        val uploadingUrl: String,
        var viewerUrl: String
) {
    /**
     * valueOf needs the exact constant name, such as "PENDING"; any other string throws
     * IllegalArgumentException.
     */
    constructor(
            id: Long,
            record: Record,
            status: String /* will be converted to enum*/,
            timestamp: Long,
            tryCount: Int,
            uploadingUrl: String,
            viewerUrl: String
    ) : this(id, record, UploadingStatus.valueOf(status), timestamp, tryCount, uploadingUrl, viewerUrl)

    /**
     * Shows the video path when withVideo is set and the audio path otherwise; a null snapAuthor
     * prints "unknown", and blank URLs print "no url".
     */
    override fun toString(): String = "UploadingRecord:\n" +
            "    | song: ${record.songInfo.title}\n" +
            "    | snap author: ${record.snapAuthor?.let { "[id:${it.id}, name: ${it.userName}]" } ?: "unknown"}\n" +
            "    | with video: ${record.withVideo}\n" +
            "    | path: ${if (record.withVideo) record.pathContainer.recordedVideoPath else record.pathContainer.recordedAudioPath}\n" +
            "    | status $status\n" +
            "    | url timestamp: $timestamp\n" +
            "    | URL: ${uploadingUrl.takeIf { it.isNotBlank() } ?: "no url" }\n" +
            "    | view URL: ${viewerUrl.takeIf { it.isNotBlank() } ?: "no url" }\n" +
            "    | try count: $tryCount\n" +
            "    "
}
