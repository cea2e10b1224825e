/*
 * Builds a dialog from one inflated layout whose caption, description, text, picture, badge and up
 * to three buttons are filled in and shown by chained setters, each looking its view up by id and
 * returning the builder. The view is passed to setView once during construction, so later setters
 * change the view the dialog shows. Button and close taps go out through the inherited emitter as
 * a DialogInterface button constant followed by completion. While the emitter is null, taps emit
 * nothing.
 */
package com.dradario.karaoke.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.dradario.karaoke.common.R
import com.dradario.karaoke.util.RxDialogBuilder

open class CustomizableDialogBuilder(context: Context) : RxDialogBuilder(context) {

    /**
     * Inflated with a null parent because the view is attached later through setView, hence the
     * suppressed lint warning.
     */
    @SuppressLint("InflateParams")
    private val customizableView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_customizable, null)

    /**
     * Each handler sends its button constant before onComplete, so a subscriber gets the choice
     * before completion.
     */
    init {
        setView(customizableView)
        customizableView.findViewById<TextView>(R.id.dialogCustomizableHighlightedButton).setOnClickListener {
            emitter?.onNext(DialogInterface.BUTTON_POSITIVE)
            emitter?.onComplete()
        }
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton).setOnClickListener {
            emitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            emitter?.onComplete()
        }
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton2).setOnClickListener {
            emitter?.onNext(DialogInterface.BUTTON_NEUTRAL)
            emitter?.onComplete()
        }
        // The close icon reports BUTTON_NEGATIVE, the same value as the non-highlighted button, so
        // subscribers cannot tell the two apart.
        customizableView.findViewById<ImageView>(R.id.dialogCustomizableCloseButtonIv).setOnClickListener {
            emitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            emitter?.onComplete()
        }
    }

    /**
     * Only makes the icon visible, because its click handler is already set in init.
     */
    fun enableCloseButton(): CustomizableDialogBuilder {
        customizableView.findViewById<ImageView>(R.id.dialogCustomizableCloseButtonIv).visibility = View.VISIBLE
        return this
    }

    /**
     * Uniform auto-sizing fits the main text to its bounds with the library's default limits, and
     * NONE turns it off again.
     */
    fun setAutoSizedTextEnabled(enabled: Boolean) = apply {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv),
                if (enabled) TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }

    /**
     * getText keeps any styling spans from the string resource rather than turning it into a plain
     * String.
     */
    fun setCaption(@StringRes textId: Int, isBold: Boolean = true) = setCaption(context.getText(textId), isBold)

    fun setCaption(text: CharSequence, isBold: Boolean = true) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableCaptionTv).run {
            // A null typeface keeps the view's default family and applies only the bold or normal
            // style.
            setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            setText(text, TextView.BufferType.NORMAL)
            visibility = View.VISIBLE
        }
    }

    fun setDescription(@StringRes textId: Int, gravity: Int = Gravity.CENTER) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableDescriptionTv).run {
            setText(textId)
            visibility = View.VISIBLE
            setGravity(gravity)
        }
    }

    fun setDescription(text: Spannable, gravity: Int = Gravity.CENTER) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableDescriptionTv).run {
            setText(text)
            visibility = View.VISIBLE
            setGravity(gravity)
        }
    }

    fun setHighlightedButton(@StringRes textId: Int) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableHighlightedButton).run {
            setText(textId)
            visibility = View.VISIBLE
        }
    }

    fun setHighlightedButton(text: String) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableHighlightedButton).run {
            setText(text)
            visibility = View.VISIBLE
        }
    }

    /**
     * The text goes to the badge TextView, but the badge appears only through the visibility of
     * its FrameLayout wrapper.
     */
    fun setHighlightedButtonBadge(@StringRes textId: Int) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableHighlightedButtonBadgeTv).run {
            setText(textId)
        }
        customizableView.findViewById<FrameLayout>(R.id.dialogCustomizableHighlightedButtonBadgeFl).run {
            visibility = View.VISIBLE
        }
    }

    fun setNonHighlightedButton(@StringRes textId: Int) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton).run {
            setText(textId)
            visibility = View.VISIBLE
        }
    }

    fun setNonHighlightedButton(text: String) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton).run {
            setText(text)
            visibility = View.VISIBLE
        }
    }

    fun setNonHighlightedButton2(@StringRes textId: Int) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton2).run {
            setText(textId)
            visibility = View.VISIBLE
        }
    }

    fun setNonHighlightedButton2(text: String) = apply {
        customizableView.findViewById<TextView>(R.id.dialogCustomizableNonHighlightedButton2).run {
            setText(text)
            visibility = View.VISIBLE
        }
    }

    /**
     * With adjustViewBounds false, the view keeps its own bounds and FIT_CENTER scales the
     * drawable inside them, keeping its proportions.
     */
    fun setPicture(@DrawableRes drawableId: Int,
                   scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
                   adjustViewBounds: Boolean = false) = apply {
        customizableView.findViewById<ImageView>(R.id.dialogCustomizableHeaderIv).run {
            setImageResource(drawableId)
            setScaleType(scaleType)
            setAdjustViewBounds(adjustViewBounds)
            visibility = View.VISIBLE
        }
    }

    fun setText(@StringRes textId: Int, gravity: Int = Gravity.CENTER) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv).run {
            setText(textId)
            visibility = View.VISIBLE
            setGravity(gravity)
        }
    }

    /**
     * textSizeSP takes a pixel size, because the getDimension default is in pixels and dividing by
     * scaledDensity turns it back into sp. For a 16sp dimension at scaledDensity 2, getDimension
     * gives 32, and 32 / 2 sets 16sp.
     */
    fun setText(text: String, gravity: Int = Gravity.CENTER,
                textSizeSP: Float = context.resources.getDimension(R.dimen.medium_text_size)) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv).run {
            setText(text)
            visibility = View.VISIBLE
            setGravity(gravity)
            // Posting delays the size change until the view's queue runs it, so it replaces a text
            // size set directly before then.
            post {
                customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP / this@CustomizableDialogBuilder.context.resources.displayMetrics.scaledDensity)
            }
        }
    }

    fun setText(text: Spannable, gravity: Int = Gravity.CENTER,
                textSizeSP: Float = context.resources.getDimension(R.dimen.medium_text_size)) = apply {
        customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv).run {
            // LinkMovementMethod lets ClickableSpan ranges in the Spannable respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(text)
            visibility = View.VISIBLE
            setGravity(gravity)
            post {
                customizableView.findViewById<AppCompatTextView>(R.id.dialogCustomizableTextTv)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP / this@CustomizableDialogBuilder.context.resources.displayMetrics.scaledDensity)
            }
        }
    }
}
