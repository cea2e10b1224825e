/*
 * Exposes a current session number as a read-only integer property.
 */
package com.dradario.session.provider

interface SessionNumberProvider {

    val sessionNumber: Int
}
