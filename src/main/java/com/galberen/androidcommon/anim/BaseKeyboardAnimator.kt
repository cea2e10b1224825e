/*
 * Base for reacting to soft-keyboard size changes. Constructing it switches the window to resize
 * mode. start installs a subclass-supplied insets listener on the decor view, and stop removes it.
 * Below API 20 both calls do nothing.
 */
package com.galberen.androidcommon.anim

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

abstract class BaseKeyboardAnimator(
        private val window: Window
) {

    init {
        // Sets resize mode while keeping the other existing flags, so the keyboard resizes the window.
        window.setSoftInputMode((window.attributes.softInputMode and
                WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST.inv()) or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            window.decorView.setOnApplyWindowInsetsListener(getInsetsListener())
        }
    }

    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            window.decorView.setOnApplyWindowInsetsListener(null)
        }
    }

    /**
     * Called on every start, so each start may install a new listener.
     */
    protected abstract fun getInsetsListener(): View.OnApplyWindowInsetsListener

}
