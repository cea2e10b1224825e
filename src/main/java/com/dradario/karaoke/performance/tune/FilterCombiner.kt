/*
 * Builds a new list with the single filter first, followed by every filter of the given list in
 * order; duplicates are kept.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArFilter
import io.reactivex.functions.BiFunction

class FilterCombiner : BiFunction<DeepArFilter, List<DeepArFilter>, List<DeepArFilter>> by object : BiFunction<DeepArFilter, List<DeepArFilter>, List<DeepArFilter>> {
    override fun apply(t1: DeepArFilter, t2: List<DeepArFilter>): List<DeepArFilter> = listOf(t1) + t2
}
