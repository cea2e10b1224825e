package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX's banner view (see com.applovin.sdk.AppLovinSdk): a load answers with the network's fill,
 * which makes the view banner-high (50dp) and is paid for, or with no fill. Answers come on the main thread.
 */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private final AppLovinSdk sdk;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.sdk = AppLovinSdk.getInstance(activity);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Loads once and answers from the SDK's fill flag alone; a real MaxAdView asks the network and
     * refreshes its banner on its own.
     */
    public void loadAd() {
        mainThread.post(() -> {
            if (listener == null) return;
            if (sdk.hasFill()) {
                MaxAd ad = new ServedAd(MaxAdFormat.BANNER, adUnitId);
                setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
                listener.onAdLoaded(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, ServedAd.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
