/*
 * Contract for analytics backends: events with optional parameters, context start and stop, and
 * debug switching.
 */
package com.dradario.analytics;

import java.util.Map;

public interface Analyst {
    void trackEvent(String event);
    void trackEvent(String event, Map<String, String> params);
    void startContext(Object context);
    void stopContext(Object context);
    void setDebug(boolean debug);
}
