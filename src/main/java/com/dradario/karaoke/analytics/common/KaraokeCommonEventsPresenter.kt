/*
 * Owns the app's common-event handler and starts it once per start/stop cycle. start counts a new
 * session, builds onboarding data from start preferences and hands the handler a
 * CommonEventsProvider that shares the same logger and data. The handler is created lazily and
 * cached, so reading handler before start yields the instance that start later uses. stop drops it
 * and clears the flag, so the next start builds a fresh handler and counts another session.
 */
package com.dradario.karaoke.analytics.common

import com.dradario.analytics.IAnalyst
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.analytics.common.handler.CommonEventHandler
import com.dradario.analytics.common.handler.SessionNumber
import com.dradario.analytics.common.logger.AnalystCommonEventLogger
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.session.manager.UserSessionManager
import kotlinx.coroutines.flow.map

@Suppress("ExperimentalCoroutinesApi")
class KaraokeCommonEventsPresenter(
    private val application: KaraokeApp,
    private val appStartPreferencesService: ApplicationStartPreferencesService,
    private val appPreferencesService: AppPreferencesService,
    private val userSessionManager: UserSessionManager,
    analyst: IAnalyst,
) : CommonEventsPresenter {

    private var eventHandler: AndroidCommonEventHandler? = null
    private val logger = AnalystCommonEventLogger(analyst)
    private var started: Boolean = false

    override fun start() {
        // Repeated calls before stop are ignored, so the session count is bumped only once per
        // cycle.
        if (started) return
        started = true
        val handler = createHandlerIfNeed()

        // Incremented before handler.start so the session start handler reads this session's
        // count.
        appPreferencesService.increaseSessionCount()

        val onboardingMigrationData = AndroidCommonEventHandler.OnboardingMigration(
            wasOnboardingOpened = appStartPreferencesService.hasCompletedOnboarding,
            wasOnboardingLogged = appStartPreferencesService.isBoardingPassEventSent()
        )
        val data = AndroidCommonEventHandler.Data(
            willOnboardingRepeat = appStartPreferencesService.isOnboardingEveryLaunch,
            onboardingMigration = onboardingMigrationData
        )
        handler.start(application, data, CommonEventsProvider(application, logger, data, appPreferencesService))
    }

    override fun stop() {
        eventHandler = null
        started = false
    }

    // Session numbers from the session manager are re-wrapped into the analytics session number type
    private fun createHandlerIfNeed(): AndroidCommonEventHandler =
        eventHandler ?: AndroidCommonEventHandler(
            logger = logger,
            currentSessionFlow = userSessionManager.currentSessionFlow.map { number -> SessionNumber(number.number) }
        ).also {
            // Caching here keeps start and the handler getter on one instance.
            eventHandler = it
        }

    override val handler: CommonEventHandler
        get() = createHandlerIfNeed()
}
