/*
 * Maps a correctness flag to an index, where true gives 3 and false gives 4.
 */
package com.dradario.karaoke.performance.recording.mappers

internal class BooleanToIndexMapper : (Boolean) -> Int {

    override fun invoke(isCorrect: Boolean): Int {
        return if (isCorrect) 3 else 4
    }
}
