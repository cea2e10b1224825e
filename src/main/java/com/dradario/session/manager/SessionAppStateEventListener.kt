/*
 * Decides from app state events when a new session begins and reports each one. CREATE always
 * starts a session, and BACKGROUND records the time. FOREGROUND starts a session if the user
 * exited by finishing the last activity, or if the background lasted at least
 * sessionTimeoutMillis. Each start increments the stored number and passes it to
 * onNewSessionCallback.
 */
package com.dradario.session.manager

import com.dradario.session.appstate.AppStateEvent
import com.dradario.session.appstate.AppStateEventListener
import com.dradario.session.handler.SessionNumberHandler

internal class SessionAppStateEventListener(
    private val sessionNumberHandler: SessionNumberHandler,
    private val sessionTimeoutMillis: Long,
    private val onNewSessionCallback: (sessionNumber: SessionNumber) -> Unit
) : AppStateEventListener {

    private var lastAppActiveTimeMillis: Long? = null
    private var userExitedApplication: Boolean = false

    private fun incrementSession() {
        val sessionNumber = sessionNumberHandler.incrementAndGetSessionNumber()
        onNewSessionCallback(SessionNumber(sessionNumber))
    }

    private fun onAppCreated() {
        incrementSession() // session starts
    }

    private fun onAppEnteredBackground() {
        lastAppActiveTimeMillis = System.currentTimeMillis()
    }

    private fun onAppEnteredForeground() {
        if (userExitedApplication) {
            userExitedApplication = false
            incrementSession()
        } else {
            val lastActiveTimeMillis = lastAppActiveTimeMillis
            if (lastActiveTimeMillis != null) {
                // With a timeout of 600000 ms, BACKGROUND at t=0 and FOREGROUND at t=600000 give a
                // duration of 600000, which meets the limit and starts a session.
                val lastAppActiveDuration = System.currentTimeMillis() - lastActiveTimeMillis

                if (lastAppActiveDuration >= sessionTimeoutMillis) {
                    incrementSession() // new session starts
                }

                // Cleared so that a later FOREGROUND with no new BACKGROUND does not reuse the old
                // time.
                lastAppActiveTimeMillis = null
            }
        }
    }

    /**
     * Occurs when the last started activity stops while finishing.
     */
    private fun onUserExit() {
        userExitedApplication = true
    }

    override fun onAppStateEvent(event: AppStateEvent) {
        when (event) {
            AppStateEvent.CREATE -> onAppCreated()
            AppStateEvent.FOREGROUND -> onAppEnteredForeground()
            AppStateEvent.BACKGROUND -> onAppEnteredBackground()
            AppStateEvent.USER_EXIT -> onUserExit()
        }
    }
}
