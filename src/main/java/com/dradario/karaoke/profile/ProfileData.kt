/*
 * Groups the profile's songs provider with its games score and level.
 */
package com.dradario.karaoke.profile

data class ProfileData(
    val mySongsProvider: ProfileMySongsProvider,
    val gamesScore: Int,
    val level: Int
)
