package com.dradario.gdpr.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.hideUi
import com.dradario.gdpr.base.DialogType

private const val TAG = "CustomConsentDialog"

abstract class CustomConsentDialog : ConsentDialog() {

    /**
     * False when customDialogParams or its fullscreen flag is missing. Read only from fragment
     * lifecycle callbacks, so no locking is used.
     */
    private val fullscreen by lazy(LazyThreadSafetyMode.NONE) {
        consentArguments.customDialogParams?.customDialogFullscreen == true
    }

    /**
     * Layout id of the custom dialog root view.
     *
     * @return Layout id of the custom dialog root view.
     */
    abstract val layoutResId: Int

    /**
     * Every custom dialog subclass shares this tag.
     */
    override val fragmentTag: String = TAG

    /**
     * Initialize your custom dialog views here.
     *
     * Called in [onCreateView].
     *
     * If is not overridden, performs default views initialization:
     * 1) Implicitly calls [ConsentController.acceptConsent] when an
     * element with `al_gdpr_btn_consent_accept` id is clicked.
     * 2) Updates view with `al_gdpr_btn_consent_accept` id with by default accept button text.
     * 3) Updates view with `al_gdpr_tv_consent_title` id with by default title text.
     * 4) Updates view with `al_gdpr_tv_consent_body` id with by default description text.
     *
     * @param dialogView root view of the layout returned by [onCreateView].
     */
    protected open fun initViews(dialogView: View) {
        // Nullable lookups let a custom layout omit any of these views.
        val acceptButton = dialogView.findViewById<TextView?>(R.id.al_gdpr_btn_consent_accept)
        val titleTextView = dialogView.findViewById<TextView?>(R.id.al_gdpr_tv_consent_title)
        val descriptionTextView = dialogView.findViewById<TextView?>(R.id.al_gdpr_tv_consent_body)

        acceptButton?.setOnClickListener { ConsentController.acceptConsent() }
        // Overrides any text the layout gives the button.
        acceptButton?.setText(R.string.gdpr_accept_button)

        // Every type other than CCPA gets the GDPR texts.
        if (consentArguments.dialogType == DialogType.CCPA) {
            titleTextView?.updateCcpaTitle(dialogContext)
            descriptionTextView?.updateCcpaDescription(dialogContext, consentArguments)
        } else {
            titleTextView?.updateGdprTitle(dialogContext, consentArguments)
            descriptionTextView?.updateGdprDescription(dialogContext, consentArguments)
        }
    }

    private fun setStyleNoFrameIfNeeded() {
        if (fullscreen) {
            // setStyle only takes effect before the dialog is created, hence onCreate.
            setStyle(STYLE_NO_FRAME, consentArguments.themeResId)
        }
    }

    private fun makeDialogViewFullscreenIfNeeded(dialog: Dialog) =
        dialog.apply {
            if (fullscreen) {
                window?.apply {
                    // requestFeature must run before content is set. onCreateDialog runs before
                    // the view from onCreateView is attached.
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }

    private fun hideSystemUiIfNeeded(dialog: Dialog) {
        if (fullscreen) {
            val window = dialog.window

            window?.let {
                it.hideUi()
                // Hides the system bars again whenever they reappear.
                it.decorView.setOnSystemUiVisibilityChangeListener { _ -> it.hideUi() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyleNoFrameIfNeeded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            makeDialogViewFullscreenIfNeeded(this)
        }

    /**
     * dialogContext is used instead of the given inflater so the theme from the arguments applies.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LayoutInflater.from(dialogContext)
            .inflate(layoutResId, null)
            .also { initViews(it) }
            .also { dialog?.let { hideSystemUiIfNeeded(it) } }

}
