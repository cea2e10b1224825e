package com.dradario.analytics.common.event.boardingpass

import android.content.Context
import com.dradario.analytics.common.event.boardingpass.dataholder.BoardingPassMigrationData
import com.dradario.analytics.common.logger.CommonEventLogger

/**
 * Android-specific boarding pass handler
 *
 * @param context is application context
 * @param logger logs all this stuff
 * @param migrationData represents migration data if it exists
 */
internal class AndroidBoardingPassHandler(
    context: Context,
    logger: CommonEventLogger,
    migrationData: BoardingPassMigrationData? = null
) : BoardingPassHandler(AndroidBoardingPassDataHolder(context), logger, migrationData)
