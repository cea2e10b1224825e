package com.dradario.karaoke.base.premium

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.common.R

abstract class BasePremiumScreen<VM : BasePremiumViewModel> : BaseView<VM> {
    abstract fun onPurchaseScreenShown()

    /**
     * Read lazily on first access; throws IllegalStateException if the key is missing and
     * ClassCastException if another Parcelable type is stored.
     */
    protected open val premiumScreenModel: PremiumScreenModel by lazy {
        checkNotNull(
            args.getParcelable<Parcelable>(KEY_PREMIUM_SCREEN_MODEL)
        ) as PremiumScreenModel
    }

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    protected fun showTimeoutDialog(@StringRes message: Int) {
        AlertDialog.Builder(context, R.style.Dradario_CustomizableDialog).setMessage(message)
            .setPositiveButton(android.R.string.ok, { _, _ -> })
            .show()
    }

    protected fun showError(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Bundle key in args under which the model is passed.
         */
        const val KEY_PREMIUM_SCREEN_MODEL = "com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL"
    }
}
