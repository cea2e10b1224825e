/*
 * Logs the day session event at most once per UTC day and stores the last handling time in private
 * SharedPreferences. The filter checks the stored time before handleFilteredEvent runs, and
 * handleFilteredEvent writes the new time after logging.
 */
package com.dradario.analytics.common.event.session.day

import android.content.Context
import android.content.SharedPreferences
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger
import java.util.concurrent.TimeUnit

private const val SESSION_DAY = "sessionDay"
private const val PREF_SESSION_DAY_EVENT_HANDLE_TIME = "sessionDayEventHandleTime"

internal class SessionDayHandler(
    context: Context,
    private val logger: CommonEventLogger,
) : BaseEventHandler<SessionDayEvent>() {

    private val prefs: SharedPreferences = context.getSharedPreferences(SESSION_DAY, Context.MODE_PRIVATE)

    override val filter: (CommonEvent) -> Boolean = { event ->
        event is SessionDayEvent && !eventLoggedToday()
    }

    // Compares the day index since the epoch of the last handling with the current one
    private fun eventLoggedToday(): Boolean {
        val millisInDay = TimeUnit.DAYS.toMillis(1)
        // Integer division counts whole days since the epoch, so days turn at UTC midnight. The
        // default 0L is day 0, so when nothing is stored the filter passes.
        return sessionDayEventHandleTime / millisInDay == System.currentTimeMillis() / millisInDay
    }

    private var sessionDayEventHandleTime: Long
        get() = prefs.getLong(PREF_SESSION_DAY_EVENT_HANDLE_TIME, 0L)
        set(value) = prefs.edit().putLong(PREF_SESSION_DAY_EVENT_HANDLE_TIME, value).apply()

    override fun handleFilteredEvent(event: SessionDayEvent) {
        logger.logEvent(event.name)
        // apply() updates the in-memory value at once, so an immediate repeat event is filtered
        // out.
        sessionDayEventHandleTime = System.currentTimeMillis()
    }
}
