/*
 * Defines the promo engine that callers drive: they attach an action listener and per-type
 * interceptors, then feed events inherited from PromoOnEventListener, optionally narrowed by an
 * event filter that resetEventFilter restores to its default. Queries about promos, segments and
 * frequency limits return Observables, while the frequency limit update acts on every promo of one
 * type.
 */
package com.dradario.custompromos.promos

import com.dradario.custompromos.PromoOnEventListener
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.promos.eventfilter.PromoEventFilter
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import io.reactivex.Observable

interface PromoController : PromoOnEventListener {
    fun getUserSegments(): Observable<List<Segment>>

    fun setActionListener(listener: PromoActionListener)

    fun getPromosForEvent(eventName: String): Observable<List<BasePromo<*>>>

    fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor)

    fun isAnyFrequencyLimitActiveForPromosWithType(promoType: PromoType): Observable<Boolean>

    fun updateFrequencyLimitForPromosWithType(promoType: PromoType)

    fun setEventFilter(filter: PromoEventFilter)

    fun resetEventFilter()
}
