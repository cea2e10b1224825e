/*
 * Either leaves the activity's orientation alone or carries an explicit orientation value.
 */
package com.dradario.gdpr.android.controller

sealed class ConsentScreenOrientation {

    object DefaultOrientation : ConsentScreenOrientation()

    data class DefinedOrientation(
        val activityOrientation: Int
    ) : ConsentScreenOrientation()
}
