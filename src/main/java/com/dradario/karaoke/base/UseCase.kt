/*
 * Single-method contract mapping an input of type T to a result of type E.
 */
package com.dradario.karaoke.base

interface UseCase<T, E> {
    fun execute(param: T): E
}
