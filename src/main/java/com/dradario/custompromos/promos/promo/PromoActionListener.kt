package com.dradario.custompromos.promos.promo

import com.dradario.custompromos.promos.config.PromoConfig

/**
 * Base action listener that provides [PromoAction] based on it
 */
abstract class PromoActionListener {

    /**
     * Default [PromoAction] events
     */
    abstract fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig)

    /**
     * [PromoAction.PROMO_IMPRESSION] action event
     */
    fun onShow(config: PromoConfig) {
        // Each helper below forwards one fixed PromoAction to onEvent, so subclasses only
        // implement onEvent and see every event in one place.
        onEvent(PromoAction.PROMO_IMPRESSION, config)
    }

    /**
     * [PromoAction.PROMO_CANCELED] action event
     */
    fun onCancel(config: PromoConfig) {
        onEvent(PromoAction.PROMO_CANCELED, config)
    }

    /**
     * [PromoAction.PROMO_CLOSED] action event
     */
    fun onClose(config: PromoConfig) {
        onEvent(PromoAction.PROMO_CLOSED, config)
    }

    /**
     * [PromoAction.PROMO_CLICKED] action event
     */
    fun onClick(config: PromoConfig) {
        onEvent(PromoAction.PROMO_CLICKED, config)
    }

    /**
     * [PromoAction.PROMO_PRECACHE] action event
     */
    fun onPreCache(config: PromoConfig) {
        onEvent(PromoAction.PROMO_PRECACHE, config)
    }

    /**
     * [PromoAction.PROMO_FAILED_TO_SHOW] action event
     */
    fun onFailedToShow(config: PromoConfig) {
        onEvent(PromoAction.PROMO_FAILED_TO_SHOW, config)
    }
}
