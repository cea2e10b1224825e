/*
 * Helper that turns a nullable collection into an array, which is empty when the collection is
 * null.
 */
package com.dradario.karaoke.game.entities

inline fun <reified T> Collection<T>?.toTypedArrayOrEmpty(): Array<T> = this?.toTypedArray() ?: emptyArray()
