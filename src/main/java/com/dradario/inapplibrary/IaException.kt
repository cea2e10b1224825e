/*
 * Open unchecked base exception whose four constructors pass message and cause straight to
 * RuntimeException.
 */
package com.dradario.inapplibrary

open class IaException : RuntimeException {
    constructor() : super()

    constructor(ex: Exception) : super(ex)

    constructor(message: String) : super(message)

    constructor(message: String, ex: Exception?) : super(message, ex)
}
