/*
 * Produces one false per filter, so the result matches the input's size but never carries a true
 * value.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArFilter
import io.reactivex.functions.Function

object EnabledFlagsMapper : Function<List<DeepArFilter>, List<Boolean>> by object : Function<List<DeepArFilter>, List<Boolean>> {

    override fun apply(t: List<DeepArFilter>): List<Boolean> = t.map { false }

}
