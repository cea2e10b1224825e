package com.applovin.sdk;

/**
 * Stand-in for the configuration the AppLovin SDK gets from its servers: with none reached, the country is unknown.
 */
public class AppLovinSdkConfiguration {

    public String getCountryCode() {
        return "";
    }
}
