package com.appsflyer.adrevenue;

import android.app.Application;
import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

/**
 * Stand-in for AppsFlyer's ad revenue connector (not served; attribution is not rebuilt): once initialized, each ad
 * revenue logged goes to the log, nowhere else.
 */
public class AppsFlyerAdRevenue {

    private static volatile AppsFlyerAdRevenue instance;

    private AppsFlyerAdRevenue() {
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork, Currency currency,
                                    double revenue, Map<String, String> additionalParameters) {
        if (instance == null) return;
        Log.d("AppsFlyerAdRevenue", mediationNetwork + "/" + monetizationNetwork + ": " + revenue + " "
                + currency.getCurrencyCode() + " " + additionalParameters);
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
