/*
 * Plugs a reactive video tracker into the factory's custom-tracker path. The plugin carries a
 * tracker key and builds a live tracker as a proxy over a handler bound to itself, or an inert
 * tracker when asked for the no-op form.
 */
package com.ixdenor.analytics.mobile.cha;

import unnamed.NoOpFactory;
import unnamed.NoOpReactiveVideoTracker;
import unnamed.ReactiveVideoTrackerHandler;
import unnamed.TrackerProxyFactory;

public class ReactiveVideoTrackerPlugin implements NoOpFactory<ReactiveVideoTracker> {
    private final String trackerKey;

    public static String getTrackerKey(ReactiveVideoTrackerPlugin plugin) {
        return plugin.trackerKey;
    }

    public ReactiveVideoTrackerPlugin(String id) {
        trackerKey = id;
    }

    @Override
    public ReactiveVideoTracker create() {
        ReactiveVideoTrackerHandler handler = new ReactiveVideoTrackerHandler(this);
        // The handler is given this plugin, so it can reach the key through getTrackerKey, and the
        // interface class lets the proxy be returned typed as ReactiveVideoTracker.
        return TrackerProxyFactory.create(handler, ReactiveVideoTracker.class);
    }

    @Override
    public ReactiveVideoTracker createNoOp() {
        return new NoOpReactiveVideoTracker();
    }
}
