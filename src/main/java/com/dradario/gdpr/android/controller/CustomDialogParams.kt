package com.dradario.gdpr.android.controller

import android.os.Parcelable
import androidx.annotation.Keep
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import kotlinx.android.parcel.Parcelize

/**
 * Custom dialog params.
 *
 * @property customDialogClass Implementation of [CustomConsentDialog] to be used for the consent dialog.
 * @property customDialogFullscreen Provide `true`, if your custom dialog is fullscreen, `false`
 *                                  otherwise.
 */
@Keep
@Parcelize
data class CustomDialogParams(
    val customDialogClass: Class<out CustomConsentDialog>,
    val customDialogFullscreen: Boolean = true
) : Parcelable
