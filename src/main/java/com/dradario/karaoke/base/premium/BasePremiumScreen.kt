/*
 * Base for premium purchase screens driven by a BasePremiumViewModel. It reads its
 * PremiumScreenModel from the screen arguments. Subclasses override hook methods to add a header
 * and to bind keys, details and a skip button. Helpers show a timeout dialog or a short error
 * toast.
 */
package com.dradario.karaoke.base.premium

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.common.R
import io.reactivex.disposables.Disposable

abstract class BasePremiumScreen<VM : BasePremiumViewModel> : BaseView<VM> {
    abstract fun onPurchaseScreenShown()

    /**
     * Read on first access from args under KEY_PREMIUM_SCREEN_MODEL. It throws if the entry is
     * missing, and the cast fails if the entry holds another Parcelable type, so args must hold
     * the model before first use.
     */
    protected open val premiumScreenModel: PremiumScreenModel by lazy {
        checkNotNull(
            args.getParcelable<Parcelable>(KEY_PREMIUM_SCREEN_MODEL)
        ) as PremiumScreenModel
    }

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    /**
     * Hooks the type screens fill in: a header over the inflated view, and the subscriptions of
     * their keys, details and skip button. By default there are none.
     */
    protected open fun createHeader(inflater: LayoutInflater, container: ViewGroup) = Unit

    protected open fun bindKeys(view: View): List<Disposable> = emptyList()

    protected open fun bindDetails(view: View): List<Disposable> = emptyList()

    protected open fun bindSkipButton(skipButton: View): List<Disposable> = emptyList()

    protected fun showTimeoutDialog(@StringRes message: Int) {
        // The OK button does nothing beyond closing the dialog.
        AlertDialog.Builder(context, R.style.Dradario_CustomizableDialog).setMessage(message)
            .setPositiveButton(android.R.string.ok, { _, _ -> })
            .show()
    }

    protected fun showError(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val KEY_PREMIUM_SCREEN_MODEL = "com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL"
    }
}
