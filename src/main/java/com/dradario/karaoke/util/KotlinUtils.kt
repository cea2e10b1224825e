/*
 * Creates a Lazy with no locking, so a concurrent first read from several threads can run the
 * initializer more than once.
 */
package com.dradario.karaoke.util

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}
