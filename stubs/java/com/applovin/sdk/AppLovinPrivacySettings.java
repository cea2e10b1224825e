package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK's privacy settings: the stand-in network serves no personalised ads, so the user's
 * consent and do-not-sell choice are kept and change nothing it serves.
 */
public class AppLovinPrivacySettings {

    private static volatile boolean hasUserConsent;
    private static volatile boolean doNotSell;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }
}
