package com.dradario.inapplibrary

/**
 * In buy, params may be omitted. In clear, both callbacks may be omitted, so the caller then gets
 * no notice of the outcome.
 */
interface IaPurchaseHandler {
    /**
     * Reload products and refresh state of purchased products
     */
    fun reload(listener: IaStoreInitListener)

    /**
     * Returns true (specific legality) if given product has been ever bought
     */
    fun hasProductEverBeenPurchased(sku: String): Boolean

    /**
     * Returns true (specific legality) if any product has been ever bought
     */
    fun hasAnyProductEverBeenPurchased(): Boolean

    /**
     * Checks product is bought or not
     */
    fun isBought(product: IaProduct): Boolean

    /**
     * Checks if purchase was real or fake. Fake purchase is a purchase when developers or testers
     * bought something in debug mode and used debug token instead of real one.
     * If you made real purchase, this method will return true.
     * If you made fake (test) purchase, this method will return false.
     */
    fun isPurchaseReal(product: IaProduct): Boolean

    /**
     * Call buy procedure for given product.
     * @param product product which need to be bought.
     * @param purchaseCallback [IaPurchaseCallback] callback which will call when purchase will success or error occurs.
     */
    fun buy(product: IaProduct, purchaseCallback: IaPurchaseCallback, source: String, params: Map<String, String>? = null)

    /**
     * Consume all purchases in inventory and reload purchase state for all products.
     */
    fun clearAll(listener: IaPurchaseClearedListener)

    /**
     * Consume concrete product. If this product was bought as consumable, it will consume, and
     * purchase state will be 'not bought'. If this product was bought as non-consumable, nothing
     * will happen, and purchase state will be 'bought'.
     */
    fun clear(product: IaProduct, onCleared: ((IaProduct) -> Unit)? = null, onError: ((IaProduct, Throwable) -> Unit)? = null)

    /**
     * Unlike clear, both callbacks are required. They carry no product, only completion or the
     * failure.
     */
    fun clearConsumableProducts(onCleared: () -> Unit, onError: (Throwable) -> Unit)
}
