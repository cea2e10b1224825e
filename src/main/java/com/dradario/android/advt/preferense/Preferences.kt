/*
 * Ad session and impression counters, read and written as Int properties.
 */
package com.dradario.android.advt.preferense

internal interface Preferences {
    var sessionNumber: Int

    var interstitialImpressionsCountInSession: Int

    var fullScreenAdImpressionsCount: Int
}
