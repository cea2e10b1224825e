/*
 * Base of every promo: it holds the config and routes each action through an optional listener, an
 * optional interceptor and an internal renderer. show stores the activity weakly in the renderer
 * and raises PROMO_IMPRESSION. The handler informs the listener, offers the action to the
 * interceptor and, unless it is consumed, passes it to the renderer. The renderer calls the
 * subclass's handleShow for show actions, or reports a failure when the activity is gone. The
 * protected notify methods send follow-up actions through the same route.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity

import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.util.isPromoShowAction
import com.dradario.custompromos.utils.orFalse

import java.lang.ref.WeakReference

abstract class BasePromo<T : PromoConfig> protected constructor(
    val promoConfig: T,
    protected val relatedCampaignId: String,
) {

    private val promoRenderer: PromoRenderer = PromoRenderer()
    private val promoActionHandler: PromoActionHandler = PromoActionHandler()

    private var promoActionInterceptor: PromoActionInterceptor? = null
    private var promoActionListener: PromoActionListener? = null

    protected abstract fun handleShow(activity: Activity)

    fun doesInterceptorExist(): Boolean = promoActionInterceptor != null

    val priority: Int get() = promoConfig.priority

    val promoHandlers: List<PromoEventHandler> get() = promoConfig.promoHandlers

    val promoName: String get() = promoConfig.promoName

    val promoType: PromoType get() = promoConfig.promoType

    protected fun notifyCancelAction() {
        promoActionHandler.onCancel(promoConfig)
    }

    protected fun notifyClickAction() {
        promoActionHandler.onClick(promoConfig)
    }

    protected fun notifyCloseAction() {
        promoActionHandler.onClose(promoConfig)
    }

    protected fun notifyFailedToShow() {
        promoActionHandler.onFailedToShow(promoConfig)
    }

    protected fun notifyPreCache() {
        promoActionHandler.onPreCache(promoConfig)
    }

    fun setPromoActionInterceptor(interceptor: PromoActionInterceptor?) {
        promoActionInterceptor = interceptor
    }

    fun setPromoActionListener(listener: PromoActionListener?) {
        promoActionListener = listener
    }

    fun show(activity: Activity) {
        // The activity must be injected before the event, because the renderer reads it while
        // handling that event.
        promoRenderer.inject(activity)
        promoActionHandler.onShow(promoConfig)
    }

    private inner class PromoActionHandler : PromoActionListener() {
        override fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig) {
            // The listener hears every action, including ones the interceptor then consumes.
            promoActionListener?.onEvent(promoAction, promoConfig)
            val interceptResult = promoActionInterceptor?.interceptPromoAction(
                promoAction,
                promoConfig,
                PromoActionInterceptor.FlowController(promoConfig, this),
            )
            // No interceptor, or a null result, counts as not consumed, so the renderer runs.
            val isInterceptAction = interceptResult?.isActionConsumed().orFalse()
            if (!isInterceptAction) {
                promoRenderer.onEvent(promoAction, promoConfig)
            }
        }
    }

    private inner class PromoRenderer : PromoActionListener() {
        var activityRef: WeakReference<Activity>? = null

        fun inject(activity: Activity) {
            activityRef = WeakReference(activity)
        }

        override fun onEvent(promoAction: PromoAction, promoConfig: PromoConfig) {
            when {
                // Only actions for which isPromoShowAction is true reach handleShow, and every
                // other action is ignored here.
                promoAction.isPromoShowAction() -> {
                    val activity = activityRef?.get()
                    if (activity != null) {
                        handleShow(activity)
                    } else {
                        // When the activity was never injected or has been collected, a
                        // failed-to-show action re-enters the handler, so the listener and
                        // interceptor see it too.
                        notifyFailedToShow()
                    }
                }
            }
        }
    }
}
