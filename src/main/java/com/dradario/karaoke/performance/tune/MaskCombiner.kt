/*
 * Puts the single effect at the front of a new list and appends the given effects after it, so the
 * result has one more entry.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArEffect
import io.reactivex.functions.BiFunction

class MaskCombiner : BiFunction<DeepArEffect, List<DeepArEffect>, List<DeepArEffect>> by object : BiFunction<DeepArEffect, List<DeepArEffect>, List<DeepArEffect>> {
    override fun apply(t1: DeepArEffect, t2: List<DeepArEffect>): List<DeepArEffect> = listOf(t1) + t2
}
