/*
 * Searches from startIndex, one step per loop pass, for a neighbouring index in the flag list and
 * emits it as a Maybe.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Maybe
import io.reactivex.functions.Function

class IndexSearcher(private val startIndex: Int, private val velocity: Float) : Function<Pair<Boolean, List<Boolean>>, Maybe<Int>> by object : Function<Pair<Boolean, List<Boolean>>, Maybe<Int>> {
    override fun apply(t: Pair<Boolean, List<Boolean>>): Maybe<Int> {
        val slash = t.first
        val canOpenEffects = t.second
        var currentIndex = startIndex
        // Step against the swipe direction, skipping flagged entries unless the pair's flag is set
        do {
            // Negative velocity walks upward, zero or positive walks downward; for example, start
            // 2, velocity -1, flags [false, true, true, false], first false: reaches 3.
            if (velocity < 0) {
                currentIndex++
            } else {
                currentIndex--
            }
        } while (currentIndex >= 0 &&
                canOpenEffects.size > currentIndex &&
                canOpenEffects[currentIndex] &&
                !slash)

        // Leaving the list completes empty; with flags [false, true, true, true] the same search
        // reaches 4.
        return if (currentIndex < 0 || canOpenEffects.size <= currentIndex) {
            Maybe.empty<Int>()
        } else {
            Maybe.just(currentIndex)
        }
    }
}
