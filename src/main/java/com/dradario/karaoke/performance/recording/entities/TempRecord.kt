/*
 * Parcelable pair of a song and the temporary file holding its recording. withVideo is skipped
 * when parcelling, and its initializer reruns on unparcelling, so it is read again from the file.
 */
package com.dradario.karaoke.performance.recording.entities

import android.annotation.SuppressLint
import android.content.Context
import com.dradario.karaoke.base.file.ITempFile
import com.dradario.karaoke.entities.songs.Song
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@SuppressLint("ParcelCreator")
@Parcelize
data class TempRecord(
    val song: Song,
    val file: ITempFile
) : Parcelable {
    @IgnoredOnParcel
    val withVideo: Boolean = file.withVideo

    fun delete(context: Context) {
        file.delete(context)
    }
}
