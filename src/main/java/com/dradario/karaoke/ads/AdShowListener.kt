/*
 * Callbacks for failure, close and click events while an ad is shown.
 */
package com.dradario.karaoke.ads

internal interface AdShowListener {
    fun onAdFailedToShow()
    fun onAdClosed()
    fun onAdClicked()
    fun onActivityRefNull()
}
