/*
 * Base promo interceptor holding an optional Activity. Subclasses read it through getActivity,
 * which returns null until setActivity is called and again after clearActivity.
 */
package com.dradario.karaoke.promo

import android.app.Activity
import com.dradario.custompromos.promos.PromoActionInterceptor

abstract class ActivityPromoInterceptor : PromoActionInterceptor() {

    private var activity: Activity? = null

    protected fun getActivity() = activity

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun clearActivity() {
        this.activity = null
    }
}
