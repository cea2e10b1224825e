/*
 * Maps fixed keys and prefixed names onto value holders, and leaves the storage to subclasses
 * through four abstract getters. Each property such as appVersionHolder or userUuidHolder calls
 * its getter again on every access rather than caching a holder. Holders for events and limits
 * join a prefix and an event name or limit id. This gives different names different keys.
 */
package com.dradario.custompromos.valueholder

import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.PromoEvent

private const val USER_UUID = "user_uuid"
private const val APP_VERSION = "app_version"
private const val INITIAL_APP_VERSION_NAME = "initial_app_version_name"
private const val LAST_APP_RESET_TIME_MILLIS = "last_app_reset_time_millis"
/**
 * Shared by both getEventCountHolder overloads and the session holder, so all three resolve to the
 * same key for the same event name.
 */
private const val PREFIX_EVENT_COUNTER = "event_counter_"
private const val PREFIX_LIMIT_COUNTER = "limit_counter_"
private const val PREFIX_LIMIT_ACTION_TIME_HOLDER = "limit_action_time_holder_"

abstract class ValueHolderFactory {

    abstract fun getIntValueHolder(holderName: String): ValueHolder<Int>

    abstract fun getLongValueHolder(holderName: String): ValueHolder<Long>

    abstract fun getOptLongValueHolder(holderName: String): ValueHolder<Long?>

    abstract fun getOptStringValueHolder(holderName: String): ValueHolder<String?>

    val appVersionHolder: ValueHolder<Int> get() = getIntValueHolder(APP_VERSION)

    val userUuidHolder: ValueHolder<String?> get() = getOptStringValueHolder(USER_UUID)

    /**
     * Key example: an event named "x" uses the holder "event_counter_x".
     */
    fun getEventCountHolder(event: PromoEvent): ValueHolder<Int> =
            getIntValueHolder("$PREFIX_EVENT_COUNTER${event.name}")

    /**
     * Goes through obtain() and the PromoEvent overload, so it shares its key with
     * getEventCountHolder(OnSession).
     */
    fun getSessionEventCountHolder(): ValueHolder<Int> =
            getEventCountHolder(PromoConstants.DefaultEvents.OnSession)

    fun getEventCountHolder(event: PromoConstants.DefaultEvents): ValueHolder<Int> =
            getEventCountHolder(event.obtain())

    val initialAppVersionNameHolder: ValueHolder<String?> get() = getOptStringValueHolder(INITIAL_APP_VERSION_NAME)

    /**
     * Unlike the Long holders for limits, this one is typed nullable.
     */
    val lastAppResetTimeMillisHolder: ValueHolder<Long?> get() = getOptLongValueHolder(LAST_APP_RESET_TIME_MILLIS)

    /**
     * Uses a different prefix from the action-time holder, so one limitId keeps a count and a time
     * under two separate keys.
     */
    fun getPromoLimitCountHolder(limitId: String): ValueHolder<Int> =
            getIntValueHolder("$PREFIX_LIMIT_COUNTER$limitId")

    fun getPromoLimitActionTimeHolder(limitId: String): ValueHolder<Long> =
            getLongValueHolder("$PREFIX_LIMIT_ACTION_TIME_HOLDER$limitId")
}
