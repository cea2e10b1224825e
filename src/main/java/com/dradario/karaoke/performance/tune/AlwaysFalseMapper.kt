/*
 * Ignores the Long it receives and yields false; ResetAfterDelay maps its timer tick through it.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

object AlwaysFalseMapper : Function<Long, Boolean> by object : Function<Long, Boolean> {
    override fun apply(t: Long): Boolean = false
}
