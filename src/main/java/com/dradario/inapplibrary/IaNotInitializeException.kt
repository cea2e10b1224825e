/*
 * Subtype of IaException with the same four constructors, so catching IaException also catches it.
 */
package com.dradario.inapplibrary

open class IaNotInitializeException : IaException {
    constructor() : super()

    constructor(ex: Exception) : super(ex)

    constructor(message: String) : super(message)

    constructor(message: String, ex: Exception?) : super(message, ex)
}
