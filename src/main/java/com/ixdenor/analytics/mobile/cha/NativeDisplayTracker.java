/*
 * Defines the main-thread contract for tracking a native display ad: start and stop tracking, set
 * or remove a listener, and report touches or clicks.
 */
package com.ixdenor.analytics.mobile.cha;

import android.app.Activity;
import android.support.annotation.UiThread;

@UiThread
public interface NativeDisplayTracker {
    @Deprecated
    void setActivity(Activity activity);

    void startTracking();

    void stopTracking();

    void setListener(TrackerListener listener);

    void removeListener();

    void reportUserInteractionEvent(NativeDisplayTracker$MoatUserInteractionType type);
}
