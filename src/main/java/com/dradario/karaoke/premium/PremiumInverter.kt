/*
 * An RxJava Function that negates a boolean, turning premium status into buy-button visibility.
 */
package com.dradario.karaoke.premium

import io.reactivex.functions.Function

object PremiumInverter: Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        return !t
    }
}
