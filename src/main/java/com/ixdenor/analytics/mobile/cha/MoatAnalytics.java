/*
 * Supplies one shared analytics entry point, built lazily on the first request. If building the
 * default implementation throws, the error is reported and an implementation whose methods do
 * nothing is used instead.
 */
package com.ixdenor.analytics.mobile.cha;

import android.app.Application;
import android.support.annotation.UiThread;

import unnamed.DefaultMoatAnalytics;

public abstract class MoatAnalytics {
    private static MoatAnalytics instance;

    public abstract void start(Application application);

    public abstract void start(MoatOptions options, Application application);

    @UiThread
    public abstract void prepareNativeDisplayTracking(String adId);

    /**
     * Synchronized so that concurrent first calls build only one instance, and the fallback means
     * a returned value is never null.
     */
    public static synchronized MoatAnalytics getInstance() {
        if(instance == null) {
            try {
                instance = new DefaultMoatAnalytics();
            } catch (Exception e) {
                ExceptionReporter.report(e);
                instance = new NoOp$MoatAnalytics();
            }
        }

        return instance;
    }
}
