/*
 * Holds a process-wide analytics wrapper: getInstance creates one with no sink if none exists.
 * Calls are forwarded to the wrapped sink when one is set, and parameterised events are also
 * written to the debug log.
 */
package com.dradario.custompromos.logger;

import android.util.Log;

import java.util.Map;

public class PromoAnalytics implements Analytics {

    private static PromoAnalytics sLogger;

    private Analytics mImpl;

    /**
     * Replaces the instance, so references obtained from getInstance earlier keep their old sink.
     */
    public static void injectImpl(Analytics analytics) {
        sLogger = new PromoAnalytics(analytics);
    }

    public static PromoAnalytics getInstance() {
        if (sLogger == null) {
            sLogger = new PromoAnalytics(null);
        }
        return sLogger;
    }

    private PromoAnalytics(Analytics impl) {
        mImpl = impl;
    }

    @Override
    public void send(String TAG, Map<String, String> params) {
        Log.d("PromoAnalytics", "TAG:" + TAG + " PARAMS: " + params.values());
        if (mImpl != null) {
            mImpl.send(TAG, params);
        }
    }

    @Override
    public void send(String TAG) {
        if (mImpl != null) {
            mImpl.send(TAG);
        }
    }



}
