/*
 * Exposes the Google Play Services rewarded video class name as a MopubNetworkListener; setEnabled
 * just delegates to the interface default.
 */
package com.dradario.rewarded.googleplay

import com.dradario.mopub.network.MopubNetworkListener
import com.mopub.mobileads.GooglePlayServicesRewardedVideo

object GooglePlayRewardedVideoAdapter : MopubNetworkListener {

    override val className: String = GooglePlayServicesRewardedVideo::class.java.name

    override fun setEnabled(enabled: Boolean) = super.setEnabled(enabled)

}
