/*
 * Declares a single Long timestamp property for implementations to supply.
 */
package com.dradario.karaoke.services

interface ITimestampService {
    val timestamp: Long
}
