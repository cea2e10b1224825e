/*
 * Streams a recording as an OkHttp request body. The constructor decides once whether the Record's
 * video file (video/mp4) or audio file (audio/aac) is sent, and the overrides report that file's
 * size and type and copy its bytes.
 */
package com.dradario.karaoke.uploading.entity

import com.dradario.karaoke.entities.Record
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class UploadingRecordRequestBody constructor(record: Record) : RequestBody() {

    private val recordFile: File
    private val contentType: String

    init {
        if (record.withVideo) {
            contentType = "video/mp4"
            recordFile = File(record.recordedVideoPath)
        } else {
            contentType = "audio/aac"
            recordFile = File(record.recordedAudioPath)
        }
    }

    override fun contentLength(): Long = recordFile.length()

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // use closes the file source once writeAll has copied it to the end.
        recordFile.source().use { sink.writeAll(it) }
    }
}
