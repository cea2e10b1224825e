/*
 * Supplies the current time as a Long, so AppPreferencesService gets its clock from outside.
 */
package com.dradario.karaoke.services

interface IClockService {
    fun getCurrentTime(): Long
}
