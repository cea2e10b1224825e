package com.appsflyer.adrevenue.adnetworks.generic;

/** Stand-in for AppsFlyer's ad revenue mediation networks (see com.appsflyer.adrevenue.AppsFlyerAdRevenue). */
public enum MediationNetwork {
    applovinmax
}
