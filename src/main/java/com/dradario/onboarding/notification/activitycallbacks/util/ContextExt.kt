/*
 * Builds an android.resource URI that points at a raw resource in the context's own package.
 */
package com.dradario.onboarding.notification.activitycallbacks.util

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes

fun Context.getRawUri(@RawRes resourceId: Int): Uri =
    Uri.parse("android.resource://${packageName}/${resourceId}")
