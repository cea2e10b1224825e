/*
 * An AlertDialog that defaults to the app theme and, once shown, hides the navigation bar in
 * sticky immersive mode.
 */
package com.dradario.karaoke.base.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dradario.karaoke.R

open class KaraokeAlertDialog(context: Context, themeRes: Int = R.style.AppTheme) : AlertDialog(context, themeRes) {
    override fun show() {
        super.show()

        // These flags are set after super.show() so they apply to the dialog's window once it is
        // on screen.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take focus and key input.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
