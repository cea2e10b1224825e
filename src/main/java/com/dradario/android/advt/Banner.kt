/*
 * Base class for banner ads that own a view created on first use. It follows load state through
 * the Advt callbacks, shows or hides that view, and tells an optional listener when the stored
 * width or height changes. After a load or a show, the size check waits for the view's next draw
 * through a listener that runs once. Hiding skips that wait and reports 0 by 0 at once.
 */
package com.dradario.android.advt

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

abstract class Banner<T : View>(
    activity: Activity,
    val advtSize: AdvtSize = AdvtSize.AUTO
) : Advt(activity, AdvtType.BANNER) {

    interface OnSizeChangedListener {
        fun <V : View> onSizeChanged(banner: Banner<V>, width: Int, height: Int)
    }

    protected var width = 0
    protected var height = 0

    /**
     * Lazy caches whatever obtainView returns, null included, so obtainView runs at most once per
     * banner.
     */
    val view: T? by lazy {
        obtainView()
    }

    var sizeChangedListener: OnSizeChangedListener? = null

    private var loaded: Boolean = false

    private val updateSizeRunnable = UpdateSizeRunnable()

    final override fun isLoaded() = loaded

    override var loadingSource: Source
        get() = super.loadingSource
        set(value) {
            // Each assignment copies the same value into impressionSource, so the two sources stay
            // equal.
            super.loadingSource = value
            impressionSource = value
        }

    protected abstract fun obtainView(): T?

    override fun show(activity: Activity) {
        view?.run {
            visibility = View.VISIBLE
            invalidate()
            updateSizePreDraw()
        }
    }

    final override fun onLoaded() {
        super.onLoaded()
        loaded = true
        // The loaded flag is set before the size check is queued; the check itself runs only when
        // the view next draws.
        updateSizePreDraw()
    }

    final override fun onFailedToLoad(error: AdvtError) {
        super.onFailedToLoad(error)
        this.loaded = false
    }

    fun hide() {
        view?.run {
            visibility = View.GONE
            // The size is reported straight away rather than on a draw, because a GONE view takes
            // no space.
            updateSize(0, 0)
        }
    }

    protected fun onSizeChanged(newWidth: Int, newHeight: Int) {
        sizeChangedListener?.onSizeChanged(this, newWidth, newHeight)
    }

    // Measures the view once, right before its next draw
    private fun runPreDraw() {
        view?.run {
            // A new listener is added on each call, so several show calls before one draw queue
            // several checks.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    updateSizeRunnable.run()
                    // Removing itself keeps each listener to one run; returning true lets that
                    // draw go ahead.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }

    private fun updateSize(newWidth: Int, newHeight: Int) {
        // The listener fires only on a real change: hiding a 320 by 50 banner reports 0 by 0 once,
        // and a second hide reports nothing.
        if (newWidth != width || newHeight != height) {
            width = newWidth
            height = newHeight
            onSizeChanged(newWidth, newHeight)
        }
    }

    private fun updateViewSize() {
        view?.run {
            // Negative stored sizes are clamped to 0 before they are compared.
            val newWidth = if (width > 0) width else 0
            var newHeight = if (height > 0) height else 0
            updateSize(newWidth, newHeight)
        }
    }

    private fun updateSizePreDraw() {
        runPreDraw()
    }

    private inner class UpdateSizeRunnable : Runnable {
        override fun run() {
            updateViewSize()
        }

    }

}
