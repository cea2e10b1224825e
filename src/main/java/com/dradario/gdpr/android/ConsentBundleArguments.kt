/*
 * Carries the consent dialog settings through an Android Bundle: toBundle writes each field under
 * its own key, and fromBundle reads them back under the same keys into a new instance. The two
 * methods must stay in step, because fields written one way and read another fail only when read,
 * for example through a failing cast or an out-of-range ordinal.
 */
package com.dradario.gdpr.android

import android.os.Bundle
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.android.controller.Dradario
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.DialogType

class ConsentBundleArguments(
        internal val customDialogParams: CustomDialogParams?,
        internal val dialogType: DialogType,
        internal val appName: String,
        internal val age: Int? = null,
        internal val themeResId: Int,
        internal val accessMode: AccessMode = AccessMode.STRICT,
        internal val appLegalInfo: AppLegalInfo = AppLegalInfo.Dradario,
        internal val publisher: Publisher = Dradario,
        // -1: the full-screen dialog shows the publisher's header image
        internal val headerImageResId: Int = -1
) {

    companion object {

        const val CUSTOM_DIALOG_PARAMS_KEY = "custom_dialog_params"
        const val APP_NAME_KEY = "app_name"
        const val AGE_KEY = "age"
        const val THEME_RES_ID_KEY = "theme_res_id"
        const val ACCESS_MODE_KEY = "access_mode"
        const val APP_LEGAL_INFO_KEY = "app_legal_info"
        const val DIALOG_TYPE_KEY = "dialog_type"
        const val PUBLISHER_KEY = "publisher"
        const val HEADER_IMAGE_RES_ID_KEY = "header_image_res_id"

        /**
         * Missing entries are handled differently: appName becomes empty, the theme falls back to
         * the library's consent theme, and the header image falls back to -1. A missing access
         * mode reads as 0, the first AccessMode constant. dialogType, appLegalInfo and publisher
         * are cast to non-null types, so they must be present.
         */
        fun fromBundle(bundle: Bundle): ConsentBundleArguments {
            return ConsentBundleArguments(
                    bundle.getParcelable(CUSTOM_DIALOG_PARAMS_KEY),
                    dialogType = bundle.getSerializable(DIALOG_TYPE_KEY) as DialogType,
                    appName = bundle.getString(APP_NAME_KEY) ?: "",
                    age = bundle.getSerializable(AGE_KEY) as Int?,
                    themeResId = bundle.getInt(THEME_RES_ID_KEY, R.style.Theme_Al_gdpr_ConsentAppTheme),
                    accessMode = AccessMode.values()[bundle.getInt(ACCESS_MODE_KEY)],
                    appLegalInfo = bundle.getSerializable(APP_LEGAL_INFO_KEY) as AppLegalInfo,
                    publisher = bundle.getSerializable(PUBLISHER_KEY) as Publisher,
                    headerImageResId = bundle.getInt(HEADER_IMAGE_RES_ID_KEY, -1)
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putParcelable(CUSTOM_DIALOG_PARAMS_KEY, customDialogParams)
            putString(APP_NAME_KEY, appName)
            // Written with putSerializable, so a null age reads back as null rather than 0.
            putSerializable(AGE_KEY, age)
            // Stored as an ordinal, so reordering the AccessMode constants changes what a stored
            // value reads back as.
            putInt(ACCESS_MODE_KEY, accessMode.ordinal)
            putInt(THEME_RES_ID_KEY, themeResId)
            putSerializable(APP_LEGAL_INFO_KEY, appLegalInfo)
            putSerializable(DIALOG_TYPE_KEY, dialogType)
            putSerializable(PUBLISHER_KEY, publisher)
            putInt(HEADER_IMAGE_RES_ID_KEY, headerImageResId)
        }
    }
}
