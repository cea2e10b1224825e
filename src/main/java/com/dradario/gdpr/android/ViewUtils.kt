/*
 * Hides the system bars by setting visibility flags on the window's decor view.
 */
package com.dradario.gdpr.android

import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE
import android.view.Window

/**
 * Hides both the status and navigation bars, with the layout sized as if they were hidden. With
 * IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
 */
internal fun Window.hideUi() {
    decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or
            SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_LOW_PROFILE or
            SYSTEM_UI_FLAG_FULLSCREEN or
            SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * Hides only the navigation bar. The assignment replaces any flags set earlier, including those
 * set by hideUi.
 */
internal fun Window.hideNavigation() {
    decorView.systemUiVisibility = SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
