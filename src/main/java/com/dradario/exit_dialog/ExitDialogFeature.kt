/*
 * Holds the exit-dialog configuration under the key "exit_dialog": candidate apps plus optional
 * text and header overrides. findPromoApp copies these overrides onto the first candidate that is
 * not installed, and any button text left null falls back to a string resource.
 */
package com.dradario.exit_dialog

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.Named
import com.dradario.custompromos.annotations.Optional

class ExitDialogFeature : Feature {

    companion object {
        const val KEY = "exit_dialog"
    }

    override val key: String
        get() = KEY

    private var apps: Array<ExitAppItem>? = null

    var exitApps: Array<ExitAppItem>?
        get() = apps
        set(value) {
            apps = value
        }

    /**
     * app_id is matched case-insensitively against the market package, and app_name becomes the
     * referrer slug.
     */
    data class ExitAppItem(
            @JvmField var app_name: String? = null,
            @JvmField var app_id: String? = null)

    @Optional
    @Named("positive_text")
    var positiveText: String? = null

    @Optional
    @Named("negative_text")
    var negativeText: String? = null

    @Optional
    @Named("neutral_text")
    var neutralText: String? = null

    @Optional
    @Named("description")
    var description: String? = null

    @Optional
    @Named("header_url")
    var headerUrl: String? = null

}
