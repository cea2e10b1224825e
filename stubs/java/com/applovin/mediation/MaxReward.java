package com.applovin.mediation;

/** Stand-in for AppLovin MAX's reward (see com.applovin.sdk.AppLovinSdk): the app reads nothing of it. */
public interface MaxReward {
}
