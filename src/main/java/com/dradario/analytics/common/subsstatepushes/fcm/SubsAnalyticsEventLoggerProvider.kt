package com.dradario.analytics.common.subsstatepushes.fcm

import com.dradario.analytics.common.logger.CommonEventLogger

/**
 * Provides event logger which may be used to log subs analytics.
 */
interface SubsAnalyticsEventLoggerProvider {

    /**
     * Returns [CommonEventLogger] which may be used to log subs analytics.
     */
    fun provideSubsAnalyticsEventLogger(): CommonEventLogger
}
