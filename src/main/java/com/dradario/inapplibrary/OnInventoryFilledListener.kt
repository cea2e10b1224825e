/*
 * Internal callback pair reporting either success or a Throwable failure.
 */
package com.dradario.inapplibrary

internal interface OnInventoryFilledListener {
    fun onSuccess()
    fun onFailed(error: Throwable)
}
