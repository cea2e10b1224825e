package com.dradario.promo.dynamiclink.core

import android.content.Intent

/**
 * Handles custom Firebase dynamic links.
 */
interface DynamicLinkHandler {

    /**
     * Handles Firebase dynamic link, extracting parameters and triggering listener appropriately when link is recognized.
     *
     * Handling process consists of following steps:
     * * Extracts DynamicLink
     * * Does nothing if DynamicLink's link is null or has no authority or path
     * * If the link doesn't contain the valid authority, path and duration parameter,
     *     logs it and notifies additional handling listeners with the received link.
     * * Otherwise extracts dynamic link param duration, calculates premium expiration timestamp and saves it in preferences
     * * Sets expiration timestamp to 0 if duration isn't positive
     * * Premium state listener is notified of premium state depending on expiration time.
     *
     *
     * @param intent [Intent] that was supplied when app has been launched or onNewIntent() has been invoked
     */
    fun init(intent: Intent)

    /**
     * Adds handling listener. It's notified right away with the last received link, if there is one.
     * @param listener Event listener which is called when handling event occurs.
     */
    fun addAdditionalHandlingListener(listener: AdditionalHandlingListener)

    /**
     * Removes handling listener.
     * @param listener Event listener which is called when handling event occurs.
     */
    fun removeAdditionalHandlingListener(listener: AdditionalHandlingListener)

    /**
     * Sets [PremiumStateChangeListener].
     * @param listener Listener which will be called when premium state is updated.
     */
    fun setListener(listener: PremiumStateChangeListener)
}
