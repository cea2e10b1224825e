/*
 * Only four formats here; AppLovin's class also has MREC, LEADER and others.
 */
package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad formats (see com.applovin.sdk.AppLovinSdk). */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("Banner");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("Native");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("Interstitial");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("Rewarded");

    private final String displayName;

    private MaxAdFormat(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
