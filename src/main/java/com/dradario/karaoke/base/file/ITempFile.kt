/*
 * A parcelable temp recording: names its audio and video files (video names may be null), its temp
 * and result root folders, and deletes its files.
 */
package com.dradario.karaoke.base.file

import android.content.Context
import android.os.Parcelable

interface ITempFile : Parcelable {
    val withVideo: Boolean

    fun getAudioResultName(fileName: String): String
    fun getVideoMixedName(fileName: String): String?
    fun getVideoCroppedName(fileName: String): String?

    fun getTempRootFolder(context: Context): String
    fun getResultRootFolder(context: Context): String

    fun delete(context: Context)
}
