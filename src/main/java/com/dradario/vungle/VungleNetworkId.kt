/*
 * Identifies the Vungle rewarded-video adapter to the MoPub network layer by its class name.
 */
package com.dradario.vungle

import com.dradario.mopub.network.MopubNetworkListener
import com.mopub.mobileads.VungleRewardedVideo

object VungleNetworkId : MopubNetworkListener {

    override val className: String = VungleRewardedVideo::class.java.name

}
