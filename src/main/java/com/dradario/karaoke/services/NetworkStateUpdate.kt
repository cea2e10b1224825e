/*
 * Holds a connectivity snapshot; the defaults, all false, describe having no active network.
 */
package com.dradario.karaoke.services

data class NetworkStateUpdate(
    val isConnected: Boolean = false,
    val isMobile: Boolean = false,
    val isRoaming: Boolean = false
)
