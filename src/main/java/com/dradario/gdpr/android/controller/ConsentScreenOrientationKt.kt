/*
 * Carries a DefinedOrientation from the starting Intent to the started activity.
 * DefaultOrientation adds no extra, so the activity keeps its own orientation.
 */
@file:JvmName("ConsentScreenOrientationKt")

package com.dradario.gdpr.android.controller

import android.app.Activity
import android.content.Intent

private const val EXTRA_CONSENT_SCREEN_ORIENTATION = "EXTRA_CONSENT_SCREEN_ORIENTATION"

fun Intent.putConsentScreenOrientation(screenOrientation: ConsentScreenOrientation): Intent =
    apply {
        if (screenOrientation is ConsentScreenOrientation.DefinedOrientation) {
            putExtra(EXTRA_CONSENT_SCREEN_ORIENTATION, screenOrientation.activityOrientation)
        }
    }

fun Activity.setConsentScreenOrientation() {
    // The key is checked first so that a missing extra never applies the -1 fallback as the
    // requested orientation.
    if (intent.extras?.containsKey(EXTRA_CONSENT_SCREEN_ORIENTATION) == true) {
        requestedOrientation = intent.getIntExtra(EXTRA_CONSENT_SCREEN_ORIENTATION, -1)
    }
}
