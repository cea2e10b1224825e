/*
 * Adapts a MoPub banner view to the Banner abstraction. Calls to init, load, show, destroy and
 * testing are forwarded to the view. The view's callbacks are turned into onLoaded,
 * onFailedToLoad, onClicked and onOpened. Every forwarded call is null-safe on view, so before a
 * view exists these calls do nothing. Opening is reported through onBannerShown, which
 * MopubBannerView may hold back until show calls adShown.
 */
package com.dradario.mopub.banner

import android.app.Activity
import android.util.Log
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtSize
import com.dradario.android.advt.Banner
import com.dradario.mopub.util.getCurrentAdNetwork
import com.dradario.mopub.util.mapToAdvtError
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.getAdController

@Suppress("unused")
class MopubBanner @JvmOverloads constructor(
    activity: Activity,
    advtSize: AdvtSize = AdvtSize.AUTO
) : Banner<MopubBannerView>(activity, advtSize), MopubBannerView.AdListener {

    override fun destroy() {
        super.destroy()
        // The base teardown runs first, then the MoPub view is destroyed; with no view the second
        // step is skipped.
        view?.destroy()
    }

    override fun enableTesting() {
        super.enableTesting()
        view?.isTesting = true
    }

    override fun getCurrentNetwork(): String? {
        return view?.getAdController()?.getCurrentAdNetwork()
    }

    override fun init(adId: String) {
        // The id is stored only on the view, so if view is null here the ad unit is lost and a
        // later load has none.
        view?.adUnitId = adId
    }

    override fun loadAd(params: Advt.AdvtParams?) {
        // Params are always ignored; the log line appears only when testing is enabled.
        if (testingEnabled) {
            Log.d(
                "Ads",
                MopubBanner::class.java.simpleName +
                    " load(params) is not implemented. Loading without params... load(null)"
            )
        }

        view?.loadAd()
    }

    override fun onBannerClicked(banner: MoPubView) {
        onClicked()
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        // empty implementation
    }

    override fun onBannerExpanded(banner: MoPubView) {
        // empty implementation
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        // mapToAdvtError converts the MoPub code into the framework's error type.
        onFailedToLoad(mapToAdvtError(errorCode))
    }

    override fun onBannerLoaded(banner: MoPubView) {
        onLoaded()
    }

    override fun onBannerShown(banner: MoPubView) {
        // Reached either straight from trackNativeImpression while visible, or later through
        // adShown.
        onOpened()
    }

    override fun show(activity: Activity) {
        super.show(activity)
        // After the base show, this delivers any impression that was tracked while the banner was
        // hidden.
        view?.adShown()
    }

    /**
     * The view is built only when an activity is present. Registering this adapter routes the
     * SDK's banner callbacks here, and because it is an AdListener the view also keeps it for
     * onBannerShown.
     */
    override fun obtainView(): MopubBannerView? =
        activity?.let { MopubBannerView(it) }?.apply {
            setBannerAdListener(this@MopubBanner)
        }
}
