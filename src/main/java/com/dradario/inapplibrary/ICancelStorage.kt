package com.dradario.inapplibrary

/**
 * Interface what determines storage for sku key which need to cancel.
 */
interface ICancelStorage {

    /**
     * SKU what should be cancelled.
     */
    var skuForCancel: String

    /**
     * Returns flag what may determine we should cancel some sku or not.
     */
    fun needToCancel(): Boolean

    /**
     * Set flag what we should cancel some sku.
     */
    fun setNeedToCancel(isNeed: Boolean)

    /**
     * Flag we should cancel all purchases.
     */
    fun needToCancelAll(): Boolean

    /**
     * Change flag, should we cancel all purchases or not
     */
    fun setNeedToCancelAll(isNeed: Boolean)

    /**
     * Clear cancel key.
     */
    fun clear()
}
