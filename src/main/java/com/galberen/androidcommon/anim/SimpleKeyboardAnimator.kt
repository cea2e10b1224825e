/*
 * Animates layout shifts when the keyboard resizes the window. Each insets dispatch starts a
 * delayed ChangeBounds transition on the content view's parent, then lets the view apply the
 * insets as usual.
 */
package com.galberen.androidcommon.anim

import android.annotation.TargetApi
import android.os.Build
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import kotlin.LazyThreadSafetyMode

class SimpleKeyboardAnimator(
        window: Window
): BaseKeyboardAnimator(window) {

    /**
     * Looked up once, on first use; it is null when there is no content view or its parent is not
     * a ViewGroup, and then no transition runs.
     */
    private val sceneRoot by lazy(LazyThreadSafetyMode.NONE) {
        (window.decorView.findViewById<View>(android.R.id.content))?.parent as? ViewGroup
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun getInsetsListener() = View.OnApplyWindowInsetsListener { insetView, windowInsets ->
        sceneRoot?.let {
            TransitionManager.beginDelayedTransition(it, ChangeBounds())
        }
        // Returning the default result keeps normal inset handling.
        insetView.onApplyWindowInsets(windowInsets)
    }

}
