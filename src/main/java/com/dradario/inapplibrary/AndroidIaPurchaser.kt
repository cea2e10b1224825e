/*
 * An Android purchaser that hands most of its work to BasePurchaser and adds two calls that go
 * straight to the store resolver. The secondary constructor builds the SharedPreferences-backed
 * cancel and subscription storages from a Context, while the primary one accepts any storages.
 * handleActivityResult passes activity results to the resolver and returns its boolean. dispose
 * releases the resolver.
 */
package com.dradario.inapplibrary

import android.content.Context
import android.content.Intent

import com.dradario.inapplibrary.analyst.InappLogger

class AndroidIaPurchaser<T : AndroidStoreResolver>
constructor(
        cancelStorage: ICancelStorage,
        private val androidStoreResolver: T,
        products: List<IaProduct>,
        purchaserInitListener: IaPurchaserInitListener,
        inappLogger: InappLogger,
        activeSubscriptionStorage: ActiveSubscriptionStorage,
        purchaseNotificationCallback: IaPurchaseCallback
        ) : BasePurchaser<T>(
        cancelStorage,
        androidStoreResolver,
        products,
        purchaserInitListener,
        inappLogger,
        activeSubscriptionStorage,
        purchaseNotificationCallback
) {

    constructor(
            context: Context,
            androidStoreResolver: T,
            products: List<IaProduct>,
            purchaserInitListener: IaPurchaserInitListener,
            inappLogger: InappLogger,
            purchaseNotificationCallback: IaPurchaseCallback
    ) : this(
            AndroidCancelStorage(context),
            androidStoreResolver,
            products,
            purchaserInitListener,
            inappLogger,
            AndroidActiveSubscriptionStorage(context),
            purchaseNotificationCallback
    )

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            androidStoreResolver.handleActivityResult(requestCode, resultCode, data)

    fun dispose(){
        androidStoreResolver.dispose()
    }
}
