package com.dradario.moreapps.model.entity

/**
 * The store whose pages a more-apps list links to; each MarketAppItem carries it.
 */
enum class AppMarket {
    GOOGLE_PLAY
}
