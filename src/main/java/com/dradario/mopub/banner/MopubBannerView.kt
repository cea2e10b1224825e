/*
 * Extends MoPubView with a shown callback. When the SDK tracks an impression, the AdListener is
 * told at once if the view is visible and a listener is set. Otherwise a flag is set, and adShown
 * later delivers that callback once and clears the flag.
 */
package com.dradario.mopub.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mopub.mobileads.MoPubView

class MopubBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoPubView(context, attrs) {

    private var adListener: AdListener? = null
    /**
     * True while an impression has been tracked but onBannerShown has not yet been delivered.
     */
    private var hasUntrackedImpression = false

    internal fun adShown() {
        if (hasUntrackedImpression) {
            adListener?.let {
                it.onBannerShown(this)
                // Cleared only after delivery, so with no listener the impression stays pending.
                hasUntrackedImpression = false
            }
        }
    }

    override fun setBannerAdListener(listener: MoPubView.BannerAdListener) {
        super.setBannerAdListener(listener)
        // Only AdListener implementations are kept; a plain BannerAdListener gets the base
        // callbacks but never onBannerShown.
        if (listener is AdListener) {
            this.adListener = listener
        }
    }

    override fun trackNativeImpression() {
        super.trackNativeImpression()
        if (visibility == View.VISIBLE) {
            adListener?.onBannerShown(this) ?: run {
                // Mark bit so we can always trigger ad shown callback later
                hasUntrackedImpression = true
            }
        } else {
            // Mark bit so we can always trigger ad shown callback later
            hasUntrackedImpression = true
        }
    }

    interface AdListener : MoPubView.BannerAdListener {
        fun onBannerShown(banner: MoPubView)
    }
}
