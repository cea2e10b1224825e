/*
 * Implemented by objects that can return to an uninitialized state.
 */
package com.dradario.karaoke.util

interface Resettable {
    fun reset()
}
