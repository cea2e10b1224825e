/*
 * Supplies the promo config endpoint. provideUrl returns the production address constant.
 */
package com.dradario.karaoke.promo

private const val PROMO_DEV_URL = "https://stage-subscriptiontool.example/applications/128/config"

private const val PROMO_PROD_URL = "https://prod-subscriptiontool.example/applications/76/config"

class StConfigUrlProvider {
    fun provideUrl(): String = PROMO_PROD_URL
}
