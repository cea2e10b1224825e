package com.dradario.karaoke.services.vibrator

/**
 * Default one-shot vibration length in milliseconds, visible only in this file.
 */
private const val VIBRATION_DURATION_MS = 75L

/**
 * A short haptic feedback; the device implementation is Vibrator.
 */
interface VibrationService {
    fun makeVibration(duration: Long = VIBRATION_DURATION_MS)
}
