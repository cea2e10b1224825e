/*
 * Supplies the current session number that SessionAnalystWrapper attaches.
 */
package com.dradario.analytics.wrapper.session

interface SessionNumberProvider {
    val sessionNumber: Int
}
