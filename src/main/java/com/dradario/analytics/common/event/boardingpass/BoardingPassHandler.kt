/*
 * Turns boarding events into at most one logged round of pass events, keeping its progress in
 * flags on the data holder. Construction first copies the migration flags into the holder, once.
 * After that, handleFilteredEvent dispatches each event by subtype. Shown events only set a flag,
 * while app-create and pass events both log through logEvents, which marks the holder so that
 * neither path logs again.
 */
package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.event.boardingpass.dataholder.BoardingPassDataHolder
import com.dradario.analytics.common.event.boardingpass.dataholder.BoardingPassMigrationData
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger

internal open class BoardingPassHandler(
    private val dataHolder: BoardingPassDataHolder,
    private val logger: CommonEventLogger,
    private val migrationData: BoardingPassMigrationData?
) : BaseEventHandler<BoardingEvent>() {

    override val filter: (CommonEvent) -> Boolean = { event -> event is BoardingEvent }
    /**
     * Read from the holder on each access rather than cached, so the guards see the value that
     * init migrated.
     */
    private val wereEventsLogged
        get() = dataHolder.wereEventsLogged

    init {
        // Runs during construction, so the guards below never see flags from before the migration.
        migrateBoardingPassDataIfNeeded()
    }

    private fun handleBoardingAppCreate(event: BoardingAppCreate) {
        logEventsOnAppCreatedIfNeeded(event.willBoardingBeShownMoreThanOnce)
    }

    private fun handleBoardingPass(event: BoardingPassEvent) {
        logEventsOnBoardingPassedIfNeeded(event.withPurchase)
    }

    private fun handleBoardingShownEvent() {
        markBoardingAsShown()
    }

    // The "free" pass event is logged only when the boarding was passed without a purchase
    private fun logEvents(withPurchase: Boolean) =
        with<(String) -> Unit, Unit>(logger::logEvent) {
            // Inside with, this is the bound logger::logEvent reference, so this(name) logs that
            // event name.
            this(boardingPass.name)
            // return@with leaves only the lambda, so the also block still marks the events as
            // logged after a purchase.
            if (withPurchase) return@with
            this(boardingPassFree.name)
        }.also { dataHolder.wereEventsLogged = true }

    private fun logEventsOnAppCreatedIfNeeded(willBoardingBeShownMoreThanOnce: Boolean) {
        // Logs only when the boarding is shown at most once, was already displayed, and its events
        // are still unlogged. For example, false with shown=true and logged=false logs both names
        // as a free pass.
        if (willBoardingBeShownMoreThanOnce || !dataHolder.wasBoardingShown || wereEventsLogged) return
        logEvents(false)
    }

    private fun logEventsOnBoardingPassedIfNeeded(withPurchase: Boolean) {
        // This guard and the one on app create make the pass events one-time across both paths.
        if (wereEventsLogged) return
        logEvents(withPurchase)
    }

    private fun markBoardingAsShown() {
        dataHolder.wasBoardingShown = true
    }

    private fun migrateBoardingPassDataIfNeeded() {
        val data = migrationData ?: return
        // wasDataMigrated makes the copy one-time, so later constructions don't overwrite flags
        // changed since.
        if (dataHolder.wasDataMigrated) return
        dataHolder.apply {
            wasBoardingShown = data.wasBoardingShown
            wereEventsLogged = data.wereEventsLogged
            wasDataMigrated = true
        }
    }

    override fun handleFilteredEvent(event: BoardingEvent) = when (event) {
        is BoardingAppCreate -> handleBoardingAppCreate(event)
        is BoardingShownEvent -> handleBoardingShownEvent()
        is BoardingPassEvent -> handleBoardingPass(event)
        else -> skipEvent(event)
    }
}
