package com.dradario.custompromos.promos.interceptor

import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoActionListener

/**
 * Used to intercept [PromoAction] execution. It may be used to perform some additional actions before all the default
 * ones defined in [PromoAction.executePromoAction], or replace them completely.
 */
abstract class PromoActionInterceptor {

    /**
     * Possible expected return values for method [interceptPromoAction]
     */
    enum class InterceptResult {
        /**
         * Indicates that the corresponding promo action has been fully processed by interceptor and
         * will be completely ignored by SDK. Also the whole registered chain of interceptors is interrupted
         */
        ACTION_CONSUMED,

        /**
         * Indicates that the corresponding promo action is ignored by this interceptor. The chain will
         * continue execution with the next interceptor in the chain and if it is the last one, default SDK
         * behaviour will be used
         */
        ACTION_IGNORED;

        internal fun isActionConsumed(): Boolean = this == ACTION_CONSUMED
    }

    /**
     * Provides various ways to interact with current promo in order to perform needed actions from the same
     * [PromoActionListener] instance as in the default promo action execution flow out of the box
     */
    class FlowController(
        private val promoConfig: PromoConfig,
        private val promoActionListener: PromoActionListener
    ) {

        /**
         * Corresponds to [PromoAction.PROMO_CANCELED]
         */
        private fun cancel() {
            promoActionListener.onCancel(promoConfig)
        }

        /**
         * Corresponds to [PromoAction.PROMO_CLOSED]
         */
        fun close() {
            promoActionListener.onClose(promoConfig)
        }

        /**
         * Corresponds to [PromoAction.PROMO_CLICKED]
         */
        private fun click() {
            promoActionListener.onClick(promoConfig)
        }

        /**
         * Corresponds to [PromoAction.PROMO_IMPRESSION]
         */
        fun show() {
            promoActionListener.onShow(promoConfig)
        }

        /**
         * Corresponds to [PromoAction.FAILED_TO_SHOW]
         */
        fun failedToShow() {
            promoActionListener.onFailedToShow(promoConfig)
        }

        /**
         * Calls [cancel] and then [close] methods in order
         */
        fun cancelAndClose() {
            cancel()
            close()
        }

        /**
         * Calls [click] method without [close]
         */
        fun clickWithoutClose() {
            click()
        }

        /**
         * Calls [click] and then [close] methods in order
         */
        fun clickAndClose() {
            click()
            close()
        }
    }

    /**
     * Is used to intercept some of the tasks that need to be handled on promo action execution. This method
     * returns an [InterceptResult] value which indicates whether some interceptor has already completely handled
     * the action. If at least one interceptor returned [InterceptResult.ACTION_CONSUMED] result the whole chain
     * of interceptors is interrupted
     *
     * @param promoAction -- tells about the current promo action that should be considered to be intercepted
     * @param promoConfig -- [PromoConfig] which the promo action is applied towards
     * @param flowController -- provides various helper ways to interact with the current promo
     */
    abstract fun interceptPromoAction(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: FlowController
    ): InterceptResult
}
