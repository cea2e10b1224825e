/*
 * Receives ad events for an advert type; the second method also carries an AdvertError.
 */
package com.dradario.ads.events

import com.dradario.ads.AdvertError
import com.dradario.ads.AdvertType

interface AdEventListener {
    fun onAdEvent(advertType: AdvertType, event: AdEvent)
    fun onAdEventWithData(advertType: AdvertType, event: AdEvent, error: AdvertError)
}
