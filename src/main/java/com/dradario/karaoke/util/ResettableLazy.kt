/*
 * Property delegate that computes its value on first read and registers itself with the manager at
 * that moment. reset installs a fresh Lazy, so the next read recomputes the value and registers
 * again.
 */
package com.dradario.karaoke.util

import kotlin.reflect.KProperty

class ResettableLazy<T>(
    private val manager: ResettableLazyManager,
    val init: () -> T
) : Resettable {

    var lazyHolder: Lazy<T> = makeInitBlock()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        lazyHolder.value

    fun makeInitBlock(): Lazy<T> = lazy {
        manager.register(this)
        init()
    }

    override fun reset() {
        lazyHolder = makeInitBlock()
    }
}
