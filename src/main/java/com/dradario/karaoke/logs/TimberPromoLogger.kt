/*
 * Adapts the promos library Logger to Timber, turning each call into a "tag : message" string
 * where a null message shows as "null".
 */
package com.dradario.karaoke.logs

import com.dradario.custompromos.logger.Logger
import timber.log.Timber

class TimberPromoLogger : Logger {
    override fun v(tag: String, message: String?) {
        Timber.v("$tag : $message")
    }

    override fun e(tag: String, message: String?) {
        Timber.e("$tag : $message")
    }

    /**
     * The tag alone becomes the Timber message, logged at error level with the throwable attached.
     */
    override fun e(tag: String, t: Throwable?) {
        Timber.e(t, tag)
    }

    override fun d(tag: String, message: String?) {
        Timber.d("$tag : $message")
    }
}
