/*
 * Gives a read-only view of the persisted full-screen ad impression count and reads it afresh on
 * each access.
 */
package com.dradario.android.advt.util

import com.dradario.android.advt.preferense.Preferences

internal class FullScreenAdImpressionCountProvider(private val preferences: Preferences) {

    val fullScreenAdImpressionCount get() = preferences.fullScreenAdImpressionsCount
}
