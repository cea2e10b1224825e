/*
 * Activity extensions for fullscreen: the status bar is hidden through window flags, the
 * navigation bar through system UI visibility flags.
 */
@file:JvmName("ActivityUtil")

package com.dradario.support

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager

@Suppress("DEPRECATION")
fun Activity.hideSystemUi() {
  // requestWindowFeature inside hideStatusBar must run before the content view is set, so call
  // this early in onCreate.
  hideStatusBar()
  hideNavigation()
}

@Suppress("MagicNumber", "DEPRECATION")
fun Activity.hideNavigation() {
  window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_FULLSCREEN or
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
          // Sticky immersive mode lets a swipe show the bars briefly before they hide again.
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

@Suppress("DEPRECATION")
fun Activity.hideNavigationOnFocus(hasFocus: Boolean) {
  // Meant for onWindowFocusChanged: it reapplies the flags only when focus is gained.
  if (hasFocus) hideNavigation()
}

fun Activity.hideStatusBar() {
  requestWindowFeature(Window.FEATURE_NO_TITLE)
  window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
  window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
}
