/*
 * Holds a deserialized song list with an optional error; hasError is set once at construction, and
 * each instance logs its size and error.
 */
package com.dradario.karaoke.entities.songs

import com.google.gson.annotations.SerializedName

import timber.log.Timber

data class SongResponse(
    @SerializedName("data") val payload: List<Song> = emptyList(),
    val timeStamp: String? = null,
    val error: Exception? = null
) {
    val hasError: Boolean = error != null

    init {
        Timber.d("Deserialize song response size = ${payload.size} error = $error")
    }
}
