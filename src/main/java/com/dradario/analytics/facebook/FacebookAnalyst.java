/*
 * Sends events to the Facebook app events logger, turning a parameter map into a Bundle of
 * strings. Context start and stop are ignored, and setDebug switches the SDK's debug mode.
 */
package com.dradario.analytics.facebook;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.dradario.analytics.Analyst;

import java.util.Map;

public class FacebookAnalyst implements Analyst {

    private final AppEventsLogger eventLogger;

    public FacebookAnalyst(Application context) {
        // SDK initialization and app activation are skipped when FacebookSdk.isInitialized()
        // returns true. The logger is created in both cases.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context);
            AppEventsLogger.activateApp(context);
        }
        eventLogger = AppEventsLogger.newLogger((Context) context);
    }

    @Override
    public void trackEvent(String event) {
        eventLogger.logEvent(event);
    }

    @Override
    public void trackEvent(String event, Map<String, String> params) {
        // A null map is passed on as a null Bundle.
        eventLogger.logEvent(event, toBundle(params));
    }

    @Override
    public void startContext(Object context) {
        // do nothing
    }

    @Override
    public void stopContext(Object context) {
        // do nothing
    }

    @Override
    public void setDebug(boolean debug) {
        // Turning debug on also adds APP_EVENTS logging; turning it off only clears the debug flag
        // and leaves any logging behavior already added in place.
        if(debug){
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }else{
            FacebookSdk.setIsDebugEnabled(false);
        }

    }

    private Bundle toBundle(Map<String, String> params) {
        Bundle ans = null;
        if (params != null) {
            ans = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                ans.putString(entry.getKey(), entry.getValue());
            }
        }
        return ans;
    }
}
