/*
 * Persisted pending-cancel state: two flags, the SKU to cancel, and a reset.
 */
package com.dradario.inapplibrary

interface CancelStorage {

    fun needToCancel(): Boolean
    fun setNeedToCancel(need: Boolean)
    fun needToCancelAll(): Boolean
    fun getSku(): String
    fun clear()

}
