/*
 * Describes one saved recording as a parcelable value; song metadata is answered by songInfo
 * through delegation, and file paths are read from pathContainer.
 */
package com.dradario.karaoke.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Delegation and the recordId default both use constructor values, so later changes to songInfo or
 * date do not reach them.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Record(
    var date: Long,
    var songInfo: SongDescImpl,
    val withVideo: Boolean,
    val pathContainer: PathContainer,
    val continuePlayback: Boolean = false,
    override val likesCounter: Int = 0,
    val isPublic: Boolean = false,
    val isVip: Boolean = false,
    val description: String? = null,
    val snapAuthor: SnapAuthor? = null,
    val duration: Long = 0L,
    override val recordId: String = date.toString()
   ) : IRecordedData, Parcelable, SongDesc by songInfo, Likable {

    override val recordedAudioPath: String get() = pathContainer.recordedAudioPath

    override val recordedVideoPath: String? get() = pathContainer.recordedVideoPath
}
