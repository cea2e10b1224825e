package com.dradario.karaoke.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dradario.karaoke.R
import com.dradario.karaoke.extensions.CallbackDialogBuilder
import kotlinx.android.synthetic.main.dialog_customizable.view.*

/**
 * Dialog whose picture, caption, text and buttons are set through chained calls.
 */
open class CustomizableDialog(context: Context) : CallbackDialogBuilder(context) {

    // Inflated with no parent because the dialog supplies the container.
    @SuppressLint("InflateParams")
    private val customizableView = LayoutInflater.from(context).inflate(R.layout.dialog_customizable, null)

    init {
        setView(customizableView)

        // Every button emits its result and then completes the stream. If resultEmitter is null,
        // clicks do nothing.
        customizableView.dialogCustomizableHighlightedButton.setOnClickListener {
            resultEmitter?.onNext(DialogInterface.BUTTON_POSITIVE)
            resultEmitter?.onComplete()
        }

        customizableView.dialogCustomizableNonHighlightedButton.setOnClickListener {
            resultEmitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            resultEmitter?.onComplete()
        }

        // The close button reports BUTTON_NEGATIVE, which is the same as the non-highlighted
        // button.
        customizableView.dialogCustomizableCloseButtonIv.setOnClickListener {
            resultEmitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            resultEmitter?.onComplete()
        }
    }

    /**
     * Sets Picture on the dialog
     *
     * @param[resId] - resource
     * @param[scaleType] - optional, set ScaleType to make custom-sized pictures correctly scaled to fit ImageView size
     * @param[adjustViewBounds] - optional, set to true to make picture define the bounds of ImageView
     */
    fun setPicture(@DrawableRes resId: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER, adjustViewBounds: Boolean = false): CustomizableDialog {
        // Each setter makes its own view visible, so parts that are never set keep their layout
        // visibility. Every setter returns this for chaining.
        customizableView.dialogCustomizableHeaderIv.apply { setImageResource(resId); this.scaleType = scaleType; this.adjustViewBounds = adjustViewBounds; this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Caption on the Dialog, default is bold.
     */
    fun setCaption(@StringRes textId: Int, bold: Boolean = true): CustomizableDialog {
        // Context.getText keeps styled spans from the resource.
        setCaption(context.getText(textId), bold)
        return this
    }

    /**
     * Sets Caption on the Dialog, default is bold.
     *
     * @param[text] - CharSequence to set
     *
     * @param[bold] - is bold text font or not
     */
    fun setCaption(text: CharSequence, bold: Boolean = true): CustomizableDialog {
        // Passing a null typeface keeps the default family and applies only the style.
        customizableView.dialogCustomizableCaptionTv.apply { setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL); setText(text, TextView.BufferType.NORMAL); this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Middle Text on the Dialog.
     */
    fun setText(@StringRes textId: Int, gravity: Int = Gravity.CENTER): CustomizableDialog {
        customizableView.dialogCustomizableTextTv.apply { setText(textId); this.visibility = View.VISIBLE; this.gravity = gravity }
        return this
    }

    /**
     * Sets Middle Text on the Dialog.
     */
    fun setText(text: String, gravity: Int = Gravity.CENTER): CustomizableDialog {
        customizableView.dialogCustomizableTextTv.apply { setText(text); this.visibility = View.VISIBLE; this.gravity = gravity }
        return this
    }

    /**
     * Sets Highlighted Button Text and makes the Button visible.
     */
    fun setHighlightedButtonText(@StringRes textId: Int): CustomizableDialog {
        customizableView.dialogCustomizableHighlightedButton.apply { setText(textId); this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Highlighted Button Text and makes the Button visible.
     */
    fun setHighlightedButtonText(text: String): CustomizableDialog {
        customizableView.dialogCustomizableHighlightedButton.apply { this.text = text; this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Non Highlighted Button Text and makes the Button visible.
     */
    fun setNonHighlightedButtonText(text: String): CustomizableDialog {
        customizableView.dialogCustomizableNonHighlightedButton.apply { this.text = text; this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Non Highlighted Button Text and makes the Button visible.
     */
    fun setNonHighlightedButtonText(@StringRes textId: Int): CustomizableDialog {
        customizableView.dialogCustomizableNonHighlightedButton.apply { this.setText(textId); this.visibility = View.VISIBLE }
        return this
    }

    /**
     * Sets Badge on a top of the Highlighted Button
     */
    fun setHighlightedBadgeText(@StringRes textId: Int): CustomizableDialog {
        // The text goes on the inner TextView, but the visibility is set on its container.
        customizableView.dialogCustomizableHighlightedButtonBadgeTv.setText(textId)
        customizableView.dialogCustomizableHighlightedButtonBadgeFl.visibility = View.VISIBLE
        return this
    }

    /**
     * Shows "Close" button
     */
    fun showCloseButton(): CustomizableDialog {
        customizableView.dialogCustomizableCloseButtonIv.visibility = View.VISIBLE
        return this
    }
}
