/*
 * Purchase manager over an ActivityStoreResolver that keeps its own typed reference, so results
 * returned to the Activity can reach the store.
 */
package com.dradario.inapplibrary

import android.content.Intent

class AndroidPurchaser<T : ActivityStoreResolver>(cancelStorage: CancelStorage, androidStoreResolver: T, products: MutableList<IaProduct>, purchaserInitListener: RestoreCallback) : PurchaseManager<T>(cancelStorage, androidStoreResolver, products, purchaserInitListener) {

    private val resolver: T

    init {
        resolver = androidStoreResolver
    }

    /**
     * Forwards to the typed resolver kept at construction; the Boolean tells whether the resolver
     * handled the result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return resolver.onActivityResult(requestCode, resultCode, data)
    }
}
