/*
 * Maps an integer to true only when it equals -1, otherwise false.
 */
package com.dradario.karaoke.performance.tune

internal object IsMinusOneMapper : io.reactivex.functions.Function<Int, Boolean> {

    override fun apply(t: Int): Boolean = t.isMinusOne()

    private fun Int.isMinusOne() = this == -1
}
