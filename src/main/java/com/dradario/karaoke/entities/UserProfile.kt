/*
 * Maps a JSON profile's id, avatar and username keys onto immutable fields when read through Gson.
 */
package com.dradario.karaoke.entities

import com.google.gson.annotations.SerializedName

data class UserProfile(
        @SerializedName("id")
        val profileId: String,
        @SerializedName("avatar")
        val profilePicture: String,
        @SerializedName("username")
        val userName: String
)
