/*
 * Holds the exit_dialog feature's settings, binding each property to a key through @FeatureField.
 * The five text fields are @Optional while apps is not. Every property is mutable and defaults to
 * null.
 */
package com.dradario.exitdialog

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import kotlin.jvm.JvmField

class ExitDialogFeature : Feature {

    data class ExitAppItem(@FeatureField("app_name") @JvmField var appName: String? = null,
                           @FeatureField("app_id") @JvmField var appId: String? = null)

    override val key: String
        get() = KEY

    @Optional
    @FeatureField("header_url")
    var headerUrl: String? = null

    @Optional
    @FeatureField("positive_text")
    var positiveText: String? = null

    @Optional
    @FeatureField("negative_text")
    var negativeText: String? = null

    @Optional
    @FeatureField("neutral_text")
    var neutralText: String? = null

    @Optional
    @FeatureField("description")
    var description: String? = null

    @FeatureField("apps")
    var exitApps: Array<ExitAppItem>? = null

    companion object {
        const val KEY = "exit_dialog"
    }
}
