/*
 * Builds a boarding handler from the shared handler data, turning the optional onboarding
 * migration flags into BoardingPassMigrationData.
 */
@file:JvmName("AndroidBoardingPassHandlerKt")

package com.dradario.analytics.common.event.boardingpass

import android.content.Context
import com.dradario.analytics.common.event.boardingpass.dataholder.BoardingPassMigrationData
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.analytics.common.handler.CommonEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger

fun BoardingPassHandler(
    context: Context,
    logger: CommonEventLogger,
    data: AndroidCommonEventHandler.Data
): CommonEventHandler {
    // When onboardingMigration is null, the safe call skips run, so the handler is built with null
    // migration data.
    return AndroidBoardingPassHandler(
        context,
        logger,
        data.onboardingMigration?.run {
            BoardingPassMigrationData(
                wasOnboardingOpened,
                wasOnboardingLogged
            )
        }
    )
}
