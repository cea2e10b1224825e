package com.appsflyer.adrevenue.adnetworks;

/** Stand-in for AppsFlyer's ad revenue ad types (see com.appsflyer.adrevenue.AppsFlyerAdRevenue). */
public enum AppsFlyerAdNetworkEventType {
    BANNER, NATIVE, INTERSTITIAL, REWARDED
}
