@file:JvmName("GdprConsentDialogKt")

package com.dradario.gdpr.android.dialog

/**
 * Fragment tag for GdprConsentDialog, visible only inside this module.
 */
internal const val TAG = "GdprConsentDialog"
