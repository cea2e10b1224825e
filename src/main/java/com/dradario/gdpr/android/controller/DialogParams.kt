package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.PrivacyParams

/**
 * Dialog params.
 *
 * @property appName Name of your application.
 * @property accessMode Access mode.
 * @property appLegalInfo Application legal information.
 * @property privacyParams Privacy policy params.
 * @property customDialogParams Custom dialog params.
 */
data class DialogParams(
    val appName: String,
    val accessMode: AccessMode,
    val appLegalInfo: AppLegalInfo,
    val privacyParams: PrivacyParams,
    val customDialogParams: CustomDialogParams? = null
)
