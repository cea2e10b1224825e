/*
 * Negates each boolean as an RxJava Function, turning buy visibility into bought visibility.
 */
package com.dradario.karaoke.premium

import io.reactivex.functions.Function

object BuyVisibilityInverter: Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        return !t
    }
}
