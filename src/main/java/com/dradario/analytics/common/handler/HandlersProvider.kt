/*
 * Supplies the six handlers that AndroidCommonEventHandler.start registers, one method per event
 * kind, so a caller can swap any of them; default builds the standard set.
 */
package com.dradario.analytics.common.handler

import android.content.Context

import com.dradario.analytics.common.biinstall.BiInstallAsoEventHandler
import com.dradario.analytics.common.biinstall.BiInstallEventHandler
import com.dradario.analytics.common.event.boardingpass.BoardingPassHandler
import com.dradario.analytics.common.event.boardingpass.BoardingPageOpenedHandler
import com.dradario.analytics.common.event.session.day.SessionDayHandler
import com.dradario.analytics.common.event.session.start.SessionStartHandler
import com.dradario.analytics.common.logger.CommonEventLogger

interface HandlersProvider {

    fun boardingPass(): CommonEventHandler
    fun boardingPage(): CommonEventHandler
    fun sessionStart(): CommonEventHandler
    fun sessionDay(): CommonEventHandler
    fun biInstall(): CommonEventHandler
    fun biInstallAso(): CommonEventHandler

    companion object {
        /**
         * Used as start's default argument, so it is built from that call's context and data. Only
         * the boarding pass handler receives data. The session day handler and both install
         * handlers also take the context.
         */
        fun default(
            context: Context,
            logger: CommonEventLogger,
            data: AndroidCommonEventHandler.Data
        ): HandlersProvider = HandlersProviderAdapter(
            boardingPass = BoardingPassHandler(context, logger, data),
            boardingPage = BoardingPageOpenedHandler(logger),
            sessionStartNumber = SessionStartHandler(logger),
            sessionDay = SessionDayHandler(context, logger),
            biInstall = BiInstallEventHandler(context, logger),
            biInstallAso = BiInstallAsoEventHandler(context, logger)
        )
    }
}
