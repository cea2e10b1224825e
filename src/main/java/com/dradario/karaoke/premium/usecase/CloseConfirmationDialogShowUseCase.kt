/*
 * Shows a full-screen confirmation dialog over the activity and exposes the user's choice as a
 * stream. execute attaches the single dialog instance to the activity's fragment manager under a
 * fixed tag and returns its relay, which emits BUY or DISMISSED when one of the two buttons is
 * tapped and then dismisses the dialog. Back presses do nothing, so those two buttons are the only
 * way to close it.
 */
package com.dradario.karaoke.premium.usecase

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.premium.CloseConfirmationResult
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.lang.ref.WeakReference

private const val DIALOG_TAG = "premium_close_dialog"

class CloseConfirmationDialogShowUseCase(activity: KaraokeActivity) :
    UseCase<Unit, Observable<CloseConfirmationResult>> {

    /**
     * Held weakly so this use case does not keep a finished activity in memory; if the activity
     * has been collected, nothing is shown.
     */
    private val activity = WeakReference(activity)
    /**
     * One dialog per use case, so every execute returns the same relay.
     */
    private var dialog = CloseConfirmationDialog()

    override fun execute(param: Unit): Observable<CloseConfirmationResult> {
        activity.get()
            ?.supportFragmentManager
            ?.run {
                val transaction = beginTransaction()
                // Removing any fragment under the tag in the same transaction keeps at most one
                // such dialog attached.
                findFragmentByTag(DIALOG_TAG)?.let { transaction.remove(it) }
                transaction.add(dialog, DIALOG_TAG).commit()
            }

        // Returned even when nothing was shown; the relay does not replay, so subscribers only see
        // taps made after they subscribe.
        return dialog.resultObservable
    }

    class CloseConfirmationDialog : DialogFragment() {

        val resultObservable = PublishRelay.create<CloseConfirmationResult>()

        /**
         * Lazy because requireContext works only once the fragment is attached.
         */
        private val dialogContext: ContextThemeWrapper by lazy {
            ContextThemeWrapper(requireContext(), R.style.AppTheme)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_FRAME, R.style.AppTheme)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return object : Dialog(requireContext(), theme) {
                /**
                 * Overridden so the back key cannot close the dialog without a result.
                 */
                override fun onBackPressed() {
                    // back press is ignored
                }
            }.apply {
                window?.run {
                    requestFeature(Window.FEATURE_NO_TITLE)
                    // Transparent window background so only the inflated layout is visible.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = LayoutInflater.from(dialogContext)
                .inflate(R.layout.premium_close_confirmation_dialog, null)
            with(view) {
                // Newlines become <br /> because HTML parsing would otherwise collapse them into
                // spaces.
                val title = dialogContext.getString(
                    R.string.premium_banner_confirmation_close_title
                ).replace("\n", "<br />")
                findViewById<TextView>(R.id.premium_confirmation_popup_title_tv).text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(title)
                    }

                // Three string resources joined with single spaces form the description.
                val titleText = dialogContext.getString(R.string.premium_banner_confirmation_close_text_1) +
                        " " + dialogContext.getString(R.string.premium_banner_confirmation_close_text_2) +
                        " " + dialogContext.getString(R.string.premium_banner_confirmation_close_text_3)
                findViewById<TextView>(R.id.premium_confirmation_popup_description_tv).text =
                    titleText

                findViewById<TextView>(R.id.premium_confirmation_popup_get_now_tv).setOnClickListener {
                    resultObservable.accept(CloseConfirmationResult.BUY)
                    // The result is emitted before dismissing, so subscribers receive it while the
                    // dialog is still attached.
                    dismiss()
                }
                findViewById<ImageButton>(R.id.premium_confirmation_popup_close_ib).setOnClickListener {
                    resultObservable.accept(CloseConfirmationResult.DISMISSED)
                    dismiss()
                }
            }
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Hides the status and navigation bars and lets the layout extend under them; sticky
            // immersive mode hides them again after a swipe reveals them.
            dialog?.window?.decorView?.run {
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }
}
