/*
 * A base screen for the consent confirmation activities. The subclass supplies a layout. onCreate
 * applies the theme and orientation carried in the launching intent, then inflates the layout,
 * then keeps reapplying hideUi to the window. The companion's buildIntent writes those same
 * extras, so subclasses should start through it for onCreate to find them.
 */
package com.dradario.gdpr.android.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.hideUi
import com.dradario.gdpr.android.controller.ConsentScreenOrientation
import com.dradario.gdpr.android.controller.putConsentScreenOrientation
import com.dradario.gdpr.android.controller.setConsentScreenOrientation

abstract class ConfirmationActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it. If the extra is missing, the default consent theme is used.
        setTheme(intent.getIntExtra("theme_res_id", R.style.Theme_Al_gdpr_ConsentAppTheme))
        setConsentScreenOrientation()
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        window?.hideUi()
        // hideUi is called again every time the system UI visibility changes, not only once at
        // creation.
        window?.decorView?.setOnSystemUiVisibilityChangeListener { window?.hideUi() }
    }

    protected companion object {

        fun <T : ConfirmationActivity> buildIntent(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ConsentScreenOrientation,
            clazz: Class<T>
        ): Intent {
            // This key must match the one read in onCreate, or the default theme is used.
            return Intent(activity, clazz).putExtra("theme_res_id", themeResId)
                .putConsentScreenOrientation(screenOrientation)
        }

    }
}
