/*
 * Gates analytics events behind a one-time start call and fans them out through a composite of six
 * handlers taken from a HandlersProvider. Start registers the handlers and sends one boarding
 * app-create event and two install events. It then collects the session flow in a coroutine, so
 * each emitted session number produces a session start and a session day event. The started flag
 * fixes the call order: handleEvent refuses to run before start, and start refuses to run a second
 * time.
 */
package com.dradario.analytics.common.handler

import android.content.Context

import com.dradario.analytics.common.biinstall.BiInstallAsoEvent
import com.dradario.analytics.common.biinstall.BiInstallEvent
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.event.boardingpass.BoardingAppCreate
import com.dradario.analytics.common.event.session.day.SessionDayEvent
import com.dradario.analytics.common.event.session.start.SessionStartEvent
import com.dradario.analytics.common.logger.CommonEventLogger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class AndroidCommonEventHandler(
    private val logger: CommonEventLogger,
    private val currentSessionFlow: Flow<SessionNumber>
) : CommonEventHandler {

    /**
     * Stays empty until start fills it; start sends its own events here directly, bypassing the
     * started check in handleEvent.
     */
    private val handler = CompositeEventHandler()

    private var started: Boolean = false

    // Reports a session start and a session day event for every emitted session number.
    private fun listenSessionEvents() {
        GlobalScope.launch {
            currentSessionFlow.collect {
                handleEvent(SessionStartEvent(it.number))
                handleEvent(SessionDayEvent())
            }
        }
    }

    override fun handleEvent(event: CommonEvent) {
        // Fails with IllegalArgumentException before start.
        require(started) { "You must call start() method first" }
        handler.handleEvent(event)
    }

    fun start(
        context: Context,
        data: Data,
        handlers: HandlersProvider = HandlersProvider.default(context, logger, data)
    ) {

        require(!started) { "You must call start() only once" }
        started = true

        // Every event reaches these handlers in this order.
        handler += handlers.boardingPass()
        handler += handlers.boardingPage()
        handler += handlers.sessionStart()
        handler += handlers.sessionDay()
        handler += handlers.biInstall()
        handler += handlers.biInstallAso()


        handler.handleEvent(BoardingAppCreate(data.willOnboardingRepeat))

        handler.handleEvent(BiInstallEvent())
        handler.handleEvent(BiInstallAsoEvent())

        // Runs last, so session events always meet a fully populated composite.
        listenSessionEvents()
    }

    data class Data(
        val willOnboardingRepeat: Boolean,
        val onboardingMigration: OnboardingMigration? = null
    )

    data class OnboardingMigration(
        val wasOnboardingOpened: Boolean,
        val wasOnboardingLogged: Boolean
    )
}
