package com.dradario.gdpr.android.ui_mode

import java.io.Serializable

/** All possible states of displaying the consent UI on different themes (set by OS or chosen by users). */
enum class ConsentUiMode : Serializable {

    /** Should display the dark version if the device is in dark theme. */
    SYSTEM,

    /** Force the dark theme. */
    DARK,

    /** Force the light theme. */
    LIGHT
}
