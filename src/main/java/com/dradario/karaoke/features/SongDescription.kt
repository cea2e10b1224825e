/*
 * Pairs a song id with a name; ordering features match songs by id alone.
 */
package com.dradario.karaoke.features

data class SongDescription(
    var id: String = "",
    var name: String = ""
)
