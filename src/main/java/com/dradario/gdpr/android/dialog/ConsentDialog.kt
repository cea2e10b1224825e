/*
 * Base fragment for the consent dialogs, plus the entry point that picks one and shows it. show
 * builds the dialog, stores the arguments in the fragment and waits until the activity resumes
 * before displaying it. consentArguments is read back from those fragment arguments on first use,
 * and dialogContext applies their theme, so both need an attached fragment whose arguments are
 * set. Creating the fragment records in settings that the dialog was shown.
 */
package com.dradario.gdpr.android.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dradario.gdpr.android.ConsentBundleArguments
import com.dradario.gdpr.android.settings.AndroidConsentSettingsHolder
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.DialogType

abstract class ConsentDialog : DialogFragment() {

    abstract val fragmentTag: String

    protected val consentArguments: ConsentBundleArguments by lazy {
        ConsentBundleArguments.fromBundle(requireArguments())
    }
    private val settingsHolder: AndroidConsentSettingsHolder by lazy {
        AndroidConsentSettingsHolder(requireContext())
    }
    protected val dialogContext: ContextThemeWrapper by lazy {
        ContextThemeWrapper(requireContext(), consentArguments.themeResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsHolder.setWasGdprDialogShown(true) // Mark as shown on creation, not on show
    }

    companion object {
        fun show(fragmentActivity: FragmentActivity, arguments: ConsentBundleArguments) {
            // A custom dialog class takes precedence over dialogType. It is created by reflection,
            // so it needs an accessible no-argument constructor; any other type shows nothing.
            val dialog = when {
                arguments.customDialogParams != null -> arguments.customDialogParams
                    .customDialogClass
                    .newInstance()

                arguments.dialogType == DialogType.GDPR -> GdprConsentDialog()
                arguments.dialogType == DialogType.CCPA -> CcpaConsentDialog()
                else -> return
            }.also { dialog ->
                dialog.arguments = arguments.toBundle()
                // Only LIGHT access lets the user dismiss the dialog with back or an outside
                // touch.
                dialog.isCancelable = arguments.accessMode == AccessMode.LIGHT
            }

            fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
                @Suppress("unused")
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    dialog.show(fragmentActivity.supportFragmentManager, dialog.fragmentTag)
                    // The observer removes itself, so it fires once and later resumes do not show
                    // the dialog again.
                    fragmentActivity.lifecycle.removeObserver(this)
                }
            })
        }
    }
}
