/*
 * Base for handlers of install-source events; subclasses persist the logged-once flag through
 * wasInstallSourceLogged, and WAS_INSTALL_SOURCE_LOGGED gives them a key to store it under.
 */
package com.dradario.analytics.common.handler

import com.dradario.analytics.common.event.InstallSourceEvent

/**
 * Parent class for event handlers which are allowed to log only once in app's lifetime.
 */
abstract class InstallSourceEventHandler<T : InstallSourceEvent> : BaseEventHandler<T>() {

    companion object {
        const val WAS_INSTALL_SOURCE_LOGGED = "wasInstallSourceLogged"
    }

    /**
     * Indicates if a install source event has already been logged.
     */
    abstract var wasInstallSourceLogged: Boolean
}
