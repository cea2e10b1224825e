package com.dradario.inapplibrary

/**
 * The lookup returns null when no product with that sku is held.
 */
interface IaProductStorage {
    /**
     * Returns IaProduct with provided sku
     */
    fun findProductBySku(sku: String): IaProduct?

    /**
     * Refresh specific sku list
     */
    fun refreshProducts()
}
