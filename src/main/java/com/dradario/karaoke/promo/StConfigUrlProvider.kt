package com.dradario.karaoke.promo

class StConfigUrlProvider {
    /**
     * Hard-coded to the same value as PROMO_PROD_URL, so the two must be edited together.
     */
    fun provideUrl(): String = "https://prod-subscriptiontool.example/applications/76/config"
}
