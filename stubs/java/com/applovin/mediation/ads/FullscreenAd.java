package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX's full-screen ads (see com.applovin.sdk.AppLovinSdk): a load answers with the network's
 * fill or no fill; a loaded ad shows once, is paid for and is closed at once, as if watched to the end.
 * Answers come on the main thread.
 */
abstract class FullscreenAd {

    private final MaxAdFormat format;
    private final String adUnitId;
    private final AppLovinSdk sdk;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    FullscreenAd(MaxAdFormat format, String adUnitId, Activity activity) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.sdk = AppLovinSdk.getInstance(activity);
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        mainThread.post(() -> {
            if (listener == null) return;
            if (sdk.hasFill()) {
                loadedAd = new ServedAd(format, adUnitId);
                listener.onAdLoaded(loadedAd);
            } else {
                listener.onAdLoadFailed(adUnitId, ServedAd.NO_FILL);
            }
        });
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        loadedAd = null;
        mainThread.post(() -> {
            if (listener == null) return;
            if (ad == null) {
                listener.onAdDisplayFailed(null, ServedAd.NOT_READY);
                return;
            }
            listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onWatched(ad);
            listener.onAdHidden(ad);
        });
    }

    /** Between the ad's display and its close. */
    void onWatched(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loadedAd = null;
    }
}
