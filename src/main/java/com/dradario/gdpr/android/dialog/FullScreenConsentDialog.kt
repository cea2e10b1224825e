/*
 * Shows consent as a full-screen dialog fragment. show() puts the arguments into the fragment
 * bundle and sets cancelability. onCreateView inflates the layout and strips the window background
 * and title, onViewCreated wires the views, and each onResume hides the navigation bar again.
 * Accept and settings taps go to ConsentController, so the dialog records no choice itself.
 */
package com.dradario.gdpr.android.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.ConsentBundleArguments
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.Extramile
import com.dradario.gdpr.android.controller.Dradario
import com.dradario.gdpr.android.controller.Harmonybit
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.android.controller.Scalence
import com.dradario.gdpr.android.databinding.AlGdprFullScreenDialogBinding
import com.dradario.gdpr.android.hideNavigation
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.DialogType

internal class FullScreenConsentDialog : ConsentDialog() {

    /**
     * Inflated layout, null until onCreateView runs; initViews does nothing while it is null.
     */
    private var binding: AlGdprFullScreenDialogBinding? = null
    override val fragmentTag: String = TAG
    private val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> AlGdprFullScreenDialogBinding
        get() = AlGdprFullScreenDialogBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater(inflater, container, false)
        return binding?.root?.also {
            dialog?.window?.run {
                // A transparent background lets the layout draw its own edges, and removing the
                // title leaves the whole window to the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun getTheme(): Int {
        // The theme comes from the caller's arguments, so each show() call can style the dialog
        // differently.
        return consentArguments.themeResId
    }

    override fun onResume() {
        super.onResume()
        // Hiding is posted 50 ms later and skipped when there is no view. Because it runs on every
        // resume, the bar is hidden again after the app returns to the foreground.
        view?.postDelayed(
            {
                dialog?.window?.hideNavigation()
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            },
            DIALOG_RESUME_DELAY
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog window does not take input focus until the navigation bar is hidden in
        // onResume; passing the flag as both value and mask
        // leaves other window flags unchanged.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        )
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val binding = binding ?: return
        binding.alGdprFullScreenNextButtonMB.setOnClickListener {
            ConsentController.acceptConsent()
        }
        binding.alGdprFullScreenSettingsTV.run {
            // Only CCPA dialogs show the link. INVISIBLE keeps the link's layout space, so other
            // views sit in the same place for every dialog type.
            isInvisible = if (consentArguments.dialogType == DialogType.CCPA) {
                false
            } else {
                // Settings button stays INVISIBLE for non-CCPA dialogs.
                true
            }
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                ConsentController.openSettings()
            }
        }
        binding.alGdprFullScreenSubtitleTV.updateFullScreenSubtitle(
            context = requireContext().applicationContext,
            consentBundleArguments = consentArguments
        )

        binding.alGdprFullScreenHeaderIV.apply {
            // Set the custom image if exists or the publisher's default resource
            setImageResource(
                if (consentArguments.headerImageResId >= 0) {
                    consentArguments.headerImageResId
                } else {
                    consentArguments.publisher.getHeaderImgResId()
                }
            )
            // Top padding equals the status bar height, so the image sits below the bar; the
            // insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(this) { imageView, insets ->
                imageView.setPadding(
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    0,
                    0
                )
                insets
            }
        }
    }

    @DrawableRes
    private fun Publisher.getHeaderImgResId(): Int = when (this) {
        Dradario -> R.drawable.ic_al_gdpr_header_dradario
        Scalence -> R.drawable.ic_al_gdpr_header_scalence
        Harmonybit -> R.drawable.ic_al_gdpr_header_harmonybit
        Extramile -> R.drawable.ic_al_gdpr_header_extramile
    }

    companion object {
        private const val TAG = "FullScreenConsentDialog"
        private const val DIALOG_RESUME_DELAY = 50L

        fun show(fragmentActivity: FragmentActivity, arguments: ConsentBundleArguments) {
            FullScreenConsentDialog().apply {
                this.arguments = arguments.toBundle()
                // Back presses and outside taps dismiss the dialog only in LIGHT access mode;
                // otherwise the user has to use the buttons.
                isCancelable = arguments.accessMode == AccessMode.LIGHT
                show(
                    fragmentActivity.supportFragmentManager,
                    fragmentTag
                )
            }
        }
    }
}
