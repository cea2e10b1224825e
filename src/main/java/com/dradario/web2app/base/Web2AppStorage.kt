package com.dradario.web2app.base

/**
 * Keeps the web-to-app attribution of this install, and the revenue the web funnel gave for a
 * product.
 */
interface Web2AppStorage {

    /**
     * The web funnel's token, or null when the install didn't come from it.
     */
    fun getWeb2AppToken(): String?

    fun getWeb2AppData(): Web2AppData?

    fun getRevenueForProduct(productId: String): Float?

    /**
     * The listener hears each new token stored after this call, from any storage of this install.
     */
    fun setTokenChangeListener(listener: OnTokenDataChangedListener)

    interface OnTokenDataChangedListener {
        fun onTokenDataChanged(data: Web2AppData)
    }
}
