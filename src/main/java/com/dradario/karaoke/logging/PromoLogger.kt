package com.dradario.karaoke.logging

import b.a.a_2 as AppLog
import com.dradario.custompromos.logger.Logger

class PromoLogger : Logger {
    override fun v(tag: String, message: String?) {
        // Tag and message are joined as "tag : message"; a null message prints as "null".
        AppLog.a("$tag : $message")
    }

    override fun e(tag: String, message: String?) {
        AppLog.e("$tag : $message")
    }

    override fun e(tag: String, t: Throwable?) {
        // The throwable overload passes the tag on its own, without the " : " join.
        AppLog.a(t, tag)
    }

    override fun d(tag: String, message: String?) {
        AppLog.b("$tag : $message")
    }
}
