/*
 * Builds and shows a rating dialog from a RateDialogModel, and also builds the intents for opening
 * the market link or writing a feedback email. The setters each return the helper so they can be
 * chained, and show() reads their values only when it is called. show() picks the state listener:
 * a DefaultStateListener around the caller's listener and analyst, or the caller's listener alone
 * if default behaviour is blocked. It then inflates the layout, wraps it in a dialog, shows it and
 * reports an impression.
 */
package com.dradario.ratepopup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat.startActivity
import com.dradario.ratepopup.analyst.IRateAnalyst

class RateDialogHelper(private val model: RateDialogModel) {

    /**
     * When true, show() hands the caller's listener straight to the layout with no
     * DefaultStateListener in between; it defaults to false.
     */
    private var isBlockDefaultBehaviour = false
    private var analyst: IRateAnalyst? = null
    private var listener: DialogStateListener? = null

    private fun createDialog(
        context: Context,
        model: RateDialogModel,
        stateListener: DialogStateListener?
    ): Dialog {
        val layout = createDialogLayout(context, model, stateListener)

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.RateDialogStyle))
            .setView(layout)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
                setOnCancelListener {
                    stateListener?.onDialogCanceled()
                }
                setOnShowListener {
                    layout.showEnterAnimation()
                }
            }

        // The layout can only get its dialog after create() returns, because the dialog wraps the
        // layout; the caller shows the dialog later, so the reference is already set by then.
        layout.dialog = dialog
        return dialog
    }

    /**
     * AppCompatDrawableManager is a restricted AppCompat API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    private fun createDialogLayout(
        context: Context,
        model: RateDialogModel,
        stateListener: DialogStateListener?
    ): RateDialogConstraintLayout {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // It is inflated with a null root because the dialog adopts it through setView; the cast
        // throws if the layout's root is not a RateDialogConstraintLayout.
        val layout = inflater
            .inflate(R.layout.dialog_rate_popup, null) as RateDialogConstraintLayout
        val headerDrawable =
            AppCompatDrawableManager.get().getDrawable(context, model.image)

        layout
            .findViewById<ImageView>(R.id.header)
            .setImageDrawable(headerDrawable)

        layout.listener = stateListener

        layout
            .findViewById<TextView>(R.id.title)
            .text = model.title

        layout
            .findViewById<TextView>(R.id.message)
            .text = model.description
        return layout
    }


    /**
     * The uri string is parsed as given; when no installed activity handles ACTION_VIEW for it,
     * the call does nothing and reports nothing.
     */
    internal fun openGooglePlay(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }

        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(context, intent, null)
        }
    }

    /**
     * The subject is formatted from the app's label and starsCount, for example with 4 stars. The
     * address is model.email, or the packaged string when that is null.
     */
    internal fun sendEmail(context: Context, starsCount: Int) {
        val appname = context.applicationInfo.loadLabel(context.packageManager).toString()
        val subject = context.getString(R.string.email_subject, appname, starsCount)
        val email = model.email ?: context.getString(R.string.email_address)

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare "mailto:" with ACTION_SENDTO keeps the chooser to mail apps; the recipient
            // goes in EXTRA_EMAIL, which takes a String array.
            data = Uri.parse(MAIL_TO)

            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(context, intent, null)
        }
    }

    fun setAnalyst(analyst: IRateAnalyst) = apply {
        this.analyst = analyst
    }

    fun setBlockDefaultBehaviour(isBlock: Boolean) = apply {
        this.isBlockDefaultBehaviour = isBlock
    }

    fun setDialogStateListener(listener: DialogStateListener) = apply {
        this.listener = listener
    }

    /**
     * Wraps the two lambdas through DialogStateListener.create; both overloads write the same
     * field, so the last call wins.
     */
    fun setDialogStateListener(
        onSmileClicked: (Int, DialogInterface) -> Unit,
        onDialogCanceled: () -> Unit
    ) = apply {
        this.listener = DialogStateListener.create(onSmileClicked, onDialogCanceled)
    }

    /**
     * Each call builds a new layout and dialog. When default behaviour is blocked and no listener
     * was set, clickListener is null and cancels go unreported. The impression is sent only if an
     * analyst is set, and only after show() is called.
     */
    fun show(context: Context) {
        val clickListener =
            if (!isBlockDefaultBehaviour) DefaultStateListener(
                this,
                context,
                model.openMarketUrl,
                analyst,
                listener
            )
            else listener

        createDialog(context, model, clickListener).show()

        analyst?.sendImpressionEvent()
    }

    companion object {
        const val MAIL_TO = "mailto:"
    }
}
