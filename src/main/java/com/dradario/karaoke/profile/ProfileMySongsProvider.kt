/*
 * Pairs the record list with its adapter; songs is mutable and starts as an empty list.
 */
package com.dradario.karaoke.profile

import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.profile.mysongs.adapters.MySongsAdapter

data class ProfileMySongsProvider(
    var songs: List<Record> = emptyList(),
    val adapter: MySongsAdapter
)
