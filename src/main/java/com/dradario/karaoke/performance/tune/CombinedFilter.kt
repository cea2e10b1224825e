/*
 * Yields true only when t1, t4 and t5 are false and at least one of t2 or t3 is true, so (false,
 * true, false, false, false) gives true.
 */
package com.dradario.karaoke.performance.tune

class CombinedFilter : io.reactivex.functions.Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> by object : io.reactivex.functions.Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {

    override fun apply(t1: Boolean, t2: Boolean, t3: Boolean, t4: Boolean, t5: Boolean): Boolean {
        return !t1 && (t2 || t3) && !t4 && !t5
    }

}
