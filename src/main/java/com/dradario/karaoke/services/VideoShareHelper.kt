/*
 * Shares a record as an MP4 through the system chooser. prepareVideo remembers the last record and
 * its file: called again with an equal record it reuses the file, otherwise it clears the old one
 * first. A record without a videoPath gets a video made by Mp4EditService, which this class owns
 * and deletes in clearCachedFile, while a given path is shared but never deleted. The work runs on
 * a new thread, and the chooser is started from there.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.content.Intent
import android.support.v4.content.FileProvider
import com.dradario.karaoke.R
import com.dradario.karaoke.entities.ShareableRecord
import com.dradario.karaoke.services.media.Mp4EditService
import com.dradario.karaoke.utils.deleteIfExists
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

class VideoShareHelper(val context: Context) {

    private var cachedFile: File? = null

    private var record: ShareableRecord? = null

    /**
     * True only while cachedFile is a generated video this class must delete.
     */
    private var cached = false

    fun prepareVideo(record: ShareableRecord): Single<Unit> {
        // Compared with equals, so an equal record keeps the cached file.
        if (record != this.record) {
            clearCachedFile()
        }
        this.record = record
        return Single.fromCallable {
            if (cachedFile == null) {
                cachedFile = if (record.videoPath != null) {
                    File(record.videoPath)
                } else {
                    // a generated video is owned here and removed on clear
                    cached = true
                    Mp4EditService(context).editVideo(record)
                }
            }
            // Runs on each subscription, so subscribing again reopens the chooser without
            // regenerating the video.
            sendShareIntent(cachedFile!!)
        }
            .subscribeOn(Schedulers.newThread())
    }

    fun clearCachedFile() {
        if (cached) {
            cachedFile?.deleteIfExists()
            cached = false
        }
        cachedFile = null
    }

    private fun sendShareIntent(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "video/mp4"
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intentBuilder = Intent.createChooser(intent, context.getString(R.string.completion_share))
        // Needed when context is not an Activity, since starting an activity from another context
        // without a new task throws.
        intentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intentBuilder)
    }
}
