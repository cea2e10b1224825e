/*
 * Shows a frameless exit-confirmation dialog over the activity and returns a relay that emits true
 * for exit and false for stay. The use case holds the activity only weakly. Before adding a new
 * dialog it removes any existing one with the same tag, then calls the focus handler with false.
 * Each button calls the handler with true, emits its answer and dismisses the dialog. The relay
 * belongs to the use case instance, so a subscriber receives answers from every dialog this
 * instance shows.
 */
package com.dradario.karaoke.usecase

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.common.R
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * The tag lets a later call find and remove the dialog that is still shown.
 */
private const val DIALOG_TAG = "game_exit_dialog"

class GameExitDialogShowUseCase(
        activity: AppCompatActivity,
        private var singNGuessAnalyst: SingNGuessAnalyst,
        private val screenFocusChangeHandler: OnScreenFocusChangeHandler
) : UseCase<Unit, Observable<Boolean>?> {

    /**
     * If the activity has been collected, execute returns null and shows nothing.
     */
    private val activity = WeakReference(activity)
    /**
     * A PublishRelay emits only to current subscribers. The caller must subscribe before a button
     * is tapped, because earlier answers are not replayed.
     */
    private val onClosedObservable = PublishRelay.create<Boolean>()

    override fun execute(param: Unit): Observable<Boolean>? = activity.get()
            ?.run {
                val transaction = supportFragmentManager.beginTransaction()
                val previousFragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG)
                // The remove and the add go in one transaction, so at most one dialog with this
                // tag exists afterward.
                previousFragment?.let { transaction.remove(it) }
                val fragment = GameExitDialog(singNGuessAnalyst, onClosedObservable, screenFocusChangeHandler)
                transaction.add(fragment, DIALOG_TAG)
                // commit only schedules the transaction. It throws IllegalStateException if the
                // activity has already saved its state.
                transaction.commit()
                screenFocusChangeHandler.forceChange(false)
                onClosedObservable
            }

    /**
     * Receives its collaborators through the second constructor, so they exist only on an instance
     * created by execute.
     */
    class GameExitDialog : DialogFragment {

        private lateinit var singNGuessAnalyst: SingNGuessAnalyst
        private lateinit var onClosedConsumer: Relay<Boolean>
        private lateinit var screenFocusChangeHandler: OnScreenFocusChangeHandler

        /**
         * Lazy because requireContext only works once the fragment is attached. The value is first
         * read in onCreateView.
         */
        private val dialogContext by lazy { ContextThemeWrapper(requireContext(), R.style.AppTheme) }

        /**
         * The framework uses this empty constructor to recreate the fragment; the lateinit fields
         * are then left unset, and onCreate closes the dialog.
         */
        constructor()

        constructor(singNGuessAnalyst: SingNGuessAnalyst, onClosedConsumer: Relay<Boolean>, screenFocusChangeHandler: OnScreenFocusChangeHandler) : this() {
            this.singNGuessAnalyst = singNGuessAnalyst
            this.onClosedConsumer = onClosedConsumer
            this.screenFocusChangeHandler = screenFocusChangeHandler
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // setStyle has to run before the dialog is created, which is why it is called in
            // onCreate.
            setStyle(STYLE_NO_FRAME, R.style.AppTheme)
            // Restored with a recreated activity: the screen that asked no longer listens.
            if (!::onClosedConsumer.isInitialized) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog?.window?.apply {
                // requestFeature must be called before the window gets content. onCreateDialog
                // runs before the view is set.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return dialog
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val localInflater = LayoutInflater.from(dialogContext)
            val view = localInflater.inflate(R.layout.game_exit_popup, container, false)
            // Stay restores focus handling and emits false.
            view.findViewById<TextView>(R.id.game_exit_popup_stay_button_tv).setOnClickListener {
                screenFocusChangeHandler.forceChange(true)
                onClosedConsumer.accept(false)
                dismiss()
            }

            // Exit emits true and logs an analytics event before dismissing.
            view.findViewById<TextView>(R.id.game_exit_popup_exit_button_tv).setOnClickListener {
                screenFocusChangeHandler.forceChange(true)
                onClosedConsumer.accept(true)
                singNGuessAnalyst.logGameTab()
                dismiss()
            }
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // With this flag the dialog window never takes key input focus.
            dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            //hide statusBar and navigation, keep screen defined size, ignoring statusBar size
            dialog?.window?.decorView?.systemUiVisibility = (SYSTEM_UI_FLAG_FULLSCREEN
                    or SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
