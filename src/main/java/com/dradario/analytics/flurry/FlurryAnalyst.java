/*
 * Sends events to Flurry and opens and closes its sessions for Android contexts; other context
 * objects are ignored.
 */
package com.dradario.analytics.flurry;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.dradario.analytics.Analyst;

import java.util.Map;

public class FlurryAnalyst implements Analyst {

    public FlurryAnalyst(Context context, String mFlurryId) {
        // Logging and crash capture are set before init with the given id; setDebug changes none
        // of them.
        FlurryAgent.setLogEvents(true);
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogLevel(Log.DEBUG);
        FlurryAgent.setCaptureUncaughtExceptions(true);
        FlurryAgent.init(context, mFlurryId);
    }

    @Override
    public void trackEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    @Override
    public void trackEvent(String event, Map<String, String> params) {
        // The parameter map is passed to Flurry unchanged.
        FlurryAgent.logEvent(event, params);
    }

    @Override
    public void startContext(Object context) {
        if (context instanceof Context) {
            FlurryAgent.onStartSession((Context) context);
        }

    }

    @Override
    public void stopContext(Object context) {
        if (context instanceof Context) {
            FlurryAgent.onEndSession((Context) context);
        }
    }

    @Override
    public void setDebug(boolean debug) {
        //Flurry does achieve debug on creation.
    }
}
