/*
 * A confirmation screen for declining data sharing. The confirm button reports the choice to
 * ConsentController and then closes the screen. The toolbar's navigation icon only closes it, with
 * nothing reported. show starts it through the base buildIntent, so the theme and orientation
 * reach the base onCreate.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentScreenOrientation
import com.google.android.material.appbar.MaterialToolbar

class DataShareConfirmationActivity : ConfirmationActivity() {

    override val layoutResId: Int get() = R.layout.al_gdpr_activity_data_share

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate calls setContentView, so the views looked up below exist only after it.
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.btn_data_confirmation_confirm).setOnClickListener {
            // The controller is notified before the screen is dismissed.
            ConsentController.onDoNotShareDataConfirm()
            onBackPressed()
        }
        findViewById<MaterialToolbar>(R.id.tb_data_confirmation).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ConsentScreenOrientation
        ) {
            activity.startActivity(
                buildIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    DataShareConfirmationActivity::class.java
                )
            )
        }
    }
}
