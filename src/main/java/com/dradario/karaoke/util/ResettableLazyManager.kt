/*
 * Tracks initialized ResettableLazy delegates. dispose resets each one and then clears the list,
 * and isDisposed only checks for an empty list, so it is also true before anything registers.
 */
package com.dradario.karaoke.util

import io.reactivex.disposables.Disposable
import java.util.LinkedList

class ResettableLazyManager : Disposable {
    val managedDelegates: LinkedList<Resettable> = LinkedList<Resettable>()

    override fun dispose() {
        managedDelegates.forEach { it.reset() }
        managedDelegates.clear()
    }

    override fun isDisposed() = managedDelegates.isEmpty()

    fun register(managed: Resettable) {
        managedDelegates += managed
    }
}
