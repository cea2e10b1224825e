/*
 * Plays a one-shot vibration of the given length through the system vibrator, choosing the API by
 * platform level and printing any exception instead of throwing it.
 */
package com.dradario.karaoke.services.vibrator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect

class Vibrator(context: Context) : VibrationService {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator

    override fun makeVibration(duration: Long) {
        try {
            // VibrationEffect exists only from API 26, so older devices fall back to the
            // duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
