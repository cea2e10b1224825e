/*
 * Mutable, Parcelable holder of recording paths; @Parcelize generates the CREATOR, which is why
 * the lint warning is suppressed.
 */
package com.dradario.karaoke.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class PathContainer(
    override var recordedAudioPath: String,
    override var recordedVideoPath: String?
) : IRecordedData, Parcelable
