package com.applovin.mediation;

/** Stand-in for AppLovin MAX's revenue listener: told of each ad shown (see com.applovin.sdk.AppLovinSdk). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
