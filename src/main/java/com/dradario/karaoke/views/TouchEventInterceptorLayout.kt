/*
 * Watches every touch event passing through this layout without taking it from the children. Each
 * detected fling's horizontal velocity is pushed into a relay that callers read through flings.
 * Vertical velocity is dropped.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.core.view.GestureDetectorCompat
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Intercepts touch events from child elements and dispatches fling
 * velocities to [flings]
 */
class TouchEventInterceptorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * A publish relay emits only the flings that happen after a subscription.
     */
    private val flingConsumer: Relay<Float> = PublishRelay.create()
    private val gestureDetector = GestureDetectorCompat(context, GestureListener(flingConsumer))

    /**
     * The detector sees the event stream, but returning false leaves delivery to the children
     * unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return false
    }

    /**
     * Events no child consumed land here; returning true for the down event keeps the rest of the
     * gesture coming.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * hide() exposes the relay only as an Observable, so callers cannot push values into it.
     */
    val flings: Observable<Float>
        get() = flingConsumer.hide()

    private class GestureListener(val flingConsumer: Consumer<Float>) :
        GestureDetector.SimpleOnGestureListener() {
        // The detector reports a later fling only if the down event is claimed.
        override fun onDown(e: MotionEvent) = true
        override fun onFling(e1: MotionEvent, e2: MotionEvent, vX: Float, vY: Float): Boolean {
            flingConsumer.accept(vX)
            return true
        }
    }

}
