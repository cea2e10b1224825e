package com.dradario.custompromos.promos.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.dradario.custompromos.utils.ActivityUtils

abstract class FullscreenOrientatedActivity : PromoActivity() {

    companion object {
        const val EXTRA_DEFAULT_ORIENTATION = "orientation"
    }

    /**
     * Only a portrait value (plain or sensor) gives sensor portrait. Any other value, including
     * the -1 used when the extra is missing, gives sensor landscape.
     */
    private fun Intent.getOrientation() =
        when (getIntExtra(EXTRA_DEFAULT_ORIENTATION, -1)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ->
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

    private fun setOrientation() {
        requestedOrientation = intent.getOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.hideStatusBar(this)
        ActivityUtils.hideNavigation(this)
        setOrientation()
    }

}
