/*
 * Supplies the handlers that react to common analytics events. All but session start come from the
 * library's default provider, built from the same context, logger and data. The session start
 * handler is replaced so that only selected session numbers are logged, with the count read from
 * app preferences rather than from the event.
 */
package com.dradario.karaoke.analytics.common

import android.content.Context
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.event.session.start.SessionStartEvent
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.handler.CommonEventHandler
import com.dradario.analytics.common.handler.HandlersProvider
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.analytics.event.names.AnalyticsEventName
import com.dradario.karaoke.services.AppPreferencesService

class CommonEventsProvider(
    context: Context,
    private val logger: CommonEventLogger,
    data: AndroidCommonEventHandler.Data,
    private val preferencesService: AppPreferencesService,
) : HandlersProvider {
    private val defaultProvider = HandlersProvider.default(context, logger, data)
    override fun biInstall(): CommonEventHandler = defaultProvider.biInstall()

    override fun biInstallAso(): CommonEventHandler = defaultProvider.biInstallAso()

    override fun boardingPage(): CommonEventHandler = defaultProvider.boardingPage()

    override fun boardingPass(): CommonEventHandler = defaultProvider.boardingPass()

    override fun sessionDay(): CommonEventHandler = defaultProvider.sessionDay()

    override fun sessionStart(): BaseEventHandler<SessionStartEvent> = object : BaseEventHandler<SessionStartEvent>() {
        override val filter: (CommonEvent) -> Boolean = { event -> event is SessionStartEvent }
        // With a stored count of 3, a session start logs getSessionsStartN(3); a count of 4 or 11
        // logs nothing.
        private val sessionNumbersToLog = intArrayOf(1, 3, 5, 10)

        override fun handleFilteredEvent(event: SessionStartEvent) {
            // Read when the event arrives, so it reflects any increment made before the handler
            // was started.
            val number = preferencesService.sessionCount
            if (sessionNumbersToLog.contains(number)) {
                logger.logEvent(AnalyticsEventName.getSessionsStartN(number))
            }
        }
    }
}
