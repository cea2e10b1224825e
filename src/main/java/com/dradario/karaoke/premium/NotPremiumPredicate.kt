/*
 * An RxJava Predicate that passes only false values, letting non-premium emissions through a
 * filter.
 */
package com.dradario.karaoke.premium

import io.reactivex.functions.Predicate

object NotPremiumPredicate: Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return !t
    }
}
