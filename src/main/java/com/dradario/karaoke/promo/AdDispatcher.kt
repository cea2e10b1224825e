/*
 * Fans out ad events to listeners keyed by ad class. Each callback first runs the base listener.
 * It then calls the same callback on every registered listener whose key is the ad's class or one
 * of its supertypes, in registration order.
 */
package com.dradario.karaoke.promo

import com.dradario.ads.Advt
import com.dradario.ads.AdvertError
import com.dradario.ads.AdvertEventListener

class AdDispatcher : AdvertEventListener() {
    /**
     * The linked map keeps registration order; registering a class again replaces its listener but
     * keeps its first position.
     */
    private val listeners: MutableMap<Class<out Advt<*>>, AdvertEventListener> = linkedMapOf()

    fun register(clazz: Class<out Advt<*>>, listener: AdvertEventListener) {
        listeners[clazz] = listener
    }

    fun unregister(clazz: Class<out Advt<*>>) {
        listeners.remove(clazz)
    }

    // Notifies every listener registered for the given ad class or one of its supertypes
    private fun dispatch(clazz: Class<out Advt<*>>, notifier: AdvertEventListener.() -> Unit) {
        // Matches are copied into a list before notifying, so a callback that registers or
        // unregisters does not disturb this loop. For example, keys for Advt and a subclass both
        // match an ad of that subclass.
        listeners.keys
                .mapNotNull { if (it.isAssignableFrom(clazz)) listeners[it] else null }
                .forEach(notifier)
    }

    override fun onAdRequested(advt: Advt<*>) {
        super.onAdRequested(advt)
        dispatch(advt.javaClass) { onAdRequested(advt) }
    }

    override fun onAdError(advt: Advt<*>, error: AdvertError) {
        super.onAdError(advt, error)
        dispatch(advt.javaClass) { onAdError(advt, error) }
    }

    override fun onAdLoaded(advt: Advt<*>) {
        super.onAdLoaded(advt)
        dispatch(advt.javaClass) { onAdLoaded(advt) }
    }

    override fun onAdShown(advt: Advt<*>) {
        super.onAdShown(advt)
        dispatch(advt.javaClass) { onAdShown(advt) }
    }

    override fun onAdClosed(advt: Advt<*>) {
        super.onAdClosed(advt)
        dispatch(advt.javaClass) { onAdClosed(advt) }
    }

    override fun onAdLoadError(advt: Advt<*>, error: AdvertError) {
        super.onAdLoadError(advt, error)
        dispatch(advt.javaClass) { onAdLoadError(advt, error) }
    }
}
