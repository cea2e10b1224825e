/*
 * Receiver for each app state event that AppStateDispatcher sends.
 */
package com.dradario.session.appstate

internal interface AppStateEventListener {
    fun onAppStateEvent(event: AppStateEvent)
}
