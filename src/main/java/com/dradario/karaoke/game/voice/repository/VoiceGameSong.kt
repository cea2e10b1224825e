/*
 * Holds one song entry parsed from the songs JSON, where cover is resolved as a drawable resource
 * name, and Parcelize generates the Parcelable code.
 */
package com.dradario.karaoke.game.voice.repository

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class VoiceGameSong(
    val index: Int,
    val name: String,
    val artist: String,
    val music: String,
    val level: String,
    val lrc: String,
    val cover: String
) : Parcelable
