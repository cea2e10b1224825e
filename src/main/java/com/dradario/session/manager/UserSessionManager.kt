/*
 * Wires the session pieces together: a prefs-backed counter, the event listener and the lifecycle
 * dispatcher. init registers the dispatcher on the Application, and each new session number is
 * pushed into a shared flow that callers can collect.
 */
package com.dradario.session.manager

import android.app.Application

import com.dradario.session.appstate.AppStateDispatcher
import com.dradario.session.handler.PrefsSessionNumberHandler
import com.dradario.session.migration.SessionNumberMigrationStrategy
import com.dradario.session.provider.SessionNumberProvider

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UserSessionManager(
    private val application: Application,
    private val sessionTimeoutMillis: Long = DEFAULT_SESSION_TIMEOUT_MILLIS,
    sessionNumberMigrationStrategy: SessionNumberMigrationStrategy
) {

    private val sessionNumberHandler: PrefsSessionNumberHandler =
        PrefsSessionNumberHandler(application, sessionNumberMigrationStrategy)
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails or suspends, and new collectors get the
     * latest session at once.
     */
    private val currentSessionSharedFlow = MutableSharedFlow<SessionNumber>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val currentSessionFlow: Flow<SessionNumber> get() = currentSessionSharedFlow

    val sessionNumberProvider: SessionNumberProvider get() = sessionNumberHandler

    /**
     * Each call registers a separate dispatcher with its own counts and its own listener.
     */
    fun init() {
        application.registerActivityLifecycleCallbacks(
            AppStateDispatcher(
                SessionAppStateEventListener(
                    sessionNumberHandler,
                    sessionTimeoutMillis,
                    onNewSessionCallback = { sessionNumber ->
                        currentSessionSharedFlow.tryEmit(sessionNumber)
                    }
                )
            )
        )
    }
}
