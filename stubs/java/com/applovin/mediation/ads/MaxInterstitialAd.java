/*
 * Interstitials shown by this stub close at once, while the real SDK's stay on screen until the
 * user closes them.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for AppLovin MAX's interstitial ad (see FullscreenAd). */
public class MaxInterstitialAd extends FullscreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(MaxAdFormat.INTERSTITIAL, adUnitId, activity);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
