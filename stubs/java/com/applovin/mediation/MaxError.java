package com.applovin.mediation;

/** Stand-in for AppLovin MAX's error (see com.applovin.sdk.AppLovinSdk). */
public interface MaxError {
    int getCode();

    String getMessage();
}
