/*
 * Maps each effect to its isVip flag, keeping list order and size, so an empty list yields an
 * empty list.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArEffect
import io.reactivex.functions.Function

object ActiveFlagsMapper : Function<List<DeepArEffect>, List<Boolean>> by object : Function<List<DeepArEffect>, List<Boolean>> {

    override fun apply(t: List<DeepArEffect>): List<Boolean> = t.map { it.isVip }

}
