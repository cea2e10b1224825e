/*
 * Base class for app promo interceptors that need an Activity. Callers attach one with setActivity
 * and drop it with clearActivity, and currentActivity stays null until it is set.
 */
package com.dradario.karaoke.promos

import android.app.Activity

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor

abstract class KaraokePromoInterceptor :
    PromoActionInterceptor() {

    protected var currentActivity: Activity? = null

    fun clearActivity() {
        this.currentActivity = null
    }

    /**
     * Start interaction with activity.
     */
    fun setActivity(activity: Activity) {
        this.currentActivity = activity
    }

}
