/*
 * Exposes the AppLovin rewarded video class name as a MopubNetworkListener; setEnabled just
 * delegates to the interface default.
 */
package com.dradario.rewarded.applovin

import com.dradario.mopub.network.MopubNetworkListener
import com.mopub.mobileads.AppLovinRewardedVideo

object AppLovinRewardedVideoAdapter : MopubNetworkListener {

    override val className: String = AppLovinRewardedVideo::class.java.name

    override fun setEnabled(enabled: Boolean) = super.setEnabled(enabled)

}
