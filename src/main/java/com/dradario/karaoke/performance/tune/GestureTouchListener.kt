/*
 * Forwards every touch event to the given gesture detector and returns its result as whether the
 * touch was consumed.
 */
package com.dradario.karaoke.performance.tune

import android.support.v4.view.GestureDetectorCompat
import android.view.MotionEvent
import android.view.View

internal class GestureTouchListener(private val detector: GestureDetectorCompat) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?) = detector.onTouchEvent(event)
}
