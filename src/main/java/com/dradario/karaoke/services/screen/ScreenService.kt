/*
 * Contract for binding an activity's screen-on behaviour and releasing it.
 */
package com.dradario.karaoke.services.screen

import android.app.Activity

interface ScreenService {

    fun dispose()

    fun handleScreen(activity: Activity)
}
