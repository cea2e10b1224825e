package com.applovin.mediation;

/** Stand-in for AppLovin MAX's served ad (see com.applovin.sdk.AppLovinSdk). */
public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    String getCreativeId();

    double getRevenue();
}
