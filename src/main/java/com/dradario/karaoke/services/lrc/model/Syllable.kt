/*
 * A timed span of sentence content with inclusive start and end indexes.
 */
package com.dradario.karaoke.services.lrc.model

import java.io.Serializable

data class Syllable(
    val timeFrom: Long,
    val indexFrom: Int,
    val indexTo: Int
) : Serializable
