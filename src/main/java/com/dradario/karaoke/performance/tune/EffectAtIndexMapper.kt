/*
 * Picks the effect at the fixed index from each list; a list with no entry at that index throws
 * IndexOutOfBoundsException.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArEffect
import io.reactivex.functions.Function

class EffectAtIndexMapper(private val index: Int) : Function<List<DeepArEffect>, DeepArEffect> by object : Function<List<DeepArEffect>, DeepArEffect> {
    override fun apply(t: List<DeepArEffect>): DeepArEffect = t[index]
}
