/*
 * Implements the tracker factory so that every request returns an inert tracker. Each built-in
 * tracker type maps to its no-op class, whatever view, web view or player name is passed in, and
 * custom trackers come from the supplied plugin's own no-op form.
 */
package com.ixdenor.analytics.mobile.cha;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Map;

import unnamed.NoOpFactory;
import unnamed.NoOpNativeDisplayTracker;
import unnamed.NoOpNativeVideoTracker;
import unnamed.NoOpWebAdTracker;

public class NoOp$MoatFactory extends MoatFactory {
    public NoOp$MoatFactory() {
    }

    @Override
    public NativeDisplayTracker createNativeDisplayTracker(@NonNull View adView, @NonNull Map<String, String> adIds) {
        return new NoOpNativeDisplayTracker();
    }

    @Override
    public WebAdTracker createWebAdTracker(@NonNull WebView adWebView) {
        return new NoOpWebAdTracker();
    }

    @Override
    public WebAdTracker createWebAdTracker(@NonNull ViewGroup adContainer) {
        return new NoOpWebAdTracker();
    }

    @Override
    public NativeVideoTracker createNativeVideoTracker(@NonNull String playerName) {
        return new NoOpNativeVideoTracker();
    }

    @Override
    public <T> T createCustomTracker(NoOpFactory<T> input) {
        return input.createNoOp();
    }
}
