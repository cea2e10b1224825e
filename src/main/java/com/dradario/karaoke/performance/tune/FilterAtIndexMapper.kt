/*
 * Selects the filter at the fixed index from each emitted list; an index outside the list throws
 * IndexOutOfBoundsException instead of skipping.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArFilter
import io.reactivex.functions.Function

class FilterAtIndexMapper(private val index: Int) : Function<List<DeepArFilter>, DeepArFilter> by object : Function<List<DeepArFilter>, DeepArFilter> {
    override fun apply(t: List<DeepArFilter>): DeepArFilter = t[index]
}
