/*
 * Implements the analytics entry point with empty methods, and MoatAnalytics.getInstance falls
 * back to it when the default implementation cannot be built.
 */
package com.ixdenor.analytics.mobile.cha;

import android.app.Application;

public class NoOp$MoatAnalytics extends MoatAnalytics {
    public NoOp$MoatAnalytics() {
    }

    @Override
    public void prepareNativeDisplayTracking(String adId) {
    }

    @Override
    public void start(MoatOptions options, Application application) {
    }

    @Override
    public void start(Application application) {
    }
}
