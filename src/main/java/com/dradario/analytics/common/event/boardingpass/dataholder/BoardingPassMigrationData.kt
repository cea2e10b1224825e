/*
 * Flag values copied into the data holder once, when the handler is constructed.
 */
package com.dradario.analytics.common.event.boardingpass.dataholder

data class BoardingPassMigrationData(
    val wasBoardingShown: Boolean,
    val wereEventsLogged: Boolean
)
