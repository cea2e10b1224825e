/*
 * Parcelable author data: id and user name are required, while profile picture may be null.
 */
package com.dradario.karaoke.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SnapAuthor(
    val id: String,
    val profilePicture: String?,
    val userName: String
) : Parcelable
