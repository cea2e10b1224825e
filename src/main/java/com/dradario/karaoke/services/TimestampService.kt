/*
 * Captures the time once at construction, so every read of timestamp returns that same millisecond
 * value.
 */
package com.dradario.karaoke.services

import java.util.Calendar

class TimestampService : ITimestampService {
    override val timestamp: Long = Calendar.getInstance().timeInMillis
}
